package dk.selvelix.featureOnboarding.ui.initialOnboarding.summary

/** The summary screen's lines. */
data class SummaryData(val items: List<SummaryItem>)

/** One answer in the summary: the question's [title] and the [value] given. */
data class SummaryItem(val title: String, val value: String)
