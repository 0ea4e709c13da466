/*
 * Gives a NavControllerHolder's navController as a no-argument function result, fetched on each
 * call.
 */
package dk.selvelix.navigation

import androidx.navigation.NavHostController

internal class MainNavigatorSettingsNavigatorClosure(val function: NavControllerHolder) :
    () -> NavHostController {
    override fun invoke() = function.navController
}
