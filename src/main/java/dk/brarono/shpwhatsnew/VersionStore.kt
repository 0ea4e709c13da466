/*
 * Reads and writes the last saved version code in a preferences DataStore, suspending until each
 * read or edit finishes.
 */
package dk.brarono.shpwhatsnew

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import versioning.lastVersionCodeKey
import versioning.versionDataStore

class VersionStore(val context: Context) {
    suspend fun getLastVersionCode(): Long? {
        // Returns null when nothing has been saved yet.
        return context.versionDataStore.data
            .first()?.get(lastVersionCodeKey)
    }

    suspend fun updateVersionCode(versionCode: Long) {
        context.versionDataStore.edit { it[lastVersionCodeKey] = versionCode }
    }
}
