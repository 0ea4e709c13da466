package app.overview2

/** One of the cheapest times: its interval, price and timestamp. */
class Timeslot(
    val interval: String,
    val price: String,
    private val tag: String?,
    val timestamp: String,
    val fromDate: String?,
    val toDate: String?,
) : TaggedInfo() {
    override fun getTag(): String? = tag
}
