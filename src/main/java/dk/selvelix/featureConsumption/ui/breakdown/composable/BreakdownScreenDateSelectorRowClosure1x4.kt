package dk.selvelix.featureConsumption.ui.breakdown.composable

import app.consumption.breakdown.ContentState

/**
 * Returns secondDateText from a ContentState's screenData; it keeps no state, so a single object
 * is enough.
 */
internal object BreakdownScreenDateSelectorRowClosure1x4 : (ContentState) -> String {
      override fun invoke(contentState: ContentState): String {
        return contentState.screenData.secondDateText
    }
}
