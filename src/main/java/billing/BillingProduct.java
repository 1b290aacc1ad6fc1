/*
 * Billing products handled by BillingService; PREMIUM is the only one.
 */
package billing;

public enum BillingProduct {
    PREMIUM
}
