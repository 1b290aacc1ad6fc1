/*
 * Billing client connection listener tied to one BillingServiceImpl and one pending continuation.
 * When setup finishes, the manager's toBillingResponse turns the response code into a result that
 * resumes the continuation. A disconnect clears the manager's billing client.
 */
package billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

public final class BillingSetupCallback implements BillingClientStateListener {

    public final CancellableContinuation<PurchaseResult> continuation;
    public final BillingServiceImpl manager;

    public BillingSetupCallback(BillingServiceImpl manager, CancellableContinuation<PurchaseResult> continuation) {
        this.continuation = continuation;
        this.manager = manager;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        BillingServiceImpl billingServiceImpl = manager;
        // Only the manager's client is cleared here; the continuation is left as it is.
        billingServiceImpl.setBillingClient(null);
    }

    @Override
    public final void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Resuming only while active skips a continuation that was cancelled or already resumed;
        // resuming the same continuation twice would throw IllegalStateException.
        if (continuation.isActive()) {
            Integer resultCode = billingResult.getResponseCode();
            continuation.resumeWith(manager.toBillingResponse(resultCode));
        }
    }
}
