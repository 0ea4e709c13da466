package app.overview2

/** The period an overview card covers: its title and subtitle. */
data class PeriodInformation(val dateTitle: String, val dateSubtitle: String)
