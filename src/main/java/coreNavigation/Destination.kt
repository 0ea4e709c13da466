package coreNavigation

/** Where the app can go: a screen, a dialog or a flow. */
interface Destination
