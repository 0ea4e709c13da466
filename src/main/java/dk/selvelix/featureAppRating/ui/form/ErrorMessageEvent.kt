package dk.selvelix.featureAppRating.ui.form

/** An error the form reports to the user. */
data class ErrorMessageEvent(val errorString: String)
