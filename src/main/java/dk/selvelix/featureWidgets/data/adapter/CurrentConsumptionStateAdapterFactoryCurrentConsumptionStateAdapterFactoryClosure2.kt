/*
 * Starts from CurrentConsumptionStateBase, chains one label for each of the four
 * CurrentConsumptionState subtypes and returns the result as Any, using the same labels as the
 * ConsumptionState chain in this package.
 */
package dk.selvelix.featureWidgets.data.adapter

import currentconsumptionstate.CurrentConsumptionStateBase
import dk.selvelix.featureWidgets.ui.currentConsumption.CurrentConsumptionState
import rc.b_2

// Builds the polymorphic adapter factory for current consumption widget states, keyed by type label.
internal class CurrentConsumptionStateAdapterFactoryCurrentConsumptionStateAdapterFactoryClosure2 : () -> Any {
    override fun invoke(): Any {
        // Each label is paired with exactly one class, so changing a label changes the text tied
        // to that subtype.
        return b_2.b(CurrentConsumptionStateBase::class.java)
            .c(CurrentConsumptionState.Empty::class.java, "empty")
            .c(CurrentConsumptionState.Content::class.java, "content")
            .c(CurrentConsumptionState.Unauthorized::class.java, "unauthorized")
            .c(CurrentConsumptionState.Error::class.java, "error")
    }
}
