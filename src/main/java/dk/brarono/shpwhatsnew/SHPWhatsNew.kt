/*
 * Labels this launch a new install, an update or unchanged by comparing the installed version code
 * with the one saved on the previous call, then saving the current code.
 */
package dk.brarono.shpwhatsnew

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import versioning.VersionResult

public object SHPWhatsNew {
    public suspend fun getVersionResult(context: Context): VersionResult {
        val store = VersionStore(context)
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            context.packageManager.getPackageInfo(context.packageName, 0)
        }.run { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) this.longVersionCode else this.versionCode.toLong() }
        val lastVersionCode = store.getLastVersionCode()
        // The read must come before this write; if the order were swapped, every call would report
        // UNCHANGED.
        store.updateVersionCode(versionCode)
        return when {
            lastVersionCode == null -> VersionResult.NEW_INSTALL
            // For example, saved 41 and installed 42 gives UPDATED, and the next call gives
            // UNCHANGED.
            versionCode == lastVersionCode -> VersionResult.UNCHANGED
            else -> VersionResult.UPDATED
        }
    }
}
