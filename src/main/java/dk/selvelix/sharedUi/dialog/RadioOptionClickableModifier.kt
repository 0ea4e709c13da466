/*
 * Turns a modifier into one that reports item to onClick. It fetches a stored value through
 * pd.a_2.a and hands it, together with a RadioOptionClickAction, to e_2.i.
 */
package dk.selvelix.sharedUi.dialog

import androidx.compose.foundation.e_2
import androidx.compose.runtime.d_2
import j0.f_2
import option.RadioOption
import u0.k_2

/** Composable modifier factory that makes an option clickable without a ripple. */
@Suppress("ParameterWrappingArgList", "ParameterWrappingIndented")
class RadioOptionClickableModifier(
    val onClick: Function1<RadioOption?, Unit>,
    val item: RadioOption,
) : Function3<k_2, f_2, Int, k_2> {
    override fun invoke(
        modifier: k_2,
        composer: f_2,
        changed: Int,
    ): k_2 {
        val composerImpl = composer as d_2
        var rememberedValue: Any? =
            pd.a_2.a(
                composerImpl,
                589498997,
                1914948625,
            )
        // pd.a_2.e is called only when the fetched value is identical to et.b_2.G; any other value
        // is reused as it is.
        if (rememberedValue === et.b_2.G) {
            rememberedValue = pd.a_2.e(composerImpl)
        }
        val interactionSource = rememberedValue as u.k_2
        composerImpl.t(false)
        // A new RadioOptionClickAction is built on every invocation and, unlike the value above,
        // is not stored.
        val onClickAction = RadioOptionClickAction(onClick, item)
        val clickableModifier =
            e_2.i(
                modifier,
                interactionSource,
                null,
                false,
                null,
                onClickAction,
                28,
            )
        // On this path t(false) runs twice: once after the lookup and once before returning.
        composerImpl.t(false)
        return clickableModifier
    }
}
