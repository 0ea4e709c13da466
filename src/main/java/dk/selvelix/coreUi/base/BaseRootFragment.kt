package dk.selvelix.coreUi.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import coreNavigation.NavigableFragment
import dk.selvelix.R

/** A fragment that hosts a flow of fragments, starting with [createStartFragment]. */
abstract class BaseRootFragment : Fragment(), NavigableFragment {

    abstract fun createStartFragment(): Fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.fragment_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container, createStartFragment())
                .commit()
        }
    }
}
