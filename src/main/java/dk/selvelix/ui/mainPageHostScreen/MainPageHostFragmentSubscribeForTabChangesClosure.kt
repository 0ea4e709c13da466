/*
 * Suspending block that, each time the fragment reaches STARTED, builds a fresh navOptionsBuilder
 * with fade_in and fade_out animations, then collects the combined tabsFlow and selectedTabFlow of
 * mainViewModel into a c_2 object made from the fragment, 22 and that builder.
 */
package dk.selvelix.ui.mainPageHostScreen

import androidx.compose.material.ripple.c_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.g_2
import dk.selvelix.R
import ir.z_2
import kotlinx.coroutines.flow.combine
import y4.o
import y4.s_2

/**
 * Combines the tab flows of the fragment's view model and collects them while the
 * fragment is at least started.
 */
internal class MainPageHostFragmentSubscribeForTabChangesClosure(
    private val fragment: MainPageHostFragment,
) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        // Collection is cancelled when the fragment falls below STARTED and restarts from the top
        // on the next start.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val navOptionsBuilder = s_2()
            navOptionsBuilder.a = true
            navOptionsBuilder.b = true
            o.J
            navOptionsBuilder.c = g_2.b(fragment.getNavController().i()).t
            navOptionsBuilder.d = null
            navOptionsBuilder.e = false
            navOptionsBuilder.f = true
            navOptionsBuilder.g = R.anim.fade_in
            navOptionsBuilder.h = R.anim.fade_out
            navOptionsBuilder.i = R.anim.fade_in
            navOptionsBuilder.j = R.anim.fade_out
            // Combine waits for a first value from both flows, then emits again on each change of
            // either one.
            combine(
                fragment.mainViewModel.tabsFlow,
                fragment.mainViewModel.selectedTabFlow,
                MainPageHostFragmentSubscribeForTabChangesClosure1x1x1(),
            ).collect(c_2(fragment, 22, navOptionsBuilder))
        }
    }
}
