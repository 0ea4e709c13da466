package dk.selvelix.featureLogin.ui.failedLogin

import android.content.Context
import component.LoginComponentApi
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureLogin.domain.component.LoginComponent
import navigation.CommonNavDirections

class FailedLoginViewModel(
    private val loginComponentApi: LoginComponentApi,
) : BaseViewModel<Any>() {
    fun onConfirmClicked() {
        publish(CommonNavDirections.close())
    }

    fun logout(context: Context) {
        processInBackground {
            (loginComponentApi as LoginComponent).logout(context = context)
        }
    }
}
