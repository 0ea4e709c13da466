package app.overview2

/** An article module of HTML text. */
data class HtmlContent(val content: String) : ModuleContent
