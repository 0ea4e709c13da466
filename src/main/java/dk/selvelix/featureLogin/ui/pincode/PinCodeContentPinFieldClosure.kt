/*
 * Draws one PIN field for a PinCodeEvent as a box with a coloured background in a shared shape,
 * plus a smaller inner dot when the event is PinCodeFilled. The field colour depends on both the
 * state and the captured isError. Before drawing, the state is checked against the caller's
 * changed mask so that an unchanged field can be skipped.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import composeoutline.ComposeOutlines
import pincode.PinCodeEvent
import pincode.PinCodeFilled
import theme.pinFieldActiveColor
import theme.pinFieldColor
import theme.pinFieldDotColor

internal class PinCodeContentPinFieldClosure(
    private val isError: Boolean,
) : (PinCodeEvent, Composer, Int) -> Unit {
    override operator fun invoke(state: PinCodeEvent, composer: Composer, changed: Int) {
        var dirty: Int by kotlin.properties.Delegates.notNull()
        // When bits 1 to 3 of changed are zero, state is compared through composer.changed: 0b0100
        // means it differs and 0b0010 means it is equal; otherwise the caller's bits are used as
        // given.
        if (changed and 0b1110 == 0) dirty = changed or (if (composer.changed(state)) 0b0100 else 0b0010) else dirty = changed
        // Skipping needs bits 1 and 4 set and bits 0, 3 and 6 clear, which means state was found
        // equal, and the composer must also report skipping.
        if (dirty and 0b1011011 == 0b10010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.r_2.n(Modifier, 50)
            val filled = PinCodeFilled
            val color: Long
            // pinFieldColor is used only for a field that is not filled while there is no error. A
            // filled field, or any field while isError is true, gets pinFieldActiveColor; for
            // example, state PinCodeFilled with isError false takes the second branch.
            if (state != filled && !isError) {
                // Each branch opens its own replaceable group key, so switching branches replaces
                // that group's content instead of reusing it.
                composer.startReplaceableGroup(-302445280)
                color = pinFieldColor(composer.consume(androidx.compose.material.j_2.a) as e0.f_2)
            } else {
                composer.startReplaceableGroup(-302445362)
                color = pinFieldActiveColor(composer.consume(androidx.compose.material.j_2.a) as e0.f_2)
            }
            // Closes whichever group the chosen branch opened.
            composer.endReplaceableGroup()
            // The same shape is used again for the inner dot below.
            val shape = a0.f_2.a
            val background = androidx.compose.foundation.e_2.e(modifier, color, shape)

            // Inlined box layout holding the field and, when filled, its inner dot.
            composer.startReplaceableGroup(733328855)
            val measurePolicy = androidx.compose.foundation.layout.e_2.c(rq.r_2.k, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = androidx.compose.ui.node.d_2.b
            val materializer = androidx.compose.ui.layout.d_2.m(background)
            if (composer.applier !is Applier<*>) {
                kotlin.jvm.internal.e_2.w()
                throw NullPointerException()
            }
            // A new node is created through factory only while inserting; on recomposition the
            // existing node is reused through useNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.i(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.i(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
            // The key hash is pushed on first insertion, or when the remembered value no longer
            // matches the current compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeOutlines.invokeMaterializer(0, materializer, SkippableUpdater(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.g_2.a
            composer.startReplaceableGroup(-302445135)
            // The dot is composed only for the filled state, whatever isError is, and it uses
            // pinFieldDotColor in the same shape as the field.
            if (state == filled) {
                androidx.compose.foundation.layout.e_2.a(
                    androidx.compose.foundation.e_2.e(
                        androidx.compose.foundation.layout.r_2.n(boxScope.a(Modifier, rq.r_2.r), 18),
                        pinFieldDotColor(composer.consume(androidx.compose.material.j_2.a) as e0.f_2),
                        shape,
                    ),
                    composer,
                    0,
                )
            }
            ComposeOutlines.endGroups(composer, false, false, true, false)
            composer.endReplaceableGroup()
        }
    }
}
