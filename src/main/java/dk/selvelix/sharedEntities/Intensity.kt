/*
 * Three intensity levels, from NORMAL to EXTREME, with no Moshi-generated adapter.
 */
package dk.selvelix.sharedEntities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Intensity {
    NORMAL,
    HIGH,
    EXTREME;

    companion object
}
