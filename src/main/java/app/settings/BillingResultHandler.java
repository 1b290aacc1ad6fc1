package app.settings;

import androidx.lifecycle.p0_2;
import app.livedata.SingleLiveEvent;
import billing.BillingProduct;
import billing.PurchaseResult;

/**
 * Handles the result of a billing flow started by a StartBillingFlow event; any other event type
 * fails the cast.
 */
public final class BillingResultHandler extends bb.m_2 implements ab.l_2 {
    public final SettingsEvent event;
    public final SettingsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        PurchaseResult purchaseResult = (PurchaseResult) obj;
        bb.l_2.e(purchaseResult, "response");
        int none = SettingsFragment.NONE;
        SignalSettingsViewModel settingsViewModel = fragment.getSettingsViewModel();
        BillingProduct billingProduct = ((SettingsEvent.StartBillingFlow) event).iapType;
        settingsViewModel.getClass();
        bb.l_2.e(billingProduct, "iapType");
        switch (billingProduct) {
            case PREMIUM:
                // Sets this flag before looking at the result, so it is set for every PREMIUM
                // result, including failures.
                settingsViewModel.isSwitchEnabled.k(Boolean.TRUE);
                PurchaseResult okResult = PurchaseResult.OK;
                SingleLiveEvent<SettingsEvent> singleLiveEvent = settingsViewModel.navigationEvents;
                if (purchaseResult == okResult) {
                    boolean isPurchased = settingsViewModel.billingService.isPurchased(billingProduct);
                    boolean isPremium = settingsViewModel.preferences.isPremium();
                    androidx.lifecycle.v_2<Integer> premiumVisibility = settingsViewModel.premiumVisibility;
                    // Either a local premium flag or a confirmed purchase hides the premium entry
                    // (8 is View.GONE). The dialog gets isPurchased, not isPremium, as its pending
                    // flag.
                    if (isPremium || isPurchased) {
                        premiumVisibility.k(8);
                        singleLiveEvent.k(new SettingsEvent.ShowPurchaseSuccessDialog(isPurchased));
                    } else {
                        premiumVisibility.k(0);
                    }
                } else if (purchaseResult != PurchaseResult.USER_CANCELED) {
                    singleLiveEvent.k(new SettingsEvent.ShowErrorDialog(settingsViewModel.resourceResolver.getString(p0_2.l(purchaseResult))));
                }
                break;
            default:
                break;
        }
        return pa.j_2.a;
    }

    public BillingResultHandler(SettingsFragment settingsFragment, SettingsEvent settingsEvent) {
        super(1);
        this.fragment = settingsFragment;
        this.event = settingsEvent;
    }
}
