package pk

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The app's name and version, as the package manager knows them. */
class AppInfo : KoinComponent {
    private val context: Context = get()

    @JvmField
    val appName: String = context.applicationInfo.loadLabel(context.packageManager).toString()

    @JvmField
    val versionName: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    /** What follows the version number in this build's name (none in a release build). */
    @JvmField
    val buildSuffix: String = ""
}
