package screens

/** The beta notice's destination under the name the main navigator imports. */
typealias BetaDisclaimerDialog = app.ui.screen.BetaDisclaimerDialog
