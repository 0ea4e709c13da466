/*
 * Shows the weekly consumption information screen as a bottom sheet by overriding the base
 * fragment's ComposableContent hook.
 */
package dk.selvelix.featureOverview.ui.weeklyConsumption

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import app.onboarding.dynamic.DynamicOnboardingState
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeeklyConsumptionInfoBottomSheetFragment :
    BaseBottomSheetFragment<DynamicOnboardingState>() {
    private val viewModel by viewModel<DynamicOnboardingState>()

    @Composable
    override fun ComposableContent() {
        // Tapping the drag handle calls dismiss() to close this sheet.
        WeeklyConsumptionInfoScreen(
            onDragHandleClicked = { dismiss() },
        )
    }
}
