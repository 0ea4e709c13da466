package dk.selvelix.sharedUi

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import dk.selvelix.coreUi.theme.SelvelixAppTheme
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.button.PrimaryButton
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class BarsAndButtonsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun show(content: @Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { SelvelixAppTheme(content) }
    }

    @Test
    fun thePrimaryButtonCallsItsOnClickWhenEnabledAndNotWhenDisabled() {
        val clicks = mutableListOf<String>()
        show {
            Column {
                PrimaryButton("Fortsæt", onClick = { clicks += "enabled" })
                PrimaryButton("Gem", onClick = { clicks += "disabled" }, enabled = false)
            }
        }
        compose.onNodeWithText("Fortsæt").performClick()
        compose.onNodeWithText("Gem").performClick()
        assertEquals(listOf("enabled"), clicks)
    }

    @Test
    fun theToolbarShowsItsTitleAndItsNavigationIconCallsBack() {
        var backClicks = 0
        show {
            Toolbar(title = "Indstillinger", navigationIcon = { ToolbarNavigationIcon(onClick = { backClicks++ }) })
        }
        compose.onNodeWithText("Indstillinger").assertExists()
        compose.onNodeWithContentDescription("Tilbage").performClick()
        assertEquals(1, backClicks)
    }
}
