/*
 * Hosts the FAQ flow as a root fragment whose child fragments are driven by a navigator, starting
 * at the welcome screen.
 */
package dk.selvelix.featureLogin.ui.faqs

import androidx.fragment.app.Fragment
import coreNavigation.NavigableFragment
import dk.selvelix.coreUi.base.BaseRootFragment
import dk.selvelix.featureLogin.ui.faqs.welcome.FaqWelcomeFragment
import login.destination.FaqFragmentNavigator

class FaqRootFragment : BaseRootFragment(), NavigableFragment {
    /**
     * Built lazily on first access, so the childFragmentManager is read only when navigation is
     * used.
     */
    override val navigator: FaqFragmentNavigator
        by lazy { FaqFragmentNavigator(childFragmentManager) }

    override fun createStartFragment(): Fragment {
        return FaqWelcomeFragment()
    }
}
