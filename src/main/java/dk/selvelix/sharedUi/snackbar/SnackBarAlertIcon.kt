package dk.selvelix.sharedUi.snackbar

import androidx.annotation.DrawableRes

/** The icon that a [DefaultAlertSnackbar] shows beside its message. */
class SnackBarAlertIcon(@DrawableRes val iconRes: Int)
