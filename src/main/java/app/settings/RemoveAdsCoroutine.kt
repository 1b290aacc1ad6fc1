/*
 * Starts the premium purchase by disabling the switch and emitting a billing-flow event with the
 * purchase returned by the billing service.
 */
package app.settings

import androidx.lifecycle.AppHelpers
import billing.BillingProduct

suspend fun RemoveAdsCoroutine(viewModel: SettingsViewModel) {
    viewModel.isSwitchEnabled.value = false
    try {
        val purchase = viewModel.billingService.purchase(BillingProduct.PREMIUM)
        viewModel.events.value = SettingsEvent.StartBillingFlow(purchase)
    } catch (e: Exception) {
        // On success the switch stays disabled; only a failure re-enables it and shows the
        // resolved error text.
        viewModel.isSwitchEnabled.value = true
        viewModel.events.value = SettingsEvent.ShowErrorDialog(viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e)))
    }
}
