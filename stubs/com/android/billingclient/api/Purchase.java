// Stand-in for Google Play Billing (com.android.billingclient:billing, not served): a purchase the user owns.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {

    private final String productId;
    private final boolean acknowledged;

    Purchase(String productId, boolean acknowledged) {
        this.productId = productId;
        this.acknowledged = acknowledged;
    }

    /** 1 = purchased (a test purchase is never pending). */
    public int getPurchaseState() {
        return 1;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    /** The token of a purchase is its product id. */
    public String getPurchaseToken() {
        return productId;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
