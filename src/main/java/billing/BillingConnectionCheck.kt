package billing

import com.android.billingclient.api.BillingClient
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * BillingConnectionCheck - Keeps the billing client connected
 *
 * While the scope is active it returns as soon as the client is connected, starts a
 * connection whenever none is in progress, and checks again once per second.
 */
class BillingConnectionCheck(private val service: BillingServiceImpl) : suspend (CoroutineScope) -> Unit {

    /**
     * Loops until the client reports CONNECTED or the scope is no longer active; returns without
     * connecting if the scope is already inactive.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            if (service.billingClient?.connectionState == BillingClient.ConnectionState.CONNECTED) {
                return
            }
            // A CONNECTING client is left alone so a second startConnection is not issued while
            // one is pending.
            if (service.billingClient?.connectionState != BillingClient.ConnectionState.CONNECTING) {
                // No connection in progress (missing, disconnected or closed client): try to connect
                connectClient()
            }
            // Polls once per second, so a connection completed by the callback is seen within
            // about one second.
            delay(1000)
        }
    }

    /**
     * Connect billing client if needed
     */
    private suspend fun connectClient(): PurchaseResult {
        if (service.billingClient?.connectionState == BillingClient.ConnectionState.CONNECTED) {
            return PurchaseResult.OK
        }
        // Suspends until the setup callback resumes the continuation, or immediately with ERROR if
        // no client exists.
        return suspendCancellableCoroutine<PurchaseResult> { cont ->
            if (service.billingClient == null) {
                // Builds the client lazily; fails with "Please provide a valid Context." when the
                // service has no context.
                service.billingClient =
                    BillingClient.newBuilder(requireNotNull(service.context) { "Please provide a valid Context." })
                        .setListener(service)
                        .enablePendingPurchases()
                        .build()
            }
            val baseClient = service.billingClient
            if (baseClient == null) {
                cont.resume(PurchaseResult.ERROR)
                return@suspendCancellableCoroutine
            }
            // The callback gets the continuation so the connection result can resume this call.
            val listener = BillingSetupCallback(service, cont)
            baseClient.startConnection(listener)
        }
    }
}
