/*
 * Holds a composable lambda run in an AnimatedVisibilityScope that draws the large EV charging
 * illustration, sized by EvDimens.illustrationSize and scaled by ImageScales.illustration.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.ev.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import dimens.EvDimens
import dk.selvelix.R
import scale.ImageScales

internal val ComposableSingletonsDortaNexKtLambda1Closure: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.illustration_ev_charge_large),
        contentDescription = null,
        modifier = r_2.h(r_2.g(Modifier), EvDimens.illustrationSize),
        contentScale = ImageScales.illustration
    )
}
