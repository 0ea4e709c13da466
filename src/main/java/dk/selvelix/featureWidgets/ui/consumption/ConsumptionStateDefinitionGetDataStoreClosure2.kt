/*
 * Wraps a context and a name into a no-argument function. Invoking it passes both to g_2.B and
 * returns that result unchanged.
 */
package dk.selvelix.featureWidgets.ui.consumption

import android.content.Context
import ct.g_2
import kotlin.jvm.internal.Lambda

internal class ConsumptionStateDefinitionGetDataStoreClosure2(
    private val context: Context,
    private val name: String,
) : Lambda<Any?>(0),
    () -> Any? {
    override fun invoke(): Any? = g_2.B(context, name)
}
