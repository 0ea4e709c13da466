package dk.selvelix

import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.WindowManagerGlobal
import androidx.core.view.drawToBitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.unit.dp
import dk.selvelix.ui.MainActivity
import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.swipe
import app.format.DateFormats
import java.time.LocalDate
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.DateFormatSymbols
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start on this host (README, "The program's start"): the app from its Application and
 * MainActivity under Robolectric, against the back end's stand-in on this machine. It goes through the
 * screens as a user would, prints the text each one shows and writes a PNG of each to `target/screens/`.
 * Run it with `mvn -B test -Dtest=Start`; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w393dp-h851dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val screens = File("target/screens").apply { mkdirs() }
    private var count = 0

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        show("start", "Overblik")
        compose.tap("Elpris")
        show("price-introduction", "OK")
        compose.tap("OK")
        show("price", "Laveste pris")
        compose.tap("Forbrug")
        show("consumption", "Se dit forbrug")
        compose.tap("Profil")
        show("profile", "Prisområde")
        compose.tap("Om appen")
        show("about", "Privatlivspolitik")
        activity.onBackPressedDispatcher.onBackPressed()
        // Log-in with MitID (the sign-in stand-in's test user), the terms, a new PIN twice
        compose.tap("Forbrug")
        compose.tap("Log ind")
        show("login", "Log ind med MitID")
        compose.tap("Log ind med MitID")
        show("terms", "Accepter")
        compose.tap("Accepter")
        show("pin", "Vælg en pinkode")
        repeat(4) { compose.tap("1") }
        show("pin-again", "Gentag pinkode")
        repeat(4) { compose.tap("1") }
        // The household's profile for one of its two addresses
        show("locations", "Du har flere adresser")
        compose.tap("Elmevej 12, 8000 Aarhus C")
        show("onboarding-introduction", "Kom i gang")
        compose.tap("Kom i gang")
        show("house-type", "Hvilken type bolig bor du i?")
        compose.tap("Lejlighed")
        show("living-area", "Hvor stor er din bolig?")
        compose.tap("8")
        compose.tap("5")
        compose.onNodeWithContentDescription("OK").performClick()
        show("persons", "Hvor mange personer bor i husstanden?")
        compose.tap("Fortsæt")
        show("heating", "Hvordan opvarmes din bolig?")
        compose.tap("Fjernvarme")
        show("electric-cars", "Hvor mange elbiler har husstanden?")
        compose.tap("Nej")
        compose.tap("Fortsæt")
        show("summary", "Afslut")
        compose.tap("Afslut")
        // The main page of a logged-in user
        show("overview-logged-in", "Overblik")
        compose.tap("Forbrug")
        show("consumption-logged-in", "Se hvad du bruger strøm på")
        // The consumption in detail: the month, then the week, then in kroner
        compose.tap("218,9 kWh")
        show("electricity-details", "Gennemsnit pr. dag")
        compose.tap("Uge")
        show("electricity-details-week", "Uge 50")
        compose.tap("Pris")
        show("electricity-details-price", "271,92 kr.")
        compose.onNodeWithText("Se alle").performScrollTo()
        compose.tap("Se alle")
        show("consumption-categories", "Køl og frys")
        activity.onBackPressedDispatcher.onBackPressed()
        compose.await("271,92 kr.")
        activity.onBackPressedDispatcher.onBackPressed()
        show("consumption-logged-in-again", "Se hvad du bruger strøm på")

        // The consumption breakdown from the tab: November against December, then November chosen for the second month
        compose.tap("Se hvad du bruger strøm på")
        compose.await("Opvarmning")
        compose.tap("December")
        val december = DateFormatSymbols().shortMonths[11]
        compose.await(december)
        compose.onNodeWithText(december).performTouchInput { swipeDown(centerY, centerY + 60.dp.toPx()) }
        compose.waitForIdle()
        val picker = WindowManagerGlobal.getInstance().windowViews.last()
        picker.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        picker.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("November").fetchSemanticsNodes().size == 2 &&
                compose.onAllNodesWithText("Opvarmning").fetchSemanticsNodes().isNotEmpty()
        }
        show("breakdown", "Opvarmning")
        activity.onBackPressedDispatcher.onBackPressed()
        compose.await("Se hvad du bruger strøm på")

        // The overview's week, the price graph swiped to a predicted day, a note written for a date
        compose.tap("Overblik")
        compose.await("Dit forbrug")
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo)).performScrollToNode(hasText("Ugens forbrug"))
        show("overview-week", "Uge 50")
        compose.onNode(hasContentDescription("InfoButton") and hasAnySibling(hasText("Ugens forbrug"))).performClick()
        show("weekly-consumption-sheet", "Normalt forbrug")
        activity.onBackPressedDispatcher.onBackPressed()
        compose.tap("Elpris")
        compose.await("Laveste pris")
        // Swipes across the graph, above the price cards: tomorrow, then the first predicted day
        val swipeGraph = { compose.onNodeWithText("Laveste pris").performTouchInput { swipe(Offset(width * 0.9f, -100f), Offset(width * 0.1f, -100f), 300) } }
        swipeGraph()
        compose.await("I morgen")
        swipeGraph()
        show("price-predicted-day", "Prognosen rammer som regel inden for 20 øre/kWh")
        compose.tap("Prognosen rammer som regel inden for 20 øre/kWh")
        show("prediction-sheet", "Sådan forudsiger vi priserne")
        activity.onBackPressedDispatcher.onBackPressed()
        compose.tap("Profil")
        compose.tapAfterPause("Indstillinger")
        compose.tapAfterPause("Noter")
        show("notes", "Opret note")
        compose.tapAfterPause("Opret note")
        show("new-note", "Ny note")
        val day = LocalDate.now().minusDays(1)
        compose.tap(LocalDate.now().format(DateFormats.shortDateFormatter))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.year, day.monthValue - 1, day.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        compose.await(day.format(DateFormats.shortDateFormatter))
        // Robolectric's dialogs with a text field never settle on screens wider than 320 dp (robolectric/robolectric#8460)
        RuntimeEnvironment.setQualifiers("+w320dp")
        compose.tap("Skriv en note")
        compose.onNode(hasSetTextAction()).performTextInput("Gæster til middag")
        show("note-text", "Annuller")
        compose.tap("Gem")
        compose.await("Gæster til middag")
        RuntimeEnvironment.setQualifiers("+w393dp")
        // The toolbar's check mark
        compose.tap("Færdig")
        // The new note's screen shows the date too: the list's title tells that the saved note closed it
        compose.await("Noter")
        show("notes-listed", day.format(DateFormats.shortDateFormatter))
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()

        compose.tapAfterPause("Profil")
        show("profile-logged-in", "Elmevej 12, 8000 Aarhus C")
        compose.tap("Indstillinger")
        show("settings", "Om appen")

        // The display options: the quarter for the pages, then the overview's cards in another order
        compose.tapAfterPause("Tilpas visning")
        show("display-options", "Periode")
        compose.tap("Periode")
        compose.choose("Kvartal")
        show("display-options-quarter", "Kvartal")
        compose.tap("Rækkefølge på overblikket")
        show("overview-order", "Dagens elpris")
        compose.onNodeWithText("Dagens elpris").performTouchInput {
            down(center)
            advanceEventTime(1_000)
            repeat(7) { moveBy(Offset(0f, 10.dp.toPx())) }
            up()
        }
        show("overview-order-moved", "Dagens elpris")
        activity.onBackPressedDispatcher.onBackPressed()
        compose.await("Periode")
        activity.onBackPressedDispatcher.onBackPressed()
        compose.tap("Overblik")
        show("overview-quarter-reordered", "Dit forbrug i 4. kvartal")

        // The home profile: the dynamic onboarding's questions, one answered, then the profile after
        compose.tap("Profil")
        compose.await("Tilpas visning")
        activity.onBackPressedDispatcher.onBackPressed()
        compose.await("Boligprofil")
        compose.tapAfterPause("Boligprofil")
        show("dynamic-onboarding", "Kom i gang")
        compose.tap("Kom i gang")
        show("dynamic-question", "Hvilke af disse apparater har du?")
        compose.tap("Opvaskemaskine")
        compose.tap("Fortsæt")
        show("dynamic-question-2", "Hvor mange dage om ugen arbejder du hjemmefra?")
        compose.onNodeWithText("2", useUnmergedTree = true).performClick()
        compose.tap("Fortsæt")
        show("dynamic-question-3", "Har du en opvarmet pool eller spa?")
        compose.tap("Ja")
        compose.tap("Afslut")
        show("dynamic-thanks", "Tak for dine svar")
        compose.tap("OK")
        show("profile-after-home-profile", "Boligprofil")
    }

    /** Waits for [text], then prints what each window shows and writes the top one's picture. */
    private fun show(name: String, text: String) {
        compose.await(text)
        compose.waitForIdle()
        val lines = compose.texts()
        val file = File(screens, "%02d-%s.png".format(++count, name))
        println("== $file\n" + lines.joinToString("\n"))
        val top = WindowManagerGlobal.getInstance().windowViews.last()
        file.outputStream().use { top.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
