package dk.selvelix.sharedEntities.domain.note

import android.os.Bundle
import android.os.Parcel
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotesParcelTest {

    @Test
    fun notesSurviveABundleAsAScreenArgument() {
        val notes = Notes(listOf(Note("1", LocalDate.of(2026, 12, 10), "Vask"), Note(null, LocalDate.of(2026, 12, 11), "Ovn")))
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("notes", notes) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = Bundle.CREATOR.createFromParcel(parcel)
        read.classLoader = Notes::class.java.classLoader
        assertEquals(notes, read.getParcelable("notes", Notes::class.java))
        parcel.recycle()
    }
}
