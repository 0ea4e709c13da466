package dk.selvelix.featureOverview

import dk.selvelix.waitForText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.result.FeatureFlagProvider
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureOverview.di.OverviewModuleHolder
import dk.selvelix.featureOverview.ui.overviewScreen.OverviewFragment
import dk.selvelix.sharedUi.taxInfoScreen.CheapestTimeInfoBottomSheetFragment
import dk.selvelix.showInActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SignedInOverviewTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun forgetLocation() = runBlocking {
        // The profile's store outlives the test: the chosen location goes, as before the test
        GlobalContext.get().get<ProfileStorage>().updateValue(null)
    }

    private fun signInWithLocation() = runBlocking {
        host.signIn()
        loadKoinModules(OverviewModuleHolder.module)
        (GlobalContext.get().get<FeatureFlagProvider>() as SettingsRepository).updateSetting("571313100000012345")
    }

    private fun showOverview() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, OverviewFragment())
            .commitNow()
    }

    private fun list() = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))

    @Test
    fun theOverviewShowsTheServersCardsForTheLocation() {
        signInWithLocation()
        showOverview()

        compose.waitForText("Dit forbrug i december")
        list().performScrollToNode(hasText("Opvarmning"))
        list().performScrollToNode(hasText("62% grøn strøm lige nu"))
    }

    @Test
    fun whenTheServerFailsTheErrorStateShows() {
        signInWithLocation()
        host.backend.stop()
        showOverview()

        compose.waitForText("Vi kunne ikke hente dit overblik")
    }

    @Test
    fun theCheapestTimeSheetShowsTheTaxItIsOpenedWith() {
        loadKoinModules(OverviewModuleHolder.module)
        showInActivity(CheapestTimeInfoBottomSheetFragment().apply { arguments = bundleOf("tax" to "1,23 kr.") })
        compose.waitForText("Afgifter: 1,23 kr.")
    }
}
