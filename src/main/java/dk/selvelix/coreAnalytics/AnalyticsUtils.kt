package dk.selvelix.coreAnalytics

import android.content.Context
import android.provider.Settings
import dk.selvelix.coreAuth.domain.entity.SessionState
import identity.DeviceIdInfo

/** Hands the device's id to [callback]. */
fun getDeviceId(context: Context, callback: (String) -> Unit) {
    val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
    AnalyticsUtilsGetDeviceIdClosure(callback)(DeviceIdInfo(id))
}

/** The login status that every analytics signal carries. */
fun loginStatusOf(state: SessionState): String =
    if (state == SessionState.AUTHORIZED) "logged_in" else "logged_out"
