package app.welvato

/** What the user does on the warnings opt-in screen. */
sealed class WelvaToEvent

/** The opt-in button. */
object Default : WelvaToEvent()
