/*
 * A parameterless composable object that renders RatingStartScreen with its three stored
 * callbacks, in order: positive click, negative click, and dismiss request.
 */
package dk.selvelix.featureAppRating.ui.start.composable

import androidx.compose.runtime.Composable

internal class RatingStartScreenRatingStartScreenClosure2(
    private val onPositiveClick: () -> Unit,
    private val onNegativeClick: () -> Unit,
    private val onDismissRequest: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RatingStartScreen(
            onPositiveClick,
            onNegativeClick,
            onDismissRequest
        )
    }
}
