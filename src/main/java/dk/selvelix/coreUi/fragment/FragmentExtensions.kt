package dk.selvelix.coreUi.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import dk.selvelix.R
import kotlin.reflect.KClass

/** How a fragment comes on screen. */
enum class TransitionType { SLIDE, FADE }

/** The tag a fragment of [kClass] is shown under. */
fun fragmentTag(kClass: KClass<*>): String = kClass.java.name

private fun FragmentTransaction.withTransition(transitionType: TransitionType): FragmentTransaction = when (transitionType) {
    TransitionType.SLIDE -> setCustomAnimations(
        android.R.anim.slide_in_left, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.slide_out_right,
    )
    TransitionType.FADE -> setCustomAnimations(
        android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out,
    )
}

/** Shows [fragment] in place of the current one in the fragment container. */
fun FragmentManager.replaceFragment(
    fragment: Fragment,
    tag: String? = null,
    transitionType: TransitionType = TransitionType.SLIDE,
    addToBackStack: Boolean = true,
) {
    beginTransaction()
        .withTransition(transitionType)
        .replace(R.id.fragment_container, fragment, tag ?: fragmentTag(fragment::class))
        .apply { if (addToBackStack) addToBackStack(null) }
        .commit()
}

/** Shows [fragment] over the current one; with [shouldDismissOnboarding], the dialogs on screen close first. */
fun FragmentManager.addFragment(
    fragment: Fragment,
    shouldDismissOnboarding: Boolean = false,
    transitionType: TransitionType = TransitionType.SLIDE,
) {
    if (shouldDismissOnboarding) {
        fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
    }
    beginTransaction()
        .withTransition(transitionType)
        .add(R.id.fragment_container, fragment, fragmentTag(fragment::class))
        .addToBackStack(null)
        .commit()
}

/** Shows [fragment] over the current one, fading in. */
fun FragmentManager.addFragmentWithFade(fragment: Fragment, addToBackStack: Boolean) {
    beginTransaction()
        .withTransition(TransitionType.FADE)
        .add(R.id.fragment_container, fragment, fragmentTag(fragment::class))
        .apply { if (addToBackStack) addToBackStack(null) }
        .commit()
}

/** Drops every fragment on the back stack. */
fun FragmentManager.clearBackStack() {
    if (backStackEntryCount > 0) {
        popBackStack(getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
