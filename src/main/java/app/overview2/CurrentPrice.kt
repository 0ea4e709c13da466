package app.overview2

import kotlinx.collections.immutable.ImmutableList

/** The prices around now, one value an hour, and the timestamp of the current hour. */
data class CurrentPrice(val values: ImmutableList<Value>, val currentTimestamp: String)
