package dk.selvelix.coreUi

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.coreUi.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class BaseComposeFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    class CounterViewModel : BaseViewModel() {
        val state = MutableStateFlow("Forbrug: 1 kWh")
    }

    class CounterFragment : BaseComposeFragment<CounterViewModel>() {
        val viewModel = CounterViewModel()

        @Composable
        override fun ComposableContent() {
            Text(viewModel.state.collectAsState().value)
        }
    }

    @Test
    fun theFragmentShowsItsContentAndFollowsItsViewModelsState() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CounterFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        compose.onNodeWithText("Forbrug: 1 kWh").assertExists()
        fragment.viewModel.state.value = "Forbrug: 2 kWh"
        compose.onNodeWithText("Forbrug: 2 kWh").assertExists()
    }
}
