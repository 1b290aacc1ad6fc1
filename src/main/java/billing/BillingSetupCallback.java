package billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class BillingSetupCallback implements BillingClientStateListener {

    public final CancellableContinuation<PurchaseResult> continuation;
    public final BillingServiceImpl manager;

    public BillingSetupCallback(BillingServiceImpl manager, CancellableContinuationImpl continuation) {
        this.continuation = continuation;
        this.manager = manager;
    }

    /**
     * Dropping the client marks the service as disconnected, so the next use has to connect again.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        BillingServiceImpl billingServiceImpl = manager;
        billingServiceImpl.billingClient = null;
    }

    @Override
    public final void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Resumes only while the continuation is still active, because a second resume or one
        // after cancellation is not allowed.
        if (continuation.a()) {
            Integer resultCode = billingResult.a;
            // The raw response code is turned into a result before the waiting coroutine resumes.
            continuation.resumeWith(BillingServiceImpl.toBillingResponse(resultCode));
        }
    }
}
