package dk.selvelix.featureOverview

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.consumption.contract.PreferencesStore
import app.result.FeatureFlagProvider
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.await
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.tap
import dk.selvelix.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The logged-in overview's card of the week's consumption, from the server's week. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class WeekConsumptionTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun forgetLocation() = runBlocking {
        // The profile's store outlives the test: the chosen location goes, as before the test
        GlobalContext.get().get<ProfileStorage>().updateValue(null)
    }

    @Test
    fun theWeeksCardShowsTheServersWeekAndItsInfoOpensTheWeeklySheet() {
        host.signIn()
        runBlocking { (GlobalContext.get().get<FeatureFlagProvider>() as SettingsRepository).updateSetting("571313100000012345") }
        GlobalContext.get().get<PreferencesStore>().setPinCode("1, 1, 1, 1")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.await("Indtast din pinkode")
        repeat(4) { compose.tap("1") }

        compose.await("Dit forbrug")
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo)).performScrollToNode(hasText("Ugens forbrug"))
        compose.await("Uge 50")
        compose.onNode(hasContentDescription("InfoButton") and hasAnySibling(hasText("Ugens forbrug"))).performClick()
        compose.await("Farven viser, hvordan dagens forbrug ligger i forhold til det forventede for en bolig som din.")
    }
}
