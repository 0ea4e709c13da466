package dk.selvelix.featureSettings

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import app.ui.tag.HomeProfileApi
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureSettings.ui.homeProfile.HomeProfileFragment
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingType
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingApi
import onboarding3.EditOnboardingAnswer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class HomeProfileTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val koin get() = GlobalContext.get()

    /** Signs in at the first location, as the log-in's verification does, whose answers the server keeps. */
    private fun signInWithAnswers(answers: Map<String, Any?>) {
        host.backend.onboardingAnswers["571313100000012345"] = answers.toMutableMap()
        host.signIn()
        runBlocking {
            val settings = koin.get<SettingsRepository>()
            settings.fetchSettings()
            settings.updateSetting("571313100000012345")
        }
    }

    @Test
    fun theHomeProfileShowsTheServersAnswersAndOpensTheirEditor() {
        signInWithAnswers(mapOf("house_type" to "house", "persons" to 3, "living_area" to 120, "appliances" to listOf("dishwasher", "freezer")))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeProfileFragment()).commitNow()

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Hus").fetchSemanticsNodes().isNotEmpty() }
        listOf("Boligtype", "3 personer", "120 m²", "Apparater", "2", "MANGLER OPLYSNINGER", "Opvarmning", "Pool eller spa")
            .forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("Boligtype").performClick()
        compose.waitForIdle()
        val destination = koin.get<OnboardingApi>().pendingDestinations.single() as EditOnboardingAnswer
        assertEquals(OnboardingType.INITIAL, destination.onboardingType)
        assertEquals(Answer.Text("house"), destination.question.answer)
    }

    @Test
    fun aNumberAnsweredWithZeroCountsAsNotAnswered() {
        signInWithAnswers(mapOf("persons" to 2, "electric_cars" to 0))

        val sections = runBlocking { koin.get<HomeProfileApi>().fetchHomeProfile() }.getOrThrow()

        assertEquals(listOf("Personer"), sections.completed.map { it.label })
        assertEquals(true, "Elbiler" in sections.incompleted.map { it.label })
    }
}
