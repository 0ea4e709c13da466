/*
 * Lays out the FAQ screen body inside the given content padding. A scrolling list holds the FAQ
 * item, and a fixed button area below it holds an okay button and a call button. The list state
 * comes from the caller, so the scroll position is owned outside this layout. Both button
 * callbacks are passed through unchanged.
 */
package dk.selvelix.featureLogin.ui.faqs.nameProtection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.button.SecondaryButton
import modifiers.primaryButtonStyle
import theme.bottomBackground

internal class FaqNameProtectionScreenFaqNameProtectionContentClosure2(
    private val lazyListState: LazyListState,
    private val onOkayClick: () -> Unit,
    private val onCallClick: () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        contentPadding: PaddingValues
    ) {
        // The caller's padding is applied after fillMaxSize, so the column fills the screen while
        // its children are inset by contentPadding.
        Column(
            modifier = a_2.n(
                Modifier
                    .fillMaxSize()
                    .padding(contentPadding)
            )
        ) {
            // Weight 1f gives the list all the height left over once the button area is measured,
            // so the buttons stay pinned at the bottom and only the FAQ item scrolls.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = lazyListState
            ) {
                item(content = ComposableSingletonsFaqNameProtectionScreenKtLambda2Closure)
            }

            // Button area below the scrolling content
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.bottomBackground)
                    .padding(
                        start = 24.dp,
                        end = 24.dp,
                        bottom = 37.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(
                    12.dp
                )
            ) {
                // In the button area, the background is applied before the padding, so the bottom
                // color also fills the 24dp side insets and the 37dp bottom inset, not just the
                // buttons.
                val buttonText1 =
                    stringResource(
                        R.string.Generic_okay
                    )

                PrimaryButton(
                    buttonText1,
                    onOkayClick,
                    Modifier
                        .fillMaxWidth()
                        .primaryButtonStyle()
                )

                val buttonText2 =
                    stringResource(
                        R.string.generic_call_customer_service
                    )

                // The secondary button has the same full width as the primary button but leaves
                // out primaryButtonStyle.
                SecondaryButton(
                    buttonText2,
                    onCallClick,
                    Modifier.fillMaxWidth()
                )
            }
        }
    }
}
