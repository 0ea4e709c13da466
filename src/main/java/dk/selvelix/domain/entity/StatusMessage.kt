/*
 * Carries one status message's title, subtitle, body and type; @Parcelize generates its Parcelable
 * code.
 */
package dk.selvelix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusMessage(
    val title: String,
    val subtitle: String,
    val body: String,
    val type: StatusMessageType,
): Parcelable
