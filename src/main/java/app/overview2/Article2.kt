package app.overview2

/** An article as listed on the overview and the inspiration page. */
data class Article2(val duration: String?, val id: Int, val imageUrl: String, val tag: String, val title: String)
