/*
 * Outcomes a purchase flow can report to the showPurchaseFlow result handler.
 */
package billing;

public enum PurchaseResult {
    OK,
    USER_CANCELED,
    SERVICE_UNAVAILABLE,
    BILLING_UNAVAILABLE,
    ITEM_UNAVAILABLE,
    DEVELOPER_ERROR,
    ERROR,
    ITEM_ALREADY_OWNED,
    ITEM_NOT_OWNED,
    FEATURE_NOT_SUPPORTED
}
