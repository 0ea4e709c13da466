/*
 * Holds a single composable function value that takes a RowScope and draws the logo drawable as an
 * icon tinted with IconTints.logoTint.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import dk.selvelix.R
import graphics.IconTints

// Top app bar content: the logo icon, filling the bar's row.
internal object ComposableSingletonsPinCodeFragmentKtLambda1Closure : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Modifier.weight is only available with a RowScope receiver, so the modifier is built
        // inside with(scope); a null contentDescription marks the icon as decorative for
        // accessibility services.
        Icon(
            painter = painterResource(R.drawable.ic_selvelix_1),
            contentDescription = null,
            modifier = with(scope) { Modifier.weight(1f) },
            tint = IconTints.logoTint
        )
    }
}
