/*
 * Parcelable style bundle pairing the colour set with light status-bar and navigation-bar flags.
 */
package dk.brarono.shpwhatsnew

import kotlinx.parcelize.Parcelize

@Parcelize
public data class WhatsNewStyleConfig(
    val colors: WhatsNewColors,
    val lightStatusBars: Boolean,
    val lightNavigationBars: Boolean,
) : android.os.Parcelable
