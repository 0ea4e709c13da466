package dk.selvelix.featureSettings

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import app.result.FeatureFlagProvider
import dk.selvelix.await
import dk.selvelix.choose
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureOverview.ui.overviewScreen.OverviewFragment
import dk.selvelix.waitForText
import kotlinx.coroutines.runBlocking
import dk.selvelix.featureConsumption.ui.consumptionSummary.ConsumptionSummaryViewModel
import dk.selvelix.featureSettings.ui.viewingConfiguration.settings.DisplayOptionFragment
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.showInActivity
import dk.selvelix.tap
import destinations.ElectricityDetailsScreen
import onboarding.OnboardingApi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import zf.TotalElectricityItem

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h2000dp")
class DisplayOptionsTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theOverviewAndTheConsumptionPagesFollowThePeriodAndUnitChosen() {
        host.signIn()
        runBlocking { (GlobalContext.get().get<FeatureFlagProvider>() as SettingsRepository).updateSetting("571313100000012345") }
        showInActivity(DisplayOptionFragment())
        compose.await("Måned")

        compose.tap("Periode")
        compose.choose("Kvartal")
        compose.tap("Enhed")
        compose.choose("Pris")
        // Both dialogs closed; each choice shows under its item, the overview's unit unchanged
        compose.waitUntil(5_000) {
            listOf("Måned", "Kvartal", "Pris", "kWh").map { compose.onAllNodesWithText(it).fetchSemanticsNodes().size } == listOf(0, 1, 1, 1)
        }

        GlobalContext.get().get<ConsumptionSummaryViewModel>().onItemClick(TotalElectricityItem.INSTANCE)
        assertEquals(ElectricityDetailsScreen(Period.QUARTER, MeasurementUnit.PRICE), GlobalContext.get().get<OnboardingApi>().pendingDestinations.last())
        // The overview shares the period
        showInActivity(OverviewFragment())
        compose.waitForText("Dit forbrug i 4. kvartal")
    }

    @Test
    fun withNothingStoredTheOptionsShowTheUnitsThePagesUse() {
        host.signIn()
        runBlocking { GlobalContext.get().get<ProfileStorage>().updateValue(null) }
        showInActivity(DisplayOptionFragment())
        compose.await("Måned")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("kWh").fetchSemanticsNodes().size == 2 }

        GlobalContext.get().get<ConsumptionSummaryViewModel>().onItemClick(TotalElectricityItem.INSTANCE)
        assertEquals(ElectricityDetailsScreen(Period.MONTH, MeasurementUnit.KWH), GlobalContext.get().get<OnboardingApi>().pendingDestinations.last())
    }
}
