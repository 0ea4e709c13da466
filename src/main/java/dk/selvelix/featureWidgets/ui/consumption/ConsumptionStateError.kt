/*
 * A state variant with no fields, which the widget shows as its generic error view.
 */
package dk.selvelix.featureWidgets.ui.consumption

import qc.t_2
import widgetstate.ConsumptionState

@t_2(generateAdapter = true)
class `ConsumptionState$Error` : ConsumptionState()
