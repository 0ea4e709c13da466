package dk.selvelix.featureAppRating.ui.form

/** The feedback form: the text typed and whether it is being sent. */
data class RatingFormUiState(
    val text: String = "",
    val isSending: Boolean = false,
) {
    val isSendEnabled: Boolean get() = text.isNotBlank() && !isSending
    val isSendLoading: Boolean get() = isSending
}
