/*
 * Builds the decoration around the inner text field: it computes dirty flags, then passes text,
 * innerTextField, interactionSource, RatingFormComposableSingletons.lambda1 and a border lambda to
 * g0_2.a.b. The border lambda calls g0_2.a.a with the same interactionSource and a value from
 * g0_2.c built from one composer-derived color used twice.
 */
package dk.selvelix.featureAppRating.ui.form.composable

import androidx.compose.material.g0_2
import androidx.compose.material.j_2
import androidx.compose.runtime.d_2
import j0.f_2

// Decoration box around the inner text field of the rating form
internal class RatingFormScreenRatingFormTextFieldClosure2(
        val text: String,
        val interactionSource: u.k_2,
) : ((f_2, Int) -> Unit, f_2, Int) -> Unit {
    override fun invoke(innerTextField: (f_2, Int) -> Unit, composer: f_2, changed: Int) {
        // When bits 1 to 3 of changed are all clear, the innerTextField bits are filled in: 4 if
        // i(innerTextField) is true, else 2; for example changed = 0 becomes 4 or 2.
        val dirty = if (changed and 0xe == 0) {
            changed or (if ((composer as d_2).i(innerTextField)) 4 else 2)
        } else {
            changed
        }
        // Mask 0x5b keeps bits 0, 1, 3, 4 and 6, so dirty = 18 gives 18 and may skip, while dirty
        // = 4 gives 0 and draws.
        if (dirty and 0x5b == 18 && (composer as d_2).B()) {
            (composer as d_2).P()
        } else {
            // The flags argument shifts dirty left by 3 and keeps bits 4 to 6: dirty = 4 gives 32,
            // which is then merged with 0x6036d80.
            g0_2.a.b(
                    text,
                    innerTextField,
                    true,
                    false,
                    et.b_2.e,
                    interactionSource,
                    false,
                    null,
                    RatingFormComposableSingletons.lambda1,
                    null,
                    null,
                    null,
                    null,
                    k8.a_2.A(composer, 1262317697, true, { borderComposer: f_2, borderChanged: Int ->
                        if (borderChanged and 0xb == 2 && (borderComposer as d_2).B()) {
                            (borderComposer as d_2).P()
                        } else {
                            val composerImpl = borderComposer as d_2
                            g0_2.a.a(
                                    true,
                                    false,
                                    interactionSource,
                                    g0_2.c(
                                            k8.a_2.j0(composerImpl.l(j_2.a) as e0.f_2),
                                            k8.a_2.j0(composerImpl.l(j_2.a) as e0.f_2),
                                            borderComposer, 2097055
                                    ),
                                    a0.f_2.b(7),
                                    1,
                                    0.0f,
                                    borderComposer, 12779958, 64
                            )
                        }
                    }),
                    composer, dirty shl 3 and 0x70 or 0x6036d80,
                    27648, 7872
            )
        }
    }
}
