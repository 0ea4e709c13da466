package app.overview2

/** An article with its modules (HTML text and images). */
data class Article(
    val duration: String?,
    val imageUrl: String,
    val modules: List<ModuleContent>,
    val shareUrl: String?,
    val tag: String,
    val title: String,
)
