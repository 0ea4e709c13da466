package app.overview2

/** The overview's consumption card when there is no current consumption: the period alone. */
data class ConsumptionBreakdownItem(val periodInformation: PeriodInformation) : ContentBlock()
