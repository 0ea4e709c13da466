/*
 * Enum of two delivery areas, each with a lowercase string form that fromValue parses back.
 */
package dk.selvelix.sharedEntities

enum class DeliveryArea {
    DK1,
    DK2;

    override fun toString(): String = when (this) {
        DK1 -> "dk1"
        DK2 -> "dk2"
    }

    companion object {
        /**
         * Matches on toString, so "dk1" gives DK1, but "DK1" or any unknown text gives null.
         */
        @JvmStatic
        fun fromValue(value: String): DeliveryArea? = entries.firstOrNull { it.toString() == value }
    }
}
