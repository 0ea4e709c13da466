package app.overview3

/** What the article screen asks for: share, open a link, go back or retry. */
interface ArticleUiEvent
