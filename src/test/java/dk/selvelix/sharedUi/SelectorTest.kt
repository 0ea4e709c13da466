package dk.selvelix.sharedUi

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import dk.selvelix.coreUi.theme.SelvelixAppTheme
import dk.selvelix.sharedUi.selector.CheckmarkSelectorItem
import dk.selvelix.sharedUi.selector.NumericSelectorItem
import dk.selvelix.sharedUi.selector.Selector
import dk.selvelix.sharedUi.selector.SelectorItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SelectorTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun numericItemsStepUpToTheirMaximumThenBackAndCheckmarksToggle() {
        var items by mutableStateOf(
            listOf<SelectorItem>(
                NumericSelectorItem(title = "Elbiler", value = 0, id = "ev", step = 2, max = 5),
                NumericSelectorItem(title = "Solceller", value = 1, id = "pv", max = 1),
                CheckmarkSelectorItem(title = "Varmepumpe", checked = false, id = "hp"),
            )
        )
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            SelvelixAppTheme {
                Selector(list = items, onChange = { changed -> items = items.map { if (it.id == changed.id) changed else it } })
            }
        }

        val values = List(4) {
            compose.onNodeWithText("Elbiler").performClick()
            (items[0] as NumericSelectorItem).value
        }
        assertEquals(listOf(2, 4, 5, 3), values)

        compose.onNodeWithText("Solceller").performClick()
        assertEquals(1, (items[1] as NumericSelectorItem).value)

        compose.onNodeWithText("Varmepumpe").performClick()
        assertEquals(true, (items[2] as CheckmarkSelectorItem).checked)
    }
}
