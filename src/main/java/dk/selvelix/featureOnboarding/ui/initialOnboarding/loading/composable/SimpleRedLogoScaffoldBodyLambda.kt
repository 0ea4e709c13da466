/*
 * Builds the scaffold body as a lazy column holding the whole content as one item, scrolled by the
 * caller's list state.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.loading.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SimpleRedLogoScaffoldSimpleRedLogoScaffoldClosure2(
    private val listState: LazyListState,
    private val content: @Composable () -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // The scaffold padding keeps the list clear of the app bar, and the inner 144 dp leaves
        // scroll room below the content.
        LazyColumn(
            modifier = Modifier.padding(contentPadding),
            state = listState,
            contentPadding = PaddingValues(bottom = 144.dp)
        ) {
            item { content() }
        }
    }
}
