package dk.selvelix.featureOverview.ui.consumptionBreakdownInfo

import androidx.compose.runtime.Composable

// Restarts ConsumptionBreakdownInfoScreen; changed holds the flags of the call being restarted.
internal fun ConsumptionBreakdownInfoScreenConsumptionBreakdownInfoScreenClosure2(
    index: Int,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    changed: Int,
): @Composable () -> Unit = {
    ConsumptionBreakdownInfoScreen(index, onClick, onDismiss)
}
