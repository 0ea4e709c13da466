/*
 * Lays out a toolbar row as one outer box holding three optional slots: navigation pinned to the
 * start edge, title centered, actions pinned to the end edge. A null slot leaves its box empty.
 */
package dk.selvelix.sharedUi.appBar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ToolbarToolbarClosure3(
    val navigationIcon: (@Composable () -> Unit)?,
    val title: (@Composable () -> Unit)?,
    val actions: (@Composable () -> Unit)?
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        Box(r_2.g(Modifier)) {
            Box(Modifier.align(Alignment.CenterStart)) {
                navigationIcon?.invoke()
            }
            // With 48 dp on each side, the title can use at most the outer width minus 96 dp.
            Box(Modifier.align(Alignment.Center).padding(horizontal = 48.dp)) {
                title?.invoke()
            }
            Box(Modifier.align(Alignment.CenterEnd)) {
                actions?.invoke()
            }
        }
    }
}
