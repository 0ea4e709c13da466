package dk.selvelix.featureConsumption.ui.consumptionSummary

/** What the user taps on the consumption summary. */
typealias ConsumptionSummaryClickEvents = zf.LabelItem
