package coreNavigation

/** A fragment that hosts a flow of its own, shown by its [navigator]. */
interface NavigableFragment {
    val navigator: ScreenNavigator
}
