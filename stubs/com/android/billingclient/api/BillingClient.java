// Stand-in for Google Play Billing (com.android.billingclient:billing, not served): connects, owns nothing, and every purchase flow ends cancelled; only a test's addPurchaseForTest adds an owned purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BillingClient {

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_NOT_OWNED = 8;
    private static final int SERVICE_DISCONNECTED = -1;

    /** Owned test purchases: product id -> acknowledged. */
    private static final String TEST_PURCHASES = "billing_test_purchases";

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context.getApplicationContext();
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** For tests only: makes the user own the product, as if bought earlier (not yet acknowledged). */
    public static void addPurchaseForTest(Context context, String productId) {
        testPurchases(context).edit().putBoolean(productId, false).apply();
    }

    private static SharedPreferences testPurchases(Context context) {
        return context.getApplicationContext().getSharedPreferences(TEST_PURCHASES, Context.MODE_PRIVATE);
    }

    public int getConnectionState() {
        return connectionState;
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    /**
     * Always succeeds, reporting OK on a later main-thread turn; unlike Play Billing, nothing here
     * ever calls onBillingServiceDisconnected.
     */
    public void startConnection(BillingClientStateListener listener) {
        connectionState = ConnectionState.CONNECTING;
        mainHandler.post(() -> {
            connectionState = ConnectionState.CONNECTED;
            listener.onBillingSetupFinished(new BillingResult(OK));
        });
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
    }

    /**
     * The product type is ignored, so every stored test purchase is returned, where Play Billing
     * returns only purchases of the asked type.
     */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        if (isReady()) {
            for (Map.Entry<String, ?> entry : testPurchases(context).getAll().entrySet()) {
                purchases.add(new Purchase(entry.getKey(), (Boolean) entry.getValue()));
            }
        }
        BillingResult result = new BillingResult(isReady() ? OK : SERVICE_DISCONNECTED);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    /** The store offers each asked-for product once, priced in US dollars. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> productDetailsList = new ArrayList<>();
        if (isReady()) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                productDetailsList.add(new ProductDetails(product.productId, "USD"));
            }
        }
        BillingResult result = new BillingResult(isReady() ? OK : SERVICE_DISCONNECTED);
        mainHandler.post(() -> listener.onProductDetailsResponse(result, productDetailsList));
    }

    /** The flow opens, and the user leaves it without buying. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Unlike Play Billing, no purchase screen is shown and the params are never read.
        if (!isReady()) {
            return new BillingResult(SERVICE_DISCONNECTED);
        }
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null));
        return new BillingResult(OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        SharedPreferences purchases = testPurchases(context);
        boolean owned = isReady() && purchases.contains(params.getPurchaseToken());
        if (owned) {
            purchases.edit().putBoolean(params.getPurchaseToken(), true).apply();
        }
        BillingResult result = new BillingResult(owned ? OK : isReady() ? ITEM_NOT_OWNED : SERVICE_DISCONNECTED);
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here; in Play Billing this turns on support for pending purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even without a listener, which Play Billing rejects with an exception.
         */
        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
