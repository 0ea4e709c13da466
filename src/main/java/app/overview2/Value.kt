package app.overview2

import dk.selvelix.sharedEntities.Intensity

/** One hour's price, its start and how high it is. */
data class Value(val value: String, val timestamp: String, val state: Intensity)
