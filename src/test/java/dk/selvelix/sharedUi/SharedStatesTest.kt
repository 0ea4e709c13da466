package dk.selvelix.sharedUi

import android.os.Looper
import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.sharedUi.taxInfoScreen.CheapestTimeInfoViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedStatesTest {

    @Test
    fun theTaxChoiceOfTheCheapestTimeSheetIsStored() {
        val storage = LocalPrefsStorage(RuntimeEnvironment.getApplication())
        // The store outlives a test's application, so start from whatever an earlier test left.
        val choice = !storage.value.includeTax

        CheapestTimeInfoViewModel(storage).setIncludeTax(choice)

        // The store is written on its own thread; the ViewModel's coroutine resumes on the main looper.
        var waits = 0
        while (storage.value.includeTax != choice && waits++ < 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(choice, storage.value.includeTax)
    }
}
