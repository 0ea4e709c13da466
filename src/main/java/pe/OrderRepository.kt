package pe

/** The app's strings, read from its resources. */
interface OrderRepository {
    fun getString(resId: Int): String

    fun getFormattedString(resId: Int, vararg formatArgs: Any): String
}
