/*
 * Keeps InfoImage's arguments and its caller's original changed flags. When invoked, it sets bit 0
 * of those flags and passes the result through b0_2.Y.
 */
package dk.selvelix.featureLogin.ui.faqs.form.composable

import j0.f_2
import r5.b0_2

// Restarts InfoImage with the same arguments on recomposition
internal class InfoImageLambda(
    val title: String,
    val iconRes: Int,
    val changedFlags: Int,
    val description: String,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changed: Int) {
        InfoImage(
            iconRes = iconRes,
            title = title,
            description = description,
            composer = composer,
            changed = b0_2.Y(changedFlags or 1),
        )
    }
}
