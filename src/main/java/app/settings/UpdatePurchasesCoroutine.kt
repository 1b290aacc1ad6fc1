/*
 * Connects the billing service, then sets the premium visibility; any failure is only printed,
 * which leaves the previous visibility unchanged.
 */
package app.settings

import android.view.View.GONE
import android.view.View.VISIBLE
import billing.BillingProduct

suspend fun UpdatePurchasesCoroutine(viewModel: SettingsViewModel) {
    try {
        viewModel.billingService.connect()
        val show = getShowPremiumVisibility(viewModel)
        viewModel.premiumVisibility.value = if (show) VISIBLE else GONE
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * All three checks must hold for VISIBLE: ads not removed, billing connected and premium not
 * purchased; any false check yields GONE.
 */
private fun getShowPremiumVisibility(viewModel: SettingsViewModel): Boolean {
    return !viewModel.preferences.isAdsRemoved() &&
            viewModel.billingService.isConnected &&
            !viewModel.billingService.isPurchased(BillingProduct.PREMIUM)
}
