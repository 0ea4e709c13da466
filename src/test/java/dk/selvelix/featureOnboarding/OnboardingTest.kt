package dk.selvelix.featureOnboarding

import dk.selvelix.waitForText
import app.contracts.OnboardingDataSource
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.result.FeatureFlagProvider
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureOnboarding.di.dynamicOnboardingModule
import dk.selvelix.featureOnboarding.di.onboardingModule
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.DynamicOnboardingDialogFragment
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.editAnswer.EditDynamicOnboardingAnswerFragment
import coreNavigation.Destination
import coreNavigation.Navigator
import onboarding.DynamicOnboardingMessage
import onboarding.OnboardingApi
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.QuestionViewModel
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable.Question
import dk.selvelix.sharedUi.keypad.KeyPadOutput
import editflow.EditAction
import nl.ToastMessage
import app.onboarding.question.NumberQuestion
import app.onboarding.question.QuestionScreenData
import dk.selvelix.featureOnboarding.ui.initialOnboarding.editAnswer.EditInitialOnboardingViewModel
import dk.selvelix.featureOnboarding.ui.initialOnboarding.editAnswer.EditInitialOnboardingViewModelOnNumericKeyPadAnswerEditedClosure
import nl.ToastSender
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.sharedEntities.dto.onboarding.ConfirmedAnswers
import dk.selvelix.sharedEntities.dto.onboarding.OnboardingAnswerDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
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
class OnboardingTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val koin get() = GlobalContext.get()

    private val locationId = "571313100000012345"

    private val toasts = mutableListOf<String>()

    private val activities = mutableListOf<org.robolectric.android.controller.ActivityController<FragmentActivity>>()

    /** Closes the activities, so that no composition of theirs keeps running into the next test, and forgets the chosen location. */
    @After
    fun closeActivities() {
        activities.forEach { controller ->
            controller.get().supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismissNow() }
            controller.pause().stop().destroy()
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // The profile's store outlives the test: the chosen location goes, as before the test
        runBlocking { koin.get<dk.selvelix.coreStorage.data.modelStorage.ProfileStorage>().updateValue(null) }
    }

    /** The initial question with [key], as the back end sends it for the location. */
    private fun initialQuestion(key: String) = runBlocking {
        (koin.get<FeatureFlagProvider>() as SettingsRepository).updateSetting(locationId)
        val question = koin.get<OnboardingDataSource>().fetchQuestions(locationId).getOrThrow().first { it.key.value == key }
        OnboardingQuestion(question, null)
    }

    /** The dynamic question with [key], as the back end sends it for the user's location. */
    private fun dynamicQuestion(key: String) = runBlocking {
        (koin.get<FeatureFlagProvider>() as SettingsRepository).updateSetting(locationId)
        val question = koin.get<OnboardingDataSource>().fetchDynamicOnboardingQuestions().first { it.key.value == key }
        OnboardingQuestion(question, null)
    }

    @Before
    fun signIn() = runBlocking {
        loadKoinModules(listOf(onboardingModule, dynamicOnboardingModule, module { single<ToastSender> { object : ToastSender { override fun send(toast: ToastMessage) { toasts += toast.message } } } }))
        host.signIn()
    }

    @Test
    fun theAnswersSentForALocationComeBackWithItsQuestionsAndProgress() = runBlocking {
        val repository = koin.get<OnboardingDataSource>()

        val questions = repository.fetchQuestions(locationId).getOrThrow()
        assertEquals(listOf("house_type", "living_area", "persons", "heating_type_primary", "electric_cars"), questions.map { it.key.value })

        val answers = listOf(
            OnboardingAnswerDto.StringAnswer("home", "house_type", "apartment"),
            OnboardingAnswerDto.NumericAnswer("home", "living_area", 85),
        )
        repository.submitAnswers(locationId, ConfirmedAnswers(answers)).getOrThrow()

        val answered = repository.fetchQuestions(locationId).getOrThrow()
        assertEquals("apartment", (answered[0] as OnboardingQuestion.Question.SingleSelect).answer)
        assertEquals(85, (answered[1] as OnboardingQuestion.Question.SingleNumeric).answer)
        assertEquals(25, repository.fetchLocations().getOrThrow().locations.map { it as location.LocationModel }.first { it.id == locationId }.onboardingProgress)
    }

    @Test
    fun everyQuestionComesBackWholeFromAParcel() {
        // As the questions in a screen's arguments are written and read back when the app is restored
        val questions = runBlocking { koin.get<OnboardingDataSource>().fetchQuestions(locationId).getOrThrow() }.map { OnboardingQuestion(it, null) }
        val parcel = android.os.Parcel.obtain()
        questions.forEach { parcel.writeParcelable(it, 0) }
        parcel.setDataPosition(0)
        assertEquals(questions, questions.map { parcel.readParcelable<OnboardingQuestion>(OnboardingQuestion::class.java.classLoader) })
        parcel.recycle()
    }

    @Test
    fun aNumericAnswerOutsideTheQuestionsLimitsIsMarkedAsAnError() {
        val viewModel = koin.get<QuestionViewModel> { parametersOf(dynamicQuestion("home_office_days"), EditAction.INSTANCE) }
        val state = viewModel.publicUiState

        assertFalse("no answer yet", state.value.canContinue)
        viewModel.onKeyPadInput(KeyPadOutput.Text("9"))
        assertEquals("9", (state.value.content as Question.SingleNumeric).value)
        assertTrue("9 is above 7", state.value.isInvalid)

        viewModel.onKeyPadInput(KeyPadOutput.Delete)
        assertFalse("nothing entered", state.value.canContinue)
        viewModel.onKeyPadInput(KeyPadOutput.Text("5"))
        assertFalse("5 is within 0-7", state.value.isInvalid)
        assertTrue(state.value.canContinue)
    }

    @Test
    fun aDynamicAnswerEditedInItsDialogReachesTheServer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { activities += it }.get()
        val fragment = EditDynamicOnboardingAnswerFragment().apply {
            arguments = bundleOf("ARG_SELECTED_QUESTION" to dynamicQuestion("home_office_days"))
        }
        fragment.show(activity.supportFragmentManager, "edit")

        compose.onNodeWithText("Hvor mange dage om ugen arbejder du hjemmefra?").assertExists()
        compose.onNodeWithText("3").performClick()
        compose.onNodeWithText("Gem").performClick()

        compose.waitUntil(5_000) { host.backend.onboardingAnswers[locationId]?.get("home_office_days") == 3 }
        compose.waitUntil(5_000) { fragment.viewModel.savingFlow.value }
    }

    @Test
    fun theDynamicQuestionsAnsweredInTheirDialogReachTheServer() {
        (koin.get<FeatureFlagProvider>() as SettingsRepository).let { runBlocking { it.updateSetting(locationId) } }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { activities += it }.get()
        val dialog = DynamicOnboardingDialogFragment()
        // As the main navigator does: the dialog's steps go to its navigator
        koin.get<OnboardingApi>().handler = object : Navigator {
            override fun navigate(destination: Destination) =
                destination is DynamicOnboardingMessage && dialog.navigator.navigate(destination)
            override fun onBackPressed() = false
        }
        dialog.show(activity.supportFragmentManager, "dynamic")

        compose.onNodeWithText("Kom i gang").performClick()
        compose.waitForText("Hvilke af disse apparater har du?", 5_000)
        compose.onNodeWithText("Opvaskemaskine").performClick()
        compose.onNodeWithText("Fortsæt").performClick()
        compose.waitForText("Hvor mange dage om ugen arbejder du hjemmefra?", 5_000)
        compose.onNodeWithText("2", useUnmergedTree = true).performClick()
        compose.onNodeWithText("Fortsæt").performClick()
        compose.waitForText("Har du en opvarmet pool eller spa?", 5_000)
        compose.onNodeWithText("Ja").performClick()
        compose.onNodeWithText("Afslut").performClick()

        compose.waitForText("Tak for dine svar", 5_000)
        assertEquals(mapOf("appliances" to listOf("dishwasher"), "home_office_days" to 2, "pool" to "yes"), host.backend.onboardingAnswers[locationId])
    }

    @Test
    fun anEditedInitialNumberIsCheckedAgainstItsLimitsBeforeItIsSent() = runBlocking {
        val livingArea = koin.get<EditInitialOnboardingViewModel> { parametersOf(initialQuestion("living_area")) }
        val persons = koin.get<EditInitialOnboardingViewModel> { parametersOf(initialQuestion("persons")) }
        // As the editor's keypad does: the typed answer goes into the state, then OK checks it
        suspend fun enter(viewModel: EditInitialOnboardingViewModel, answer: String) {
            val question = NumberQuestion.copyWithAnswer(viewModel.uiState.value.question as NumberQuestion, answer)
            viewModel.state.value = QuestionScreenData.copy(viewModel.state.value, question, false, false, false, 14)
            EditInitialOnboardingViewModelOnNumericKeyPadAnswerEditedClosure(answer, question, viewModel)(this)
        }

        enter(livingArea, "")
        enter(livingArea, "2000")
        enter(persons, "11")
        assertEquals(
            listOf(
                "Indtast boligens størrelse for at fortsætte",
                "Boligens størrelse skal være mellem 10 og 1000 m²",
                "Indtast et tal mellem 1 og 10",
            ),
            toasts,
        )

        enter(livingArea, "85")
        compose.waitUntil(5_000) { livingArea.uiState.value.isAnswerEdited }
        assertEquals(85, host.backend.onboardingAnswers[locationId]?.get("living_area"))
    }
}
