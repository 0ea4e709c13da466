/*
 * Lays out the screen body inside the padding supplied by the caller: a lazy list holding one
 * fixed item, above a full-width continue button. The LazyListState is passed in rather than
 * created here, so the caller owns the scroll position.
 */
package dk.selvelix.featureLogin.ui.faqs.formIntro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.sharedUi.button.PrimaryButton

// Screen body: scrollable content above a continue button.
internal class MelmeRexIntroScreenMelmeRexIntroScreenClosure2(
    private val listState: LazyListState,
    private val onContinueClicked: () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // navigationBarsPadding is applied after contentPadding, so the button also stays clear of
        // the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .navigationBarsPadding()
        ) {
            // Weight 1f gives the list all the height the button leaves free. This keeps the
            // button pinned at the bottom, and the item scrolls above it when it is taller than
            // that space.
            LazyColumn(modifier = Modifier.weight(1f), state = listState) {
                item(content = ComposableSingletonsMelmeRexIntroScreenKtLambda2Closure)
            }
            PrimaryButton(
                stringResource(R.string.generic_continue),
                onContinueClicked,
                Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 37.dp)
            )
        }
    }
}
