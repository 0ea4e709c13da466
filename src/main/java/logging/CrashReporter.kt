package logging

import android.util.Log

/** The app's debug log of the sign-in flow. */
object CrashReporter {
    private const val TAG = "Selvelix"

    @JvmStatic
    fun logDebug(vararg args: Any?) {
        Log.d(TAG, args.joinToString())
    }

    @JvmStatic
    fun logError(vararg args: Any?) {
        Log.e(TAG, args.joinToString())
    }
}
