package scopes

import android.util.Log

/** The ShapePlus library's debug log. */
object ScopesHelper {
    fun log(source: Any, message: String) {
        Log.d(source.javaClass.simpleName, message)
    }
}
