package coreNavigation

/** Shows the destinations of one flow or tab, and takes the back presses made in it. */
interface ScreenNavigator {
    /** Shows [destination]; false when it is not one of this flow's. */
    fun navigate(destination: Destination): Boolean

    /** Goes back one step; false when this flow is at its start. */
    fun onBackPressed(): Boolean
}
