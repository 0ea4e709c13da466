/*
 * Parcelable record of a customer's number, cpr, name and email, with every field nullable, so it
 * can be passed between Android components in a Bundle or Intent.
 */
package dk.selvelix.featureLogin.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MasterData(
    val customerNumber: String?,
    val cpr: String?,
    val name: String?,
    val email: String?
) : Parcelable
