/*
 * Gives AnimatedContent a plain cross-fade: the new bar fades in while the old one fades out, the
 * same in both directions because the scope is not read.
 */
package dk.selvelix.ui.statusMessage.composable

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

internal object StatusMessageBarStatusMessageBarClosure3x1 :
    (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {

    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform =
        ContentTransform(fadeIn(), fadeOut())
}
