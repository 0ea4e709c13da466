package config

/** What the ShapePlus library needs to know of the app that initialises it. */
interface Configuration {
    val apiKey: String
    val isDebug: Boolean
    val environment: String
}
