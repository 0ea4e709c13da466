package dk.selvelix.featureSettings

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.await
import dk.selvelix.logIn
import dk.selvelix.tap
import dk.selvelix.texts
import dk.selvelix.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w393dp-h851dp")
class HomeProfileOnboardingTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theHomeProfileOpensTheDynamicQuestionsWhoseAnswersTheProfileFollows() {
        val locationId = "571313100000012345"
        host.backend.onboardingAnswers[locationId] = mutableMapOf("house_type" to "apartment")
        host.signInAtHome()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.logIn()
        compose.tap("Profil")
        compose.await("Boligprofil")
        fun progress() = compose.texts().firstOrNull { it.matches(Regex("\\d+%")) }?.removeSuffix("%")?.toInt()
        compose.waitUntil(5_000) { progress() != null }
        val before = progress()!!

        compose.tap("Boligprofil")
        compose.tap("Kom i gang")
        compose.tap("Opvaskemaskine")
        compose.tap("Fortsæt")
        compose.await("Hvor mange dage om ugen arbejder du hjemmefra?")
        compose.onNodeWithText("2", useUnmergedTree = true).performClick()
        compose.tap("Fortsæt")
        compose.tap("Ja")
        compose.tap("Afslut")
        compose.tap("OK")

        assertEquals(listOf("dishwasher"), host.backend.onboardingAnswers[locationId]?.get("appliances"))
        // The profile's percentage follows the three answers
        compose.waitUntil(10_000) { (progress() ?: 0) > before }
    }
}
