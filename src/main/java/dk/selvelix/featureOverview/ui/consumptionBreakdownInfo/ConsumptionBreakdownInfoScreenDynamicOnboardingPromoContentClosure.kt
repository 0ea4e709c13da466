package dk.selvelix.featureOverview.ui.consumptionBreakdownInfo

import androidx.compose.runtime.Composable

// Restarts DynamicOnboardingPromoContent; changed holds the flags of the call being restarted.
internal fun ConsumptionBreakdownInfoScreenDynamicOnboardingPromoContentClosure(
    index: Int,
    onClick: () -> Unit,
    changed: Int,
): @Composable () -> Unit = {
    DynamicOnboardingPromoContent(index, onClick)
}
