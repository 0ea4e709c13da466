/*
 * Shows consumption details in a bottom sheet. It reads an optional parcelable info and a title
 * from the fragment arguments and collects the view model's state. It passes all of these to
 * ConsumptionInfoScreen and maps the screen's callbacks to navigation or dismissal.
 */
package dk.selvelix.featureOverview.ui.consumptionInfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import dk.selvelix.featureOverview.domain.entity.ConsumptionInfo
import org.koin.androidx.viewmodel.ext.android.viewModel
import overview.OverviewViewModel
import app.ui.screen.DynamicOnboarding

class ConsumptionInfoBottomSheetFragment : BaseBottomSheetFragment<OverviewViewModel>() {

    private val viewModel: OverviewViewModel by viewModel()

    /**
     * Lazy, so the arguments are read on first composition. It is null when no "consumptionInfo"
     * entry exists, and the screen receives that null unchanged.
     */
    private val consumptionInfo: ConsumptionInfo? by lazy {
        arguments?.getParcelable("consumptionInfo")
    }

    private val title by lazy {
        arguments?.getString("ARG_CONSUMPTION_INFO_TITLE")
    }

    @Composable
    override fun ComposableContent() {
        // Lifecycle-aware collection stops updates while the view is below STARTED; each new state
        // value recomposes this content.
        val state = viewModel.state.collectAsStateWithLifecycle()
        val consumption = consumptionInfo
        val title = this.title ?: stringResource(R.string.overview_modules_current_consumption_bottom_sheet_title)

        // The drag handle dismisses the sheet, while the onboarding action navigates through the
        // view model's navigator and leaves the sheet open.
        ConsumptionInfoScreen(
            title = title,
            consumptionInfo = consumption,
            promoId = state.value,
            dynamicOnboardingOnClick = {
                viewModel.navigator.navigate(DynamicOnboarding.INSTANCE)
            },
            onDragHandleClicked = { dismiss() }
        )

    }
}
