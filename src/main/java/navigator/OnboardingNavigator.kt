package navigator

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation.back.EventFlowHolder
import app.navigation.back.FragmentBackHandler
import coreNavigation.Destination
import destinations.CongratulationsDestination
import destinations.ElectricCarsDestination
import destinations.HeatingTypePrimaryDestination
import destinations.HouseTypeDestination
import destinations.LivingAreaDestination
import destinations.LocationDestination
import destinations.MultipleLocationsDestination
import destinations.MultipleSelectQuestionDestination
import destinations.NumericQuestionDestination
import destinations.PersonsDestination
import destinations.SingleSelectQuestionDestination
import destinations.SummaryDestination
import dk.selvelix.coreUi.fragment.clearBackStack
import dk.selvelix.coreUi.fragment.replaceFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.congratulation.CongratulationFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.ev.EvFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.homeSize.HomeSizeFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.introduction.IntroductionFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleLocationsScreen.MultipleLocationsFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect.MultipleSelectFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.person.PersonFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleNumeric.SingleNumericFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect.SingleSelectFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.summary.SummaryFragment
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey

/** Shows the initial onboarding's steps in its root fragment or dialog; back goes to the step before and tells the flow through [analytics]. */
class OnboardingNavigator(
    fragmentManager: FragmentManager,
    analytics: EventFlowHolder,
) : FragmentBackHandler(fragmentManager, analytics) {
    override fun navigate(destination: Destination): Boolean {
        when (destination) {
            MultipleLocationsDestination -> fragmentManager.replaceFragment(MultipleLocationsFragment(), addToBackStack = false)
            is LocationDestination -> fragmentManager.replaceFragment(
                IntroductionFragment().apply { arguments = bundleOf("ARG_LOCATION_ID" to destination.locationId) },
                // Back from the introduction goes to the choice of location, when there was one
                addToBackStack = fragmentManager.fragments.lastOrNull() is MultipleLocationsFragment,
            )
            HouseTypeDestination -> showQuestion(SingleSelectFragment(), QuestionKey.HouseType)
            HeatingTypePrimaryDestination -> showQuestion(SingleSelectFragment(), QuestionKey.HeatingTypePrimary)
            LivingAreaDestination -> showQuestion(HomeSizeFragment(), QuestionKey.LivingArea)
            PersonsDestination -> fragmentManager.replaceFragment(PersonFragment())
            ElectricCarsDestination -> fragmentManager.replaceFragment(EvFragment())
            is NumericQuestionDestination -> showQuestion(SingleNumericFragment(), destination.key)
            is SingleSelectQuestionDestination -> showQuestion(SingleSelectFragment(), destination.key)
            is MultipleSelectQuestionDestination -> showQuestion(MultipleSelectFragment(), destination.key)
            SummaryDestination -> fragmentManager.replaceFragment(SummaryFragment())
            CongratulationsDestination -> {
                fragmentManager.clearBackStack()
                fragmentManager.replaceFragment(CongratulationFragment(), addToBackStack = false)
            }
            else -> return false
        }
        return true
    }

    private fun showQuestion(fragment: Fragment, key: QuestionKey) =
        fragmentManager.replaceFragment(fragment.apply { arguments = bundleOf("question-key" to key) })
}
