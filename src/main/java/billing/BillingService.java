/*
 * Contract for in-app billing. connect and purchase are Kotlin suspend functions seen from Java:
 * each takes a Continuation and returns either its result or the suspension marker.
 * showPurchaseFlow reports its outcome through the handler as a PurchaseResult.
 */
package billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProductDetails;

import errors.BillingException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Provides functionality for in-app billing.
 */
public interface BillingService {

    boolean isConnected();

    boolean isPurchased(@NonNull BillingProduct product);

    /**
     * Suspending call whose result is a ProductDetails; it may throw BillingException.
     */
    @Nullable
    Object purchase(@NonNull BillingProduct product, @NonNull Continuation<? super ProductDetails> continuation) throws BillingException;

    /**
     * Suspending call that connects, then refreshes the owned purchases.
     */
    @Nullable
    Object connect(@NonNull Continuation<? super Unit> continuation) throws BillingException;

    void disconnect();

    void showPurchaseFlow(FragmentActivity activity, ProductDetails productInfo, Function1<? super PurchaseResult, Unit> resultHandler);
}
