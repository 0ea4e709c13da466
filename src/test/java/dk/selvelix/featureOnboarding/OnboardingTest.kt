package dk.selvelix.featureOnboarding

import android.app.Activity
import app.consumption.contract.AuthComponent
import app.consumption.contract.ConsumptionViewCallback
import app.contracts.OnboardingDataSource
import auth.result.Success
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.featureOnboarding.di.onboardingModule
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.sharedEntities.dto.onboarding.ConfirmedAnswers
import dk.selvelix.sharedEntities.dto.onboarding.OnboardingAnswerDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

    private val koin get() = GlobalContext.get()

    @Before
    fun signIn() = runBlocking {
        loadKoinModules(onboardingModule)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val result = koin.get<AuthComponent>().startLoginFlow(activity, useSilentLogin = false) as Success
        koin.get<ConsumptionViewCallback>().saveToken(result.authToken)
    }

    @Test
    fun theAnswersSentForALocationComeBackWithItsQuestionsAndProgress() = runBlocking {
        val repository = koin.get<OnboardingDataSource>()
        val locationId = "571313100000012345"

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
}
