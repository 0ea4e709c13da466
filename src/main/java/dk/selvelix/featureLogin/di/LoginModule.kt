package dk.selvelix.featureLogin.di

import app.home.viewmodel.StateViewModel
import app.pincode.PinCodeContract
import app.pincode.PinCodeStore
import app.terms.TermsViewModel
import dk.selvelix.featureLogin.data.repository.LoginRepository
import dk.selvelix.featureLogin.domain.component.LoginComponent
import dk.selvelix.featureLogin.ui.LoginViewModel
import dk.selvelix.featureLogin.ui.changePincode.ChangePinCodeViewModel
import dk.selvelix.featureLogin.ui.failedLogin.FailedLoginViewModel
import dk.selvelix.featureLogin.ui.pincode.PinCodeType
import dk.selvelix.featureLogin.ui.pincode.PinCodeViewModel
import dk.selvelix.featureLogin.ui.signUp.SignupViewModel
import dk.selvelix.featureLogin.ui.verification.LoginVerificationViewModel
import fg.LoginApi
import login.LoginComponentApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The log-in feature: its API, repository and component, the PIN's keypad store, and the view models of its screens. */
val loginModule = module {
    single<LoginApi> { get<Retrofit>().create(LoginApi::class.java) }
    single { LoginRepository(get(), get(), get()) }
    single<LoginComponentApi> {
        LoginComponent(
            loginRepository = get(),
            logoutPort = get(),
            sessionPort = get(),
            preferences = get(),
            settingsRepository = get(),
        )
    }
    factory<PinCodeContract> { PinCodeStore() }

    viewModel { LoginViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { (type: PinCodeType) -> PinCodeViewModel(type, get(), get(), get(), get(), get(), get(), get()) }
    viewModel { StateViewModel(get(), get(), get()) }
    viewModel { ChangePinCodeViewModel(get(), get(), get(), get()) }
    viewModel { LoginVerificationViewModel(androidContext(), get(), get(), get(), get()) }
    viewModel { TermsViewModel(get(), get(), get()) }
    viewModel { SignupViewModel(get(), get(), get(), get(), get()) }
    viewModel { FailedLoginViewModel(get(), get()) }
}
