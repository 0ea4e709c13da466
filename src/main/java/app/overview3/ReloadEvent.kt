package app.overview3

/** The article could not be loaded: the screen offers to try again. */
object ReloadEvent : FeatureOverviewEvent()
