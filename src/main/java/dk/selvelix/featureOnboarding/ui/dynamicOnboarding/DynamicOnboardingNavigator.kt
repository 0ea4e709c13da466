package dk.selvelix.featureOnboarding.ui.dynamicOnboarding

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.navigation.back.FragmentBackHandler
import coreNavigation.Destination
import dk.selvelix.coreUi.fragment.replaceFragment
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.QuestionFragment
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.summary.SummaryFragment

/** Shows the dynamic onboarding's steps in its dialog. */
class DynamicOnboardingNavigator(fragmentManager: FragmentManager) : FragmentBackHandler(fragmentManager, null) {
    override fun navigate(destination: Destination): Boolean {
        when (destination) {
            is DynamicOnboardingQuestion -> fragmentManager.replaceFragment(
                QuestionFragment().apply {
                    arguments = bundleOf(
                        QuestionFragment.ARG_QUESTION to destination.question,
                        QuestionFragment.ARG_IS_LAST_QUESTION to destination.isLastQuestion,
                    )
                },
            )
            DynamicOnboardingSummary -> fragmentManager.replaceFragment(SummaryFragment(), addToBackStack = false)
            DynamicOnboardingBack -> fragmentManager.popBackStack()
            else -> return false
        }
        return true
    }
}
