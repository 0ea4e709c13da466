package config

/** The app's configuration of the ShapePlus library: its key to the kill-switch service, in production. */
class CoreConfiguration : Configuration {
    override val apiKey = "selvelix-android"
    override val isDebug = false
    override val environment = "prod"
}
