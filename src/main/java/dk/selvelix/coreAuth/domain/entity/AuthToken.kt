/*
 * Parcelable pair of access and ID token strings, passed between components.
 */
package dk.selvelix.coreAuth.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthToken (
    val accessToken: String,
    val idToken: String,
) : Parcelable
