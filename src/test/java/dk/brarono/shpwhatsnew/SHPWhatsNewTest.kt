package dk.brarono.shpwhatsnew

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import versioning.VersionResult

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SHPWhatsNewTest {

    @Test
    fun tellsANewInstallFromAnUnchangedAndAnUpdatedVersion() = runBlocking {
        val context = RuntimeEnvironment.getApplication()

        assertEquals(VersionResult.NEW_INSTALL, SHPWhatsNew.getVersionResult(context))
        assertEquals(VersionResult.UNCHANGED, SHPWhatsNew.getVersionResult(context))

        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).longVersionCode = 2
        assertEquals(VersionResult.UPDATED, SHPWhatsNew.getVersionResult(context))
        assertEquals(VersionResult.UNCHANGED, SHPWhatsNew.getVersionResult(context))
    }
}
