package app.overview2

/** The articles the public overview shows. */
data class Inspiration(val articles: List<Article2>)
