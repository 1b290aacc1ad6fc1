/*
 * Wraps the Play Billing client to connect, fetch the one-time "premium" product, launch its
 * purchase flow and track the result. connect and purchase both suspend. Each first runs
 * BillingConnectionCheck under a 6.5 s timeout when the client is missing or not connected, then
 * turns a callback-based client call into a coroutine result through a nested listener class.
 * Every failure surfaces as a BillingException carrying a PurchaseResult. showPurchaseFlow parks
 * its callback in pendingCallback until onPurchasesUpdated delivers the outcome, while
 * handlePurchase is the shared sink that writes the ads-removed preference and the purchaseStates
 * map read by isPurchased.
 */
package billing

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import errors.BillingException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import app.prefs.PreferenceStore
import java.util.Locale
import timber.log.Timber

/**
 * Implements PurchasesUpdatedListener, so the outcome of a launched purchase flow reaches this
 * object through onPurchasesUpdated.
 */
class BillingServiceImpl(
   private val preferences: PreferenceStore,
   val context: Context,
) : PurchasesUpdatedListener,
   BillingService {
   /**
    * Written only by handlePurchase, under BillingProduct.PREMIUM; a product with no entry reads
    * as false in isPurchased.
    */
   private val purchaseStates = mutableMapOf<BillingProduct, Boolean>()
   /**
    * connect and purchase re-read this field after the connection check rather than reusing their
    * earlier local, so a client assigned during the check is picked up; disconnect resets it to
    * null.
    */
   var billingClient: BillingClient? = null
   /**
    * Holds at most one callback: showPurchaseFlow sets it only when the launch returns code 0,
    * onPurchasesUpdated invokes and clears it, and disconnect drops it; a second launch before an
    * update overwrites the first.
    */
   private var pendingCallback: ((PurchaseResult) -> Unit)? = null
   /**
    * Returns normally only after the in-app purchase query answers with code 0 and every returned
    * purchase has gone through handlePurchase. A timeout of either step becomes
    * SERVICE_UNAVAILABLE, a BillingException passes through unchanged, and anything else becomes
    * ERROR.
    */
   override suspend fun connect() {
      try {
         val billingClient = billingClient
         if (billingClient == null || billingClient.connectionState != BillingClient.ConnectionState.CONNECTED) {
            // The check gets 6500 ms; on expiry withTimeout throws TimeoutCancellationException,
            // which the first catch below turns into SERVICE_UNAVAILABLE.
            withTimeout(
               6500,
               BillingConnectionCheck(
                  this@BillingServiceImpl,
               ),
            )
         }

         // Read the field again, not the local from above, because the check may have replaced the
         // client.
         val billingClient2 = this.billingClient
         if (billingClient2 == null || !billingClient2.isReady) {
            throw BillingException(
               PurchaseResult.SERVICE_UNAVAILABLE,
            )
         }

         // The purchase query gets its own 8500 ms budget, and PurchasesUpdateListener resumes
         // this continuation.
         withTimeout(8500) {
            suspendCancellableCoroutine<Unit> { continuation ->
               val client = this@BillingServiceImpl.billingClient
               if (client != null) {
                  val listener = PurchasesUpdateListener(this@BillingServiceImpl, continuation)
                  client.queryPurchasesAsync("inapp", listener)
               }
            }
         }
      } catch (e: TimeoutCancellationException) {
         // This clause must stay ahead of the Throwable one, or timeouts would be reported as
         // ERROR instead of SERVICE_UNAVAILABLE.
         Timber.e(e, "Query purchases timed out")
         throw BillingException(
            PurchaseResult.SERVICE_UNAVAILABLE,
         )
      } catch (e: BillingException) {
         Timber.e(e, "Failed to query purchases")
         throw e
      } catch (e: Throwable) {
         Timber.e(e, "Failed to query purchases")
         throw BillingException(
            PurchaseResult.ERROR,
         )
      }
   }

   /**
    * Maps a BillingClient response code to a PurchaseResult: code 2 or -3 gives
    * SERVICE_UNAVAILABLE, while null and any unlisted code, such as 9, fall through to ERROR.
    */
   fun toBillingResponse(code: Int?): PurchaseResult =
      when (code) {
         0 -> {
            PurchaseResult.OK
         }

         1 -> {
            PurchaseResult.USER_CANCELED
         }

         2, -3 -> {
            PurchaseResult.SERVICE_UNAVAILABLE
         }

         3 -> {
            PurchaseResult.BILLING_UNAVAILABLE
         }

         -2 -> {
            PurchaseResult.FEATURE_NOT_SUPPORTED
         }

         4 -> {
            PurchaseResult.ITEM_UNAVAILABLE
         }

         5 -> {
            PurchaseResult.DEVELOPER_ERROR
         }

         7 -> {
            PurchaseResult.ITEM_ALREADY_OWNED
         }

         8 -> {
            PurchaseResult.ITEM_NOT_OWNED
         }

         -1, 6 -> {
            PurchaseResult.ERROR
         }

         else -> {
            PurchaseResult.ERROR
         }
      }

   /**
    * An exhaustive when over BillingProduct that does nothing at runtime: adding an enum value
    * stops this from compiling, which flags the places that hard-code the "premium" id.
    */
   private fun assertSupportedProductType(product: BillingProduct) {
      when (
         when (product) {
            BillingProduct.PREMIUM -> Unit
         }
      ) {
         Unit -> Unit
      }
   }

   /**
    * The same compile-time exhaustiveness guard, placed next to the hard-coded "inapp" product
    * type.
    */
   private fun assertKnownProductType(product: BillingProduct) {
      when (
         when (product) {
            BillingProduct.PREMIUM -> Unit
         }
      ) {
         Unit -> Unit
      }
   }

   /**
    * Purchases are applied only when the code is 0, but the pending callback is answered for every
    * code. For example, code 1 delivers USER_CANCELED, and the callback is then cleared so it
    * fires once.
    */
   override fun onPurchasesUpdated(
      billingResult: BillingResult,
      purchases: List<Purchase>?,
   ) {
      if (billingResult.responseCode == 0 && purchases != null) {
         for (purchase in purchases) {
            handlePurchase(purchase)
         }
      }
      pendingCallback?.invoke(toBillingResponse(billingResult.responseCode))
      pendingCallback = null
   }

   /**
    * Fetches the "premium" in-app ProductDetails; that returned value is what showPurchaseFlow
    * takes to start the flow, and nothing is launched here.
    */
   override suspend fun purchase(product: BillingProduct): ProductDetails {
      try {
         val billingClient = billingClient
         if (billingClient == null || billingClient.connectionState != BillingClient.ConnectionState.CONNECTED) {
            withTimeout(6500, BillingConnectionCheck(this@BillingServiceImpl))
         }

         val billingClient2 = this.billingClient
         val queryProductDetailsParamsBuilder = QueryProductDetailsParams.newBuilder()
         val productBuilder = QueryProductDetailsParams.Product.newBuilder()
         assertSupportedProductType(product)
         productBuilder.setProductId("premium")
         assertKnownProductType(product)
         productBuilder.setProductType("inapp")
         queryProductDetailsParamsBuilder.setProductList(listOf(productBuilder.build()))
         val queryProductDetailsParams =
            queryProductDetailsParamsBuilder.build()
         // ProductDetailsCallback resumes this with the product or with a BillingException, which
         // the catch below rethrows unchanged.
         return suspendCoroutine { continuation ->
            if (billingClient2 == null || !billingClient2.isReady) {
               continuation.resumeWithException(
                  BillingException(
                     PurchaseResult.SERVICE_UNAVAILABLE,
                  ),
               )
            } else {
               billingClient2.queryProductDetailsAsync(
                  queryProductDetailsParams,
                  ProductDetailsCallback(
                     continuation,
                     this@BillingServiceImpl,
                     product,
                  ),
               )
            }
         }
      } catch (e: TimeoutCancellationException) {
         // Errors map the same way as in connect, but are printed to stderr instead of being
         // logged through Timber.
         e.printStackTrace()
         throw BillingException(
            PurchaseResult.SERVICE_UNAVAILABLE,
         )
      } catch (e: BillingException) {
         e.printStackTrace()
         throw e
      } catch (e: Throwable) {
         e.printStackTrace()
         throw BillingException(
            PurchaseResult.ERROR,
         )
      }
   }

   /**
    * Answers callback at once when the client is missing or not ready, when the launch returns a
    * non-zero code, or when an exception is thrown; otherwise the answer is deferred to
    * onPurchasesUpdated.
    */
   override fun showPurchaseFlow(
      fragment: FragmentActivity,
      productDetails: ProductDetails,
      callback: (PurchaseResult) -> Unit,
   ) {
      try {
         val billingClient = billingClient
         if (billingClient == null ||
            !billingClient.isReady
         ) {
            // The value of this branch and the mapped code from the else branch both flow into the
            // let below, which hands them to callback.
            PurchaseResult.SERVICE_UNAVAILABLE
         } else {
            val addProductDetails =
               BillingFlowParams.ProductDetailsParams.newBuilder()
            addProductDetails.setProductDetails(productDetails)
            val productDetailsParamsList =
               listOf(addProductDetails.build())
            val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
            billingFlowParamsBuilder.setProductDetailsParamsList(productDetailsParamsList)
            val billingFlowParams = billingFlowParamsBuilder.build()
            // Null only when the client field is null, which toBillingResponse maps to ERROR
            // below.
            val result = this.billingClient?.launchBillingFlow(fragment, billingFlowParams)
            if (result != null && result.responseCode == 0) {
               // The callback is answered once the purchase update arrives
               pendingCallback = callback
               // The early return skips the let, so the callback is not answered both now and
               // later.
               return
            }
            toBillingResponse(result?.responseCode)
         }.let { result -> callback.invoke(result) }
      } catch (e: Throwable) {
         e.printStackTrace()
         callback.invoke(PurchaseResult.ERROR)
      }
   }

   /**
    * Called from both the purchase query and purchase updates. For each "premium" product id, the
    * ads-removed preference is set to whether the state is purchased, and purchaseStates stores
    * whether the state is pending; other ids are ignored.
    */
   private fun handlePurchase(purchase: Purchase) {
      // Purchase state: 1 = purchased, 2 = pending
      val state = purchase.purchaseState
      val isPurchased = state == 1
      val isPending = state == 2
      val productIds = purchase.products
      for (productIdentifier in productIds) {
         assertSupportedProductType(BillingProduct.PREMIUM)
         if (productIdentifier == "premium") {
            preferences.setAdsRemoved(isPurchased)
            purchaseStates[BillingProduct.PREMIUM] = isPending
         }
      }
      // Only completed purchases that are not yet acknowledged are acknowledged; pending ones are
      // skipped here.
      if (isPurchased && !purchase.isAcknowledged) {
         val purchaseToken = purchase.purchaseToken
         val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
         billingClient
            ?.let { billingClient2 ->
               // The acknowledge response is not handled
               val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { }
               billingClient2.acknowledgePurchase(params, acknowledgePurchaseResponseListener)
            }
      }
   }

   /**
    * The finally clears the client and the callback even if endConnection throws, so the next
    * connect or purchase goes back through the connection check.
    */
   override fun disconnect() {
      try {
         billingClient?.let { client -> client.endConnection() }
      } catch (e: Throwable) {
         Timber.e(e, "Couldnt release billing client")
      } finally {
         billingClient = null
         pendingCallback = null
      }
   }

   // Billing is not offered when the device language is Japanese
   override fun isConnected(): Boolean =
      Locale.getDefault().language != Locale.JAPAN.language

   /**
    * Reads only the in-memory map filled by handlePurchase, so it returns false until a purchase
    * query or a purchase update has run.
    */
   override fun isPurchased(product: BillingProduct): Boolean =
      purchaseStates[product] ?: false

   /**
    * Bridges queryProductDetailsAsync to the suspended purchase call; every path through it
    * resumes the continuation exactly once.
    */
   private class ProductDetailsCallback(
      private val continuation:
         Continuation<ProductDetails>,
      private val service: BillingServiceImpl,
      private val product: BillingProduct,
   ) : ProductDetailsResponseListener {
      override fun onProductDetailsResponse(
         result: BillingResult,
         productDetailsList: List<ProductDetails>,
      ) {
         when (result.responseCode) {
            0 -> handleOkResult(productDetailsList)
            else -> continuation.resumeWithException(
               BillingException(
                  service.toBillingResponse(
                     result.responseCode,
                  ),
               ),
            )
         }
      }

      /**
       * Handles successful product details response by finding and validating the required product.
       *
       * @param products The list of product details from the billing service
       */
      private fun handleOkResult(
         products: List<ProductDetails>,
      ) {
         // Find the premium product by its product ID
         val premiumProduct =
            products.find { item ->
               service.assertSupportedProductType(product)
               // The guard call inside the predicate has no runtime effect; the match is made
               // purely on the hard-coded id.
               item.productId == "premium"
            }

         // Validate premium product exists and is not in JPY currency
         when (premiumProduct) {
            // An empty or non-matching list from a successful query is reported as
            // ITEM_UNAVAILABLE.
            null -> {
               continuation.resumeWithException(
                  BillingException(
                     PurchaseResult.ITEM_UNAVAILABLE,
                  ),
               )
            }
            else -> {
               // Get the offer details' currency (if available)
               val pricingInfo =
                  premiumProduct
                     .oneTimePurchaseOfferDetails

               // Check if the currency is JPY
               when (pricingInfo?.priceCurrencyCode) {
                  "JPY" ->
                     continuation.resumeWithException(
                        BillingException(
                           PurchaseResult.ITEM_UNAVAILABLE,
                        ),
                     )
                  else -> continuation.resume(premiumProduct)
               }
            }
         }
      }
   }

   /**
    * Bridges queryPurchasesAsync to the cancellable coroutine in connect.
    */
   private class PurchasesUpdateListener(
      private val service: BillingServiceImpl,
      private val continuation: CancellableContinuation<Unit>,
   ) : PurchasesResponseListener {
      override fun onQueryPurchasesResponse(
         result: BillingResult,
         purchases: List<Purchase>,
      ) {
         when (result.responseCode) {
            0 -> {
               // Clears the flag for every product first, so a product missing from the result
               // ends up with ads not removed; handlePurchase then sets it from each returned
               // purchase.
               for (product in BillingProduct.entries.toTypedArray()) {
                  when (product) {
                     BillingProduct.PREMIUM ->
                        service.preferences
                           .setAdsRemoved(false)
                  }
               }

               for (purchase in purchases) {
                  service.handlePurchase(purchase)
               }

               // Skips resuming once the 8500 ms timeout in connect has already cancelled the
               // continuation.
               if (continuation.isActive) {
                  continuation.resume(Unit)
               }
            }

            else -> {
               // Same guard as above for the failure path, where the response code is mapped
               // through toBillingResponse.
               if (continuation.isActive) {
                  continuation.resumeWithException(
                     BillingException(
                        service.toBillingResponse(result.responseCode),
                     ),
                  )
               }
            }
         }
      }
   }
}
