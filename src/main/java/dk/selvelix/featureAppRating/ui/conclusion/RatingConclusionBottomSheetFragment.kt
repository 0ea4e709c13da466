/*
 * Hosts the rating conclusion screen in a bottom sheet, taking the rating type from the fragment
 * arguments and dismissing on confirm or close.
 */
package dk.selvelix.featureAppRating.ui.conclusion

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import dk.selvelix.featureAppRating.ui.conclusion.conclusion.RatingConclusionScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.SettingsViewModel

class RatingConclusionBottomSheetFragment : BaseBottomSheetFragment<SettingsViewModel>() {
    private val viewModel: SettingsViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // A missing ARG_RATING_TYPE falls back to Positive, but requireArguments throws if no
        // arguments bundle was set.
        @Suppress("DEPRECATION")
        RatingConclusionScreen(
            requireArguments().getParcelable<RatingType>(ARG_RATING_TYPE) ?: RatingType.Positive,
            onConfirm = { dismiss() },
            onClose = { dismiss() }
        )
    }

    companion object {
        const val ARG_RATING_TYPE = "ARG_RATING_TYPE"
    }
}
