package dk.selvelix.featureOnboarding

import dk.selvelix.waitForText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.contracts.OnboardingDataSource
import app.result.FeatureFlagProvider
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureOnboarding.di.onboardingModule
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import dk.selvelix.featureOnboarding.ui.initialOnboarding.editAnswer.EditInitialOnboardingAnswerFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.homeSize.HomeSizeFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleNumeric.SingleNumericFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect.SingleSelectFragment
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import kotlinx.coroutines.runBlocking
import nl.ToastMessage
import nl.ToastSender
import location.LocationModel
import onboarding.LocationSelection
import onboarding.OnboardingState
import onboarding.QuestionStep
import onboarding2.OverviewViewModel2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class InitialQuestionsTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val koin get() = GlobalContext.get()

    private val locationId = "571313100000012345"

    private val toasts = mutableListOf<String>()

    private val activities = mutableListOf<ActivityController<FragmentActivity>>()

    /** The onboarding's state as the question screens leave it. */
    private val state: OnboardingState get() = koin.get<OverviewViewModel2>().state

    @Before
    fun signIn() = runBlocking {
        loadKoinModules(listOf(onboardingModule, module { single<ToastSender> { object : ToastSender { override fun send(toast: ToastMessage) { toasts += toast.message } } } }))
        host.signIn()
        (koin.get<FeatureFlagProvider>() as SettingsRepository).updateSetting(locationId)
    }

    /** Closes the dialogs and activities, so that no composition of theirs keeps running into the next test, and forgets the chosen location. */
    @After
    fun closeActivities() {
        activities.forEach { controller ->
            controller.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissNow() }
            controller.pause().stop().destroy()
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        runBlocking { koin.get<dk.selvelix.coreStorage.data.modelStorage.ProfileStorage>().updateValue(null) }
    }

    /** The server's questions for the location in the onboarding, and [fragment] asking the one with [key], as the flow shows it. */
    private fun showQuestion(fragment: Fragment, key: QuestionKey) {
        runBlocking {
            val component = koin.get<OnboardingComponent>()
            component.getLocations(locationId)
            component.handleEvent(LocationSelection((state.locations as List<LocationModel>).first { it.id == locationId }))
            component.getQuestions(locationId).getOrThrow()
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { activities += it }.get()
        fragment.arguments = bundleOf("question-key" to key)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun answerOf(key: String) = (state.questions as List<OnboardingQuestion>).first { it.question.key.value == key }.answer

    @Test
    fun aChosenHouseTypeMovesOnToTheNextQuestionAndReachesTheServer() {
        showQuestion(SingleSelectFragment(), QuestionKey.HouseType)

        compose.waitForText("Hvilken type bolig bor du i?", 5_000)
        compose.waitForText("Lejlighed", 5_000)
        compose.onNodeWithText("Lejlighed").performClick()

        compose.waitUntil(5_000) { state.currentStep is QuestionStep }
        compose.waitUntil(5_000) { (state.currentStep as QuestionStep).question.key == QuestionKey.LivingArea }
        assertEquals(Answer.Text("Lejlighed"), answerOf("house_type"))

        runBlocking { koin.get<OnboardingComponent>().submitAnswers(state).getOrThrow() }
        assertEquals("apartment", host.backend.onboardingAnswers[locationId]?.get("house_type"))
    }

    @Test
    fun aHomeSizeOutsideTheQuestionsLimitsIsNotTaken() {
        showQuestion(HomeSizeFragment(), QuestionKey.LivingArea)
        val ok = compose.onNodeWithContentDescription("OK")

        compose.waitForText("Hvor stor er din bolig?", 5_000)
        ok.performClick()
        compose.onNodeWithText("5").performClick()
        compose.waitUntil(5_000) { answerOf("living_area") == Answer.Number(5) }
        ok.performClick()
        compose.waitForIdle()
        assertEquals(listOf("Indtast boligens størrelse for at fortsætte", "Boligens størrelse skal være mellem 10 og 1000 m²"), toasts)
        assertEquals(QuestionKey.HouseType, (state.currentStep as QuestionStep).question.key)

        compose.onNodeWithText("0").performClick()
        compose.waitUntil(5_000) { answerOf("living_area") == Answer.Number(50) }
        ok.performClick()
        compose.waitUntil(5_000) { (state.currentStep as QuestionStep).question.key == QuestionKey.Persons }
    }

    @Test
    fun theDeleteKeyTakesBackTheLastDigitOfANumericAnswer() {
        showQuestion(SingleNumericFragment(), QuestionKey.LivingArea)

        compose.waitForText("Hvor stor er din bolig?", 5_000)
        compose.onNodeWithText("8").performClick()
        compose.waitUntil(5_000) { answerOf("living_area") == Answer.Number(8) }
        compose.onNodeWithText("5").performClick()
        compose.waitUntil(5_000) { answerOf("living_area") == Answer.Number(85) }
        compose.onNodeWithContentDescription("Slet").performClick()
        compose.waitUntil(5_000) { answerOf("living_area") == Answer.Number(8) }
    }

    @Test
    fun anAnswerEditedInItsDialogIsSavedOnTheServer() {
        val question = runBlocking {
            koin.get<OnboardingDataSource>().fetchQuestions(locationId).getOrThrow().first { it.key == QuestionKey.LivingArea }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { activities += it }.get()
        // As the main navigator opens it
        val fragment = EditInitialOnboardingAnswerFragment().apply {
            arguments = bundleOf("ARG_SELECTED_QUESTION" to OnboardingQuestion(question, null))
        }
        fragment.show(activity.supportFragmentManager, "edit")

        compose.waitForText("Hvor stor er din bolig?", 5_000)
        compose.onNodeWithText("8").performClick()
        compose.onNodeWithText("5").performClick()
        compose.onNodeWithContentDescription("OK").performClick()

        compose.waitUntil(10_000) { host.backend.onboardingAnswers[locationId]?.get("living_area") == 85 }
        compose.waitUntil(5_000) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); !fragment.isAdded }
    }
}
