/*
 * Parcelable single-string message that can be passed through Android Bundles.
 */
package dk.selvelix.featureMessages.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Message(val text: String): Parcelable
