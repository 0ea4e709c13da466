package dk.selvelix.coreUi.base

import androidx.lifecycle.ViewModel

/** The base of the app's ViewModels; a screen that needs lifecycle events adds its ViewModel as an observer itself. */
abstract class BaseViewModel : ViewModel()
