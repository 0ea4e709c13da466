package dk.selvelix.featureLogin.ui.faqs

import androidx.fragment.app.Fragment
import basefragment.BaseRootFragment
import dk.selvelix.featureLogin.ui.faqs.welcome.FaqWelcomeFragment
import login.destination.FaqFragmentNavigator
import navigator.NavigatorHost

class FaqRootFragment : BaseRootFragment(), NavigatorHost {
    override val navigator: FaqFragmentNavigator
        by lazy { FaqFragmentNavigator(childFragmentManager) }

    override fun createStartFragment(): Fragment {
        return FaqWelcomeFragment()
    }
}
