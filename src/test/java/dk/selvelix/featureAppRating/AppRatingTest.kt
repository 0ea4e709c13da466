package dk.selvelix.featureAppRating

import android.app.Activity
import android.os.Looper
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.R
import dk.selvelix.featureAppRating.di.appRatingModule
import dk.selvelix.featureAppRating.ui.conclusion.RatingType
import dk.selvelix.featureAppRating.ui.form.RatingFormViewModel
import dk.selvelix.featureAppRating.ui.start.RatingStartViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import onboarding.OnboardingApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rating.RatingDestination

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AppRatingTest {

    @get:Rule
    val host = AppHostRule()

    private val koin get() = GlobalContext.get()

    @Before
    fun loadModule() = loadKoinModules(appRatingModule)

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun feedbackReachesTheServerAndTheConclusionFollows() {
        val viewModel = koin.get<RatingFormViewModel>()
        viewModel.onInputChanged("Grafen er svær at læse")
        viewModel.onSendClicked()

        awaitUntil { viewModel.dismiss.value }
        val sent = host.backend.feedback.single()
        assertTrue(sent, sent.startsWith("__Message__\nGrafen er svær at læse\n__DeviceName__\n"))
        assertTrue(sent, sent.endsWith("__End__"))
        assertEquals(
            listOf(RatingDestination.RatingConclusionDestination(RatingType.Negative)),
            koin.get<OnboardingApi>().pendingDestinations
        )
    }

    @Test
    fun aFailedSendKeepsTheFormOpenWithAnError() = runBlocking {
        host.backend.stop()
        val viewModel = koin.get<RatingFormViewModel>()
        viewModel.onInputChanged("Hej")
        viewModel.onSendClicked()

        awaitUntil { !viewModel.state.value.isSending }
        val error = withTimeout(1_000) { viewModel.errors.first() }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_rating_form_error_message), error.errorString)
        assertFalse(viewModel.dismiss.value)
        assertTrue(koin.get<OnboardingApi>().pendingDestinations.isEmpty())
    }

    @Test
    fun aYesWithoutTheStoresReviewStillThanksTheUser() {
        val viewModel = koin.get<RatingStartViewModel>()
        viewModel.onPositiveButtonClicked(Robolectric.buildActivity(Activity::class.java).setup().get())

        awaitUntil { viewModel.state.value }
        assertEquals(
            listOf(RatingDestination.RatingConclusionDestination(RatingType.Positive)),
            koin.get<OnboardingApi>().pendingDestinations
        )
    }
}
