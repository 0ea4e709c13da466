/*
 * Draws a full-width header image of height headerImageHeight, cropped to fill its bounds and
 * pinned to the top centre. The file-level suppression of invisible-reference errors is what lets
 * this code use BoxScopeInstance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import dk.selvelix.featureOnboarding.ui.initialOnboarding.headerImageHeight

internal class SingleSelectContentSingleSelectContentClosure1x1(
    private val index: Int,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // BoxScopeInstance provides the align modifier outside a Box lambda. The alignment only
        // takes effect when the image is laid out inside a Box.
        val modifier = with(BoxScopeInstance) {
            Modifier.fillMaxWidth().height(headerImageHeight).align(Alignment.TopCenter)
        }
        // index goes straight to painterResource, so it must be a drawable resource id. With no
        // content description, the image is treated as decorative.
        Image(
            painter = painterResource(index),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop,
        )
    }
}
