/*
 * Renders the breakdown body inside padding supplied by the caller. Given PaddingValues, a
 * Composer and an int of flags, it either calls P on the composer or lays out a LazyColumn padded
 * by those values, scrolled by the shared LazyListState and filled by BreakdownLazyColumnContent.
 * The event callback and both picker MutableStates are forwarded unchanged, so the list's items
 * work on the same picker state the owner holds.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.consumption.breakdown.ScreenState
import app.consumption.breakdown.ViewAction

internal class BreakdownScreenBreakdownScreenClosure2(
    private val lazyListState: LazyListState,
    private val onEvent: (ViewAction) -> Unit,
    private val pickerVisible: MutableState<Boolean>,
    private val selectedPicker: MutableState<SelectedDatePicker>,
    private val contentState: ScreenState
) : (PaddingValues, Composer?, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer?, flags: Int) {
        var flags: Int = flags
        // Example: incoming flags 0 leave these bits at zero, so g(paddingValues) decides the
        // result, giving 4 when true and 2 when false. Incoming flags 16 with g false become 18,
        // which is the value the next check looks for.
        if ((flags and 0xe) == 0) {
            flags = flags or if ((composer as ComposerImpl).g(paddingValues)) 4 else 2
        }
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((flags and 0x5b) == 18 && (composer as ComposerImpl).B()) {
            composer.P()
        } else {
            // Reached, for example, with flags 4: 4 and 0x5b is 0, not 18, so the list is built
            // whatever B returns.
            LazyColumn(
                Modifier.padding(paddingValues),
                lazyListState,
                null,
                false,
                null,
                null,
                null,
                false,
                BreakdownLazyColumnContent(onEvent, pickerVisible, selectedPicker, contentState),
                composer,
                0,
                252
            )
        }
    }

}
