/*
 * Builds the content of a constraint layout for a promo screen about notification warnings. It
 * resets the scope, creates six references and places a cancel text, an invisible center guide, an
 * image and a title stacked above that guide, a settings list below it, and a primary button.
 * Tapping cancel calls onDismiss, and the button sends Default through onEvent. The list content
 * comes from the settings in the given state.
 */
package dk.selvelix.featurePushNotifications.ui.welvaTo.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.n0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.welvato.Default
import app.welvato.WelvaToState
import dk.selvelix.R
import dk.selvelix.coreUi.utils.centerHorizontally
import dk.selvelix.sharedEntities.settings.NotificationSetting
import dk.selvelix.sharedUi.button.primaryButton
import dk.selvelix.sharedUi.settings.SettingsGroup
import dk.selvelix.sharedUi.settings.SettingsItem
import theme.buttonTextStyle
import theme.titleTextStyle

@Suppress("LongParameterList", "UNUSED_PARAMETER")
class WelvaToScreenWelvaToScreenLambdaInlinedConstraintLayoutClosure8x2(
    private val scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    private val state: WelvaToState,
    changed: Int,
    composer: Composer,
    private val onEvent: (Default) -> Unit,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    @Suppress("LongMethod")
    override fun invoke() {
        // Clears references left by an earlier pass over the scope. It must run before createRefs
        // so the references below start over on each recomposition instead of piling up.
        scope.reset()
        with(scope) {
            // Destructuring works because createRefs returns an object with component functions
            // for up to sixteen references, and six are used here.
            val (center, title, image, list, button, close) = createRefs()

            Text(
                text = stringResource(R.string.generic_cancel),
                modifier = Modifier
                    .constrainAs(close, WelvaToScreenWelvaToScreenClosure1x1x1)
                    // Clickable without a ripple indication
                    .composed {
                        // remember keeps one interaction source across recompositions of this
                        // element, which composed allows by giving the modifier its own
                        // composition.
                        val interactionSource = remember { MutableInteractionSource() }
                        clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onDismiss() }
                        )
                    }
                    .padding(18.dp),
                style = buttonTextStyle(n0_2.b.current).copy(lineHeight = 19.92.sp)
            )

            // Zero-size guide centered in the parent
            Spacer(Modifier.constrainAs(center, WelvaToScreenWelvaToScreenClosure1x1x3))

            Image(
                painter = painterResource(R.drawable.llesskab_farve),
                contentDescription = null,
                modifier = Modifier.constrainAs(image) {
                    // Puts the image 12dp above the title, whose bottom sits on the center guide,
                    // so the upper group grows upward from the middle.
                    bottom.linkTo(title.top, margin = 12.dp)

                    start.linkTo(parent.start, margin = 70.dp)
                    end.linkTo(parent.end, margin = 70.dp)

                    // Width fills the space left by the 70dp side margins, so a 360dp parent gives
                    // a 220dp image.
                    width = Dimension.fillToConstraints
                }
            )

            Text(
                text = stringResource(R.string.warnings_promo_title),
                modifier = Modifier
                    .constrainAs(title) {
                        bottom.linkTo(center.top)

                        centerHorizontally(0)
                    }
                    .padding(horizontal = 78.dp),
                textAlign = TextAlign.Center,
                style = titleTextStyle(n0_2.b.current)
            )

            // Each group's items are listed by name
            val settings = state.settings.flatMap { setting ->
                when (setting) {
                    is NotificationSetting.Group -> setting.items.map { item -> @Composable { SettingsItem(item.name) {} } }
                }
            }

            // Each entry is a composable lambda with an empty click handler, so tapping an item
            // does nothing here.
            SettingsGroup(
                settings,
                Modifier.constrainAs(list) {
                    // The list starts 32dp below the center guide, so the parent's midpoint
                    // separates the title block from the list.
                    top.linkTo(center.bottom, margin = 32.dp)

                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)

                    // With 16dp margins on both sides, a 360dp parent gives a 328dp list.
                    width = Dimension.fillToConstraints
                }
            )

            primaryButton(
                stringResource(R.string.warnings_promo_button),
                { onEvent(Default) },
                Modifier.constrainAs(button, WelvaToScreenWelvaToScreenClosure1x1x7),
                false
            )
        }
    }
}
