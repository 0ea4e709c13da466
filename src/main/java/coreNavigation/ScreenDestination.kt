package coreNavigation

/** A destination that is a screen of its own. */
interface ScreenDestination : Destination
