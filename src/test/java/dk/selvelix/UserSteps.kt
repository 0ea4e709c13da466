package dk.selvelix

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.fragment.app.FragmentActivity
import auth.PreferenceKeys
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.source
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Taps the first node that shows [text], once it shows. */
fun ComposeTestRule.tap(text: String) {
    await(text)
    onAllNodesWithText(text)[0].performClick()
}

/** Waits, in real time, until [text] shows. */
fun ComposeTestRule.waitForText(text: String, timeoutMillis: Long = 10_000) =
    waitUntil(timeoutMillis) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/** Runs the main looper, its clock too (the screens' delays), until [text] shows, with the server answering meanwhile. */
fun ComposeTestRule.await(text: String) {
    // Between screens there may be no composition at all
    if (!awaitUntil { runCatching { onAllNodesWithText(text).fetchSemanticsNodes() }.getOrNull().orEmpty().isNotEmpty() })
        throw AssertionError("\"$text\" did not show; the screen shows:\n" + runCatching { texts() }.getOrNull()?.joinToString("\n"))
}

/** From the public main page: logs in with MitID (the sign-in stand-in's test user), accepts the terms and chooses the PIN 1111 twice. */
fun ComposeTestRule.logInWithMitIdAndChoosePin() {
    tap("Forbrug")
    tap("Log ind")
    tap("Log ind med MitID")
    tap("Accepter")
    repeat(4) { tap("1") }
    await("Gentag pinkode")
    repeat(4) { tap("1") }
}

/** The stored choice to log in with biometrics, read from the file of the app's DataStore (null before it is written). */
fun storedBiometricChoice(): Boolean? = runBlocking {
    val file = RuntimeEnvironment.getApplication().filesDir.resolve("datastore/BIOMETRIC_PREFERENCES.preferences_pb")
    if (file.exists()) PreferencesSerializer.readFrom(file.source().buffer())[PreferenceKeys.useBiometricKey] else null
}

/** Logs in with the PIN of four [digit]s and waits for the main page. */
fun ComposeTestRule.logIn(digit: String = "1") {
    await("Indtast din pinkode")
    repeat(4) { tap(digit) }
    await("Dit forbrug")
}

/** Runs the main looper and its clock for up to ten seconds of the wall clock until [condition] holds; tells whether it did. */
fun awaitUntil(condition: () -> Boolean): Boolean {
    repeat(100) {
        if (condition()) return true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    return condition()
}

/** Taps [item] in the open choice dialog, which closes a moment after the choice. */
fun ComposeTestRule.choose(item: String) {
    tap(item)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    mainClock.advanceTimeBy(400)
    waitForIdle()
}

/** Taps [text] on an item that takes one tap in half a second of the wall clock (rememberThrottledClick), as a user gives them. */
fun ComposeTestRule.tapAfterPause(text: String) {
    Thread.sleep(600)
    tap(text)
}

/** The texts of every window's composition, top to bottom. */
fun ComposeTestRule.texts() = onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
    generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten()
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}

/** Shows [fragment] alone in an activity of its own, as a screen of the app would hold it. */
fun showInActivity(fragment: Fragment): FragmentActivity =
    Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }
