package dk.selvelix.coreUi.text

// Callback that ignores the given string
internal object HtmlTextHtmlTextClosure : (String) -> Unit {
    /**
     * No-op link handler: the clicked URL is dropped.
     */
    override fun invoke(value: String) {}
}
