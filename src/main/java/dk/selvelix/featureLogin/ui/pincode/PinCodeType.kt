/*
 * Tells plain login apart from pin setup, which carries an AuthToken, as Parcelable values.
 */
package dk.selvelix.featureLogin.ui.pincode

import android.annotation.SuppressLint
import android.os.Parcelable
import dk.selvelix.coreAuth.domain.entity.AuthToken
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
sealed class PinCodeType : Parcelable {

    @Parcelize
    data object Login : PinCodeType()

    /**
     * Parcelizing Setup requires AuthToken to be a parcelable type.
     */
    @Parcelize
    data class Setup(val authToken: AuthToken) : PinCodeType()
}
