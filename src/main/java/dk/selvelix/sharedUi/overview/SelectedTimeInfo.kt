package dk.selvelix.sharedUi.overview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The hour picked on a price card, and the period of the price page it belongs to, for the price details. */
@Parcelize
data class SelectedTimeInfo(
    val time: String?,
    val from: String?,
    val to: String?,
) : Parcelable
