package dk.selvelix.navigation

import androidx.navigation.NavHostController

/** The main navigator hands the main page's nav controller to the tabs' navigators. */
typealias NavControllerHolder = MainNavigator

val MainNavigator.navController: NavHostController get() = getNavController()
