package logging

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

/** Reports non-fatal errors to Crashlytics. */
object CrashLogger {
    fun report(throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
    }

    fun log(exception: Throwable, message: String) {
        Firebase.crashlytics.log(message)
        Firebase.crashlytics.recordException(exception)
    }
}
