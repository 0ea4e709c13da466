package dk.selvelix.sharedUi

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import dk.selvelix.coreUi.theme.SelvelixAppTheme
import dk.selvelix.sharedUi.dialog.DefaultAlertDialog
import dk.selvelix.sharedUi.inputfield.InputField
import dk.selvelix.sharedUi.keypad.KeyPadOutput
import dk.selvelix.sharedUi.keypad.PinPad
import dk.selvelix.sharedUi.keypad.PinState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class InputsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun show(content: @Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { SelvelixAppTheme(content) }
    }

    private fun tap(vararg labels: String) = labels.forEach { compose.onNode(hasText(it) or hasContentDescription(it)).performClick() }

    @Test
    fun keypadHandsBackEachDigitAndTheActionKeysOnlyWhenEnabled() {
        val keys = mutableListOf<KeyPadOutput>()
        var enabled by mutableStateOf(true)
        show { PinPad(enabled = enabled, pinState = PinState.Default, onKeyClick = { keys += it }) }

        tap("1", "5", "9", "0", "Slet", "OK")
        assertEquals(
            listOf(
                KeyPadOutput.Text("1"), KeyPadOutput.Text("5"), KeyPadOutput.Text("9"), KeyPadOutput.Text("0"),
                KeyPadOutput.Delete, KeyPadOutput.OkAction,
            ),
            keys,
        )

        keys.clear()
        enabled = false
        tap("Slet", "OK", "2")
        assertEquals(listOf(KeyPadOutput.Text("2")), keys)
    }

    @Test
    fun alertDialogConfirmsWithItsButtonDismissesWithCancelAndShowsNothingWhenHidden() {
        val calls = mutableListOf<String>()
        var shown by mutableStateOf(true)
        show {
            DefaultAlertDialog(
                show = shown,
                title = "Luk",
                message = "Vil du lukke?",
                confirmButtonText = "Forlad",
                onConfirm = { calls += "confirm" },
                onDismiss = { calls += "dismiss" },
            )
        }
        tap("Forlad", "Annuller")
        assertEquals(listOf("confirm", "dismiss"), calls)

        shown = false
        compose.onNodeWithText("Vil du lukke?").assertDoesNotExist()
    }

    @Test
    fun inputFieldHandsBackWhatIsTypedAndShowsItsPlaceholderOnlyWhileEmpty() {
        show {
            var value by remember { mutableStateOf("") }
            InputField(placeholder = "Boligens areal", value = value, unitLabel = "m²", onValueChange = { value = it })
        }
        compose.onNodeWithText("Boligens areal").assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("120")
        compose.onNodeWithText("120").assertExists()
        compose.onNodeWithText("Boligens areal").assertDoesNotExist()
        compose.onNodeWithText("m²").assertExists()
    }
}
