/*
 * Undoes SetStatusBarIconColorAction by calling a_2.a with s_2.h and true.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import a1.s_2
import com.google.accompanist.systemuicontroller.a_2

internal class ResetStatusBarIconColor(
    private val systemUiController: a_2,
) : () -> Unit {
    override operator fun invoke() {
        // Passes a literal true, whatever darkIcons was.
        return a_2.a(systemUiController, s_2.h, true)
    }
}
