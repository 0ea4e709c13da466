/*
 * Groups three colour ints so they can be passed as a Parcelable.
 */
package dk.brarono.shpwhatsnew

import kotlinx.parcelize.Parcelize

@Parcelize
public data class WhatsNewColors(
    val background: Int,
    val activeIndicator: Int,
    val inactiveIndicator: Int,
) : android.os.Parcelable
