/*
 * Callback run with the outcome of a premium purchase flow that SettingsEventHandler starts. It
 * reads the fragment's SettingsViewModel and sets the switch back on. On success it asks the
 * billing service and the stored preferences whether premium is active, then hides the premium
 * section and emits a success-dialog event. Failures other than a user cancel emit an error-dialog
 * event instead. Results reach the screen only through the view model's LiveData and event stream.
 */
package app.settings;

import android.view.View;

import androidx.lifecycle.AppHelpers;
import livedata.SingleLiveEvent;
import billing.BillingProduct;
import billing.PurchaseResult;

public final class BillingResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsEvent event;
    public final SettingsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        PurchaseResult purchaseResult = (PurchaseResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseResult, "response");
        SettingsViewModel settingsViewModel = fragment.getSettingsViewModel();
        // The event must be a StartBillingFlow or this cast throws; that class's constructor
        // always sets the product to PREMIUM.
        BillingProduct billingProduct = ((SettingsEvent.StartBillingFlow) event).iapType;
        settingsViewModel.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingProduct, "iapType");
        switch (billingProduct) {
            case PREMIUM:
                // Set to true for every PREMIUM result, whether success, cancel or error.
                settingsViewModel.isSwitchEnabled.setValue(Boolean.TRUE);
                PurchaseResult okResult = PurchaseResult.OK;
                SingleLiveEvent<SettingsEvent> singleLiveEvent = settingsViewModel.events;
                if (purchaseResult == okResult) {
                    boolean isPurchased = settingsViewModel.billingService.isPurchased(billingProduct);
                    boolean isPremium = settingsViewModel.preferences.isAdsRemoved();
                    androidx.lifecycle.MutableLiveData<Integer> premiumVisibility = settingsViewModel.premiumVisibility;
                    // Either a recorded purchase or a stored ads-removed flag counts as premium;
                    // the dialog event carries the isPurchased value as its pending flag.
                    if (isPremium || isPurchased) {
                        premiumVisibility.setValue(View.GONE);
                        singleLiveEvent.setValue(new SettingsEvent.ShowPurchaseSuccessDialog(isPurchased));
                    } else {
                        premiumVisibility.setValue(View.VISIBLE);
                    }
                } else if (purchaseResult != PurchaseResult.USER_CANCELED) {
                    singleLiveEvent.setValue(new SettingsEvent.ShowErrorDialog(settingsViewModel.resourceResolver.getString(AppHelpers.getBillingMessage(purchaseResult))));
                }
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public BillingResultHandler(SettingsFragment settingsFragment, SettingsEvent settingsEvent) {
        super(1);
        this.fragment = settingsFragment;
        this.event = settingsEvent;
    }
}
