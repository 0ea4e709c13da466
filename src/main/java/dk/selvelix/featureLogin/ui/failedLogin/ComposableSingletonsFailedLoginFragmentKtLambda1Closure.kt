/*
 * Draws the ic_selvelix_1 drawable in a row with weight 1.0f and IconTints.logoTint, and skips the
 * redraw when the caller's flags and the row scope show nothing changed.
 */
package dk.selvelix.featureLogin.ui.failedLogin

import androidx.compose.runtime.ComposerImpl
import callbacks.ThreeArgCallback
import composition.ComposerApi
import dk.selvelix.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.e_2
import modifiers.Modifiers
import rowlayout.RowContentScope
import tints.IconTints

// Logo shown inside the top app bar
internal class ComposableSingletonsFailedLoginFragmentKtLambda1Closure : Lambda<Any?>(3),
	ThreeArgCallback {
	override fun invoke(
		p1: Any?,
		p2: Any?,
		p3: Any?
	): Any? {
		val rowScope = p1 as RowContentScope
		val composer = p2 as ComposerApi
		val num = p3 as Number
		val intValue = num.toInt()
		// If bits 1-3 hold no information about the row scope, changed() supplies it: 4 when the
		// scope changed, 2 when it did not. For example, p3 = 16 with an unchanged scope gives 18
		// and the check below skips, while p3 = 0 gives 2 and draws.
		val dirty = if ((intValue and 0xe) == 0) {
			intValue or (if ((composer as ComposerImpl).changed(rowScope)) 4 else 2)
		} else {
			intValue
		}
		if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
			(composer as ComposerImpl).skipToGroupEnd()
		} else {
			androidx.compose.material.s_2.a(
				e_2.D(R.drawable.ic_selvelix_1, composer),
				null,
				RowContentScope.weighted(rowScope, Modifiers.base, 1.0f),
				IconTints.logoTint,
                composer,
				3128,
				0
			)
		}
		return Unit
	}

	companion object {
		/**
		 * invoke keeps no fields, so one shared instance serves every use.
		 */
		@JvmField
		val INSTANCE = ComposableSingletonsFailedLoginFragmentKtLambda1Closure()
	}
}
