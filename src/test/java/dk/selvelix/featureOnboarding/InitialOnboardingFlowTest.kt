package dk.selvelix.featureOnboarding

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.os.Looper
import java.time.Duration
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.result.FeatureFlagProvider
import coreNavigation.Destination
import coreNavigation.NavigableFragment
import coreNavigation.Navigator
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.coreUi.fragment.fragmentTag
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureOnboarding.ui.initialOnboarding.InitialOnboardingDialogFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.OnboardingRootFragment
import kotlinx.coroutines.runBlocking
import login.destination.FlowEntryDestination
import onboarding.OnboardingApi
import onboarding.OnboardingMessageDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class InitialOnboardingFlowTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val koin get() = GlobalContext.get()

    private val firstLocation = "Elmevej 12, 8000 Aarhus C"

    private val completedLocation = "Strandvejen 3, 3000 Helsingør"

    /** What the flow handed to the main navigator. */
    private val navigated = mutableListOf<Destination>()

    private lateinit var activity: ActivityController<FragmentActivity>

    @Before
    fun signIn() {
        host.signIn()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    }

    /** Closes the activity and forgets the chosen location, which the profile's store keeps past the test. */
    @After
    fun close() {
        activity.get().supportFragmentManager.fragments.filterIsInstance<InitialOnboardingDialogFragment>().forEach { it.dismissNow() }
        activity.pause().stop().destroy()
        runBlocking { koin.get<ProfileStorage>().updateValue(null) }
    }

    /** As the main navigator does: the flow's steps go to [flow]'s navigator, the rest is noted. */
    private fun routeStepsTo(flow: NavigableFragment) {
        koin.get<OnboardingApi>().handler = object : Navigator {
            override fun navigate(destination: Destination): Boolean {
                navigated += destination
                return destination !is OnboardingMessageDestination || flow.navigator.navigate(destination)
            }

            override fun onBackPressed() = false
        }
    }

    private fun startFromRoot() {
        val root = OnboardingRootFragment()
        routeStepsTo(root)
        activity.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, root, fragmentTag(OnboardingRootFragment::class))
            .commitNow()
    }

    /** Waits for [condition], running a second of what the flow and its animations post to the main thread before each check. */
    private fun waitFor(condition: () -> Boolean) =
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            condition()
        }

    private fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun afterTheLoadingTheUserPicksOneOfTheLocationsAndGetsItsIntroduction() {
        startFromRoot()

        waitForText(completedLocation)
        compose.onNodeWithText(firstLocation).performClick()

        waitForText("Lad os komme i gang med din boligprofil")
    }

    @Test
    fun aLocationWhoseProfileIsCompleteLeadsStraightToTheMainPage() {
        startFromRoot()

        waitForText(completedLocation)
        compose.onNodeWithText(completedLocation).performClick()

        waitFor { FlowEntryDestination.MainPage in navigated }
        val chosen = runBlocking { koin.get<ProfileStorage>().value.locationId }
        assertEquals("571313100000067890", chosen)
    }

    @Test
    fun theDialogStartsWithTheIntroductionOfItsLocation() {
        // The settings the app keeps from the log-in
        runBlocking { (koin.get<FeatureFlagProvider>() as SettingsRepository).fetchSettings() }
        val dialog = InitialOnboardingDialogFragment().apply {
            arguments = bundleOf(InitialOnboardingDialogFragment.ARG_LOCATION_ID to "571313100000012345")
        }
        routeStepsTo(dialog)
        dialog.show(activity.get().supportFragmentManager, fragmentTag(InitialOnboardingDialogFragment::class))

        waitForText("Lad os komme i gang med din boligprofil")
        compose.onNodeWithText(firstLocation).assertExists()
    }
}
