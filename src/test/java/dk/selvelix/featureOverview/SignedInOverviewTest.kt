package dk.selvelix.featureOverview

import app.format.Data
import app.format.UiState
import app.overview2.ConsumptionBreakdown
import app.overview2.CurrentConsumption
import app.overview2.GreenEnergyBreakdownModule
import app.overview2.Overview
import app.result.FeatureFlagProvider
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureOverview.di.OverviewModuleHolder
import dk.selvelix.featureOverview.ui.overviewScreen.OverviewViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SignedInOverviewTest {

    @get:Rule
    val host = AppHostRule()

    @After
    fun forgetLocation() = runBlocking {
        // The profile's store outlives the test: the chosen location goes, as before the test
        GlobalContext.get().get<ProfileStorage>().updateValue(null)
    }

    @Test
    fun theSignedInOverviewHoldsTheServersCardsForTheLocation() = runBlocking {
        host.signIn()
        loadKoinModules(OverviewModuleHolder.module)
        val koin = GlobalContext.get()
        (koin.get<FeatureFlagProvider>() as SettingsRepository).updateSetting("571313100000012345")

        val viewModel = koin.get<OverviewViewModel>()
        val state: UiState<Overview> = withTimeout(10_000) { viewModel.uiState.first { it is Data } }
        val modules = (state as Data).value.overviewModules

        assertEquals("Dit forbrug i december", (modules.first() as CurrentConsumption).title)
        assertEquals(listOf("Opvarmning", "Køl og frys", "Øvrigt"), modules.filterIsInstance<ConsumptionBreakdown>().single().categories.map { it.title })
        assertEquals(62, modules.filterIsInstance<GreenEnergyBreakdownModule>().single().breakdown.totalPercentage)
    }
}
