/*
 * Lays out the login popup: a centred title and subtitle, a full-width primary button that calls
 * the given click handler, and fixed spacers. Because the class implements the composable function
 * type, LoginPopup can call an instance directly with its column scope.
 */
package dk.selvelix.ui.loginPopup.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing
import dk.selvelix.coreUi.text.verticalBaselineSpacing
import dk.selvelix.sharedUi.button.primaryButton
import dk.selvelix.coreUi.theme.subtitleColor
import dk.selvelix.coreUi.theme.titleColor
import dk.selvelix.coreUi.theme.subtitleStyle
import dk.selvelix.coreUi.theme.titleStyle

// Content of the bottom sheet column shown by LoginPopup.
internal class LoginPopupLoginPopupClosure(
    private val onLoginClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Using with brings ColumnScope members such as align into reach for the modifiers below.
        with(columnScope) {
            val lineHeight = 24f
            // One spacing value of 5 + 24 + 17 = 46 dp is shared: the title applies it at the top
            // and the subtitle at the bottom.
            val spacing = rememberBaselineSpacing((5 + lineHeight + 17).dp)
            Text(
                text = stringResource(R.string.login_popup_title),
                style = MaterialTheme.typography.titleStyle.copy(color = MaterialTheme.colors.titleColor),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(horizontal = 74.dp)
                    .verticalBaselineSpacing(
                        spacing,
                        VerticalPosition.TOP)
                    .align(Alignment.CenterHorizontally)
            )
            // The subtitle has narrower padding than the title (53 dp against 74 dp), so it gets
            // wider lines.
            Text(
                text = stringResource(R.string.login_popup_subtitle),
                style = MaterialTheme.typography.subtitleStyle.copy(color = MaterialTheme.colors.subtitleColor),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(horizontal = 53.dp)
                    .verticalBaselineSpacing(
                        spacing,
                        VerticalPosition.BOTTOM)
                    .align(Alignment.CenterHorizontally)
            )
            // This 37 dp gap separates the text block from the button and is a plain height, not
            // baseline-based.
            Spacer(modifier = Modifier.height(37.dp))
            primaryButton(
                text = stringResource(R.string.login_popup_button_title),
                onClick = onLoginClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = lineHeight.dp)
            )
            // The last 21 dp of space below the button ends the sheet content.
            Spacer(modifier = Modifier.height(21.dp))
        }
    }
}
