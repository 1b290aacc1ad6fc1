package billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.exceptions.BillingException;
import app.settings.BillingResultHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Provides functionality for in-app billing.
 */
public interface BillingService {

    /**
     * Reports whether a billing client connection is currently held.
     */
    boolean isConnected();

    boolean isPurchased(@NonNull BillingProduct product);

    /**
     * Suspending call; the continuation receives the product details.
     */
    @Nullable
    Object purchase(@NonNull BillingProduct product, @NonNull Continuation<? super com.android.billingclient.api.d_2> continuation) throws BillingException;

    /**
     * Suspending call that finishes once billing setup has reported a result.
     */
    @Nullable
    Object connect(@NonNull Continuation<? super Unit> continuation) throws BillingException;

    void disconnect();

    void showPurchaseFlow(FragmentActivity activity, com.android.billingclient.api.d_2 productInfo, BillingResultHandler resultHandler);
}
