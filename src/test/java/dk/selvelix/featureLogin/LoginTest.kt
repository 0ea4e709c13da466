package dk.selvelix.featureLogin

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.FragmentActivity
import app.consumption.contract.AuthComponent
import app.consumption.contract.ConsumptionViewCallback
import app.consumption.contract.PreferencesStore
import app.format.Data
import app.format.Failure
import app.settings.ProfileInfo
import auth.PinStorage
import auth.result.Success
import backend.TestUser
import coreNavigation.Destination
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.storedBiometricChoice
import dk.selvelix.coreAuth.domain.entity.AuthToken
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.featureLogin.di.loginModule
import dk.selvelix.featureLogin.domain.entity.MasterData
import dk.selvelix.featureLogin.ui.faqs.FaqRootFragment
import dk.selvelix.featureLogin.ui.faqs.welcome.FaqWelcomeFragment
import login.FaqComponentApi
import login.destination.CustomerLinePositionScreen
import overview.module.ModuleReceiver
import dk.selvelix.featureLogin.ui.LoginRootFragment
import dk.selvelix.featureLogin.ui.LoginType
import dk.selvelix.featureLogin.ui.LoginViewModel
import dk.selvelix.featureLogin.ui.changePincode.ChangePinCodeViewModel
import dk.selvelix.featureLogin.ui.pincode.PinCodeType
import dk.selvelix.featureLogin.ui.pincode.PinCodeViewModel
import dk.selvelix.featureLogin.ui.signUp.SignupUiState
import dk.selvelix.featureLogin.ui.signUp.SignupViewModel
import dk.selvelix.featureLogin.ui.verification.LoginVerificationViewModel
import dk.selvelix.sharedUi.keypad.KeyPadOutput
import java.time.Duration
import kotlinx.coroutines.runBlocking
import login.destination.FailedLoginScreen
import login.destination.FaqFlow
import login.destination.FlowEntryDestination
import login.destination.NoContractScreen
import login.destination.NumberOfNamesScreen
import login.destination.PinCodeScreen
import login.destination.SignupScreen
import login.destination.TosAgreementScreen
import login.destination.VerificationScreen
import externalLink.ExternalLink
import nl.ToastManager
import nl.ToastSender
import onboarding.OnboardingApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class LoginTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val koin get() = GlobalContext.get()
    private val navigation get() = koin.get<OnboardingApi>().pendingDestinations

    @Before
    fun loadLogin() {
        loadKoinModules(listOf(loginModule, module { single<ToastSender> { ToastManager() } }))
    }

    /** Runs the main looper (the view models' coroutines, their delays) until [done], with the server answering meanwhile. */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        throw AssertionError("timed out; navigated to $navigation")
    }

    private fun signIn(token: String = TestUser.TOKEN) {
        koin.get<ConsumptionViewCallback>().saveToken(AuthToken(token, token))
    }

    /** The profile's DataStore lives as long as the test process: each test sets what it starts from. */
    private fun updateProfile(locationId: String? = null, tosAccepted: Boolean? = null) = runBlocking {
        val profile = koin.get<ProfileStorage>()
        val value = profile.value
        profile.updateValue(
            ProfileInfo(
                locationId ?: value.locationId, value.overviewConfiguration, value.consumptionConfiguration, value.overviewModulesOrder,
                value.locationDynamicOnboardingDismissed, tosAccepted ?: value.tosAgreementAccepted, value.standardPeriod,
            ),
        )
    }

    private fun showFaqPage(page: Destination) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = FaqRootFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, root).commitNow()
        root.navigator.navigate(page)
        root.childFragmentManager.executePendingTransactions()
    }

    private fun PinCodeViewModel.enter(vararg digits: Int) = digits.forEach { onKeyPadClicked(KeyPadOutput.Text("$it")) }

    @Test
    fun theLogInScreenOffersMitIdAndAsksForTheTermsFirst() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, LoginRootFragment.newInstance(LoginType.FullFlow)).commitNow()
        compose.onNodeWithText("Log ind med MitID").assertExists()

        updateProfile(tosAccepted = false)
        koin.get<LoginViewModel>().onLoginClicked(activity)
        assertEquals(listOf<Destination>(TosAgreementScreen.INSTANCE), navigation)
    }

    @Test
    fun acceptingTheTermsLogsInWithMitIdAndGoesOnToThePin() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        koin.get<LoginViewModel>().onTosAccepted(activity)

        waitFor { navigation.isNotEmpty() }
        val expected = runBlocking { koin.get<AuthComponent>().startLoginFlow(activity, true) as Success }
        assertEquals(listOf<Destination>(PinCodeScreen(expected.authToken)), navigation)
    }

    @Test
    fun signingUpWaitsForTheNewAccountThenLogsIn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val viewModel = koin.get<SignupViewModel>()
        fun step() = ((viewModel.state.value as Data<*>).value as SignupUiState).currentStep

        viewModel.onContinueClicked(activity)
        waitFor { step() == 3 }
        viewModel.onContinueClicked(activity)

        waitFor { navigation.isNotEmpty() }
        assertTrue(navigation.single() is PinCodeScreen)
    }

    @Test
    fun thePinIsChosenTwiceThenKeptWithTheToken() {
        val token = AuthToken(TestUser.TOKEN, "id")
        val viewModel = koin.get<PinCodeViewModel> { parametersOf(PinCodeType.Setup(token)) }

        viewModel.enter(1, 2, 3, 4)
        waitFor { viewModel.pinStateFlow.value is pincode.PinFieldStatesFilled }
        viewModel.enter(1, 2, 3, 4)
        waitFor { navigation.isNotEmpty() }

        assertEquals(listOf<Destination>(VerificationScreen.INSTANCE), navigation)
        assertEquals(TestUser.TOKEN, koin.get<ConsumptionViewCallback>().getAccessToken())
        assertEquals("1, 2, 3, 4", (koin.get<PreferencesStore>() as PinStorage).encryptedPrefs.getString("pin_code", null))
        assertEquals(false, storedBiometricChoice())
    }

    @Test
    fun aWrongPinCountsDownAndTheFifthLocksTheLogIn() {
        koin.get<PreferencesStore>().setPinCode("1, 2, 3, 4")
        val viewModel = koin.get<PinCodeViewModel> { parametersOf(PinCodeType.Login) }

        viewModel.enter(9, 9, 9, 9)
        waitFor { viewModel.errorMessageFlow.value != null }
        assertEquals("Forkert pinkode. Du har 4 forsøg tilbage", viewModel.errorMessageFlow.value)
        repeat(4) {
            waitFor { viewModel.pinStateFlow.value.pinFieldStates.none { it == true } }
            viewModel.enter(9, 9, 9, 9)
        }
        waitFor { navigation.isNotEmpty() }
        assertEquals(listOf<Destination>(FailedLoginScreen.INSTANCE), navigation)
    }

    @Test
    fun aVerifiedCustomerWithSeveralLocationsPicksOneInTheOnboarding() {
        updateProfile(locationId = "")
        signIn()
        koin.get<LoginVerificationViewModel>()

        waitFor { navigation.isNotEmpty() }
        assertEquals(listOf<Destination>(FlowEntryDestination.Onboarding), navigation)
    }

    @Test
    fun anAccountTheServerSendsToTheFaqOpensTheFaq() {
        host.backend.users["unknown-user-token"] = "999999999"
        signIn("unknown-user-token")
        koin.get<LoginVerificationViewModel>()

        waitFor { navigation.isNotEmpty() }
        assertEquals(listOf<Destination>(FaqFlow.INSTANCE), navigation)
    }

    @Test
    fun anAccountWhoseMasterDataIsPendingStaysSignedInOnTheMainPage() {
        host.backend.users["pending-user-token"] = "888888888"
        host.backend.masterData["888888888"] = emptyMap()
        signIn("pending-user-token")
        koin.get<LoginVerificationViewModel>()

        waitFor { navigation.isNotEmpty() }
        assertEquals(listOf<Destination>(FlowEntryDestination.MainPage), navigation)
        assertEquals("pending-user-token", koin.get<ConsumptionViewCallback>().getAccessToken())
    }

    @Test
    fun aFailedCheckWithNoSessionGoesOnToTheMainPage() {
        koin.get<ConsumptionViewCallback>().clearAccessToken()
        val viewModel = koin.get<LoginVerificationViewModel>()

        waitFor { navigation.isNotEmpty() }
        assertEquals(listOf<Destination>(FlowEntryDestination.MainPage), navigation)
        assertTrue(viewModel.uiState.value is Failure)
    }

    @Test
    fun theCurrentPinIsCheckedBeforeTheNewOneIsKept() {
        koin.get<PreferencesStore>().setPinCode("1, 2, 3, 4")
        val viewModel = koin.get<ChangePinCodeViewModel>()
        fun enter(vararg digits: Int) = digits.forEach { viewModel.onKeyPadClicked(KeyPadOutput.Text("$it")) }

        enter(5, 5, 5, 5)
        waitFor { viewModel.errorMessageFlow.value != null }
        assertEquals("Forkert pinkode", viewModel.errorMessageFlow.value)

        waitFor { viewModel.pinDots.value.pinFieldStates.none { it == true } }
        enter(1, 2, 3, 4)
        waitFor { viewModel.pinDots.value is pincode.PinFieldStatesFilled }
        enter(5, 6, 7, 8)
        waitFor { viewModel.pinDots.value is pincode.PinFieldStatesLocked && viewModel.pinDots.value.pinFieldStates.none { it == true } }
        enter(5, 6, 7, 8)
        waitFor { viewModel.pinVerifiedFlow.value == true }

        assertEquals("5, 6, 7, 8", PinStorage(RuntimeEnvironment.getApplication()).encryptedPrefs.getString("pin_code", null))
    }

    @Test
    fun theLogInFlowShowsItsScreensInItsRoot() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = LoginRootFragment.newInstance(LoginType.FullFlow)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, root).commitNow()

        assertTrue(root.navigator.navigate(SignupScreen.INSTANCE))
        root.childFragmentManager.executePendingTransactions()
        compose.onNodeWithText("Opret med MitID").assertExists()
    }

    @Test
    fun theFaqOpensOnItsWelcomePage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = FaqRootFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, root).commitNow()
        assertTrue(root.childFragmentManager.fragments.single() is FaqWelcomeFragment)
    }

    @Test
    fun theNoContractPageOffersTheElectricityAgreements() {
        showFaqPage(NoContractScreen.INSTANCE)

        compose.onNodeWithText("Se vores elaftaler").performScrollTo().performClick()
        assertEquals(listOf<Destination>(ExternalLink("https://www.provider.example/el")), navigation)
    }

    @Test
    fun twoNamesOnTheBillAskWhichLineIsTheUsers() {
        showFaqPage(NumberOfNamesScreen.INSTANCE)
        compose.onNodeWithText("To navne").performClick()
        compose.onNodeWithText("Næste").performClick()
        assertEquals(listOf<Destination>(CustomerLinePositionScreen.INSTANCE), navigation)
    }

    @Test
    fun theMasterDataFormReachesTheServerAndTheAccountIsPending() = runBlocking {
        host.backend.users["unknown-user-token"] = "999999999"
        signIn("unknown-user-token")

        val status = koin.get<FaqComponentApi>()
            .submitMasterData(MasterData("123456", "0101901234", "Jens Hansen", "jens@example.dk")).getOrThrow()

        assertEquals("jens@example.dk", host.backend.masterData["999999999"]!!["email"])
        assertEquals("Vi behandler dine oplysninger", status.pendingMasterData!!.title)
        assertEquals(status, koin.get<ModuleReceiver>().value)
    }
}
