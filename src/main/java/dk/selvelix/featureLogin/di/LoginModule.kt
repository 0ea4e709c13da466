package dk.selvelix.featureLogin.di

import app.di.ServiceBundle
import app.home.viewmodel.StateViewModel
import app.numberOfNames.NumberOfNamesViewModel
import app.pincode.PinCodeContract
import app.pincode.PinCodeStore
import app.terms.TermsViewModel
import dk.selvelix.featureLogin.data.repository.FaqRepository
import dk.selvelix.featureLogin.data.repository.LoginRepository
import dk.selvelix.featureLogin.domain.component.FaqComponent
import dk.selvelix.featureLogin.domain.component.LoginComponent
import dk.selvelix.featureLogin.domain.entity.MasterData
import dk.selvelix.featureLogin.ui.LoginViewModel
import dk.selvelix.featureLogin.ui.changePincode.ChangePinCodeViewModel
import dk.selvelix.featureLogin.ui.failedLogin.FailedLoginViewModel
import dk.selvelix.featureLogin.ui.faqs.customerLinePosition.FaqCustomerLinePositionViewModel
import dk.selvelix.featureLogin.ui.faqs.form.MelmeRexType
import dk.selvelix.featureLogin.ui.faqs.form.MelmeRexViewModel
import dk.selvelix.featureLogin.ui.faqs.formEnd.MelmeRexEndViewModel
import dk.selvelix.featureLogin.ui.faqs.formIntro.MelmeRexIntroViewModel
import dk.selvelix.featureLogin.ui.faqs.latestElectricityBill.FaqLatestElectricityBillViewModel
import dk.selvelix.featureLogin.ui.faqs.nameProtection.FaqNameProtectionViewModel
import dk.selvelix.featureLogin.ui.faqs.secondaryCustomerInfo.FaqSecondaryCustomerInfoViewModel
import dk.selvelix.featureLogin.ui.faqs.welcome.FaqWelcomeViewModel
import dk.selvelix.featureLogin.ui.pincode.PinCodeType
import dk.selvelix.featureLogin.ui.pincode.PinCodeViewModel
import dk.selvelix.featureLogin.ui.signUp.SignupViewModel
import dk.selvelix.featureLogin.ui.verification.LoginVerificationViewModel
import fg.FaqApi
import fg.LoginApi
import login.FaqComponentApi
import login.LoginComponentApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The log-in feature and its FAQ: their APIs, repositories and components, the PIN's keypad store, and the view models of their screens. */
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
    single<FaqApi> { get<Retrofit>().create(FaqApi::class.java) }
    single { FaqRepository(get(), get()) }
    single<FaqComponentApi> { FaqComponent(masterDataRepository = get(), faqCache = get(), logoutPort = get()) }

    viewModel { LoginViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { (type: PinCodeType) -> PinCodeViewModel(type, get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { StateViewModel(get(), get(), get()) }
    viewModel { ChangePinCodeViewModel(get(), get(), get(), get()) }
    viewModel { LoginVerificationViewModel(androidContext(), get(), get(), get(), get()) }
    viewModel { TermsViewModel(get(), get(), get()) }
    viewModel { SignupViewModel(get(), get(), get(), get(), get()) }
    viewModel { FailedLoginViewModel(get(), get()) }
    viewModel { FaqWelcomeViewModel(get(), get()) }
    viewModel { FaqLatestElectricityBillViewModel(get()) }
    viewModel { NumberOfNamesViewModel(get(), get()) }
    viewModel { FaqCustomerLinePositionViewModel(get()) }
    viewModel { FaqNameProtectionViewModel(get(), get(), get(), get()) }
    viewModel { FaqSecondaryCustomerInfoViewModel(get(), get(), get(), get()) }
    viewModel { ServiceBundle(get(), get(), get(), get(), get()) }
    viewModel { MelmeRexIntroViewModel(get()) }
    viewModel { (type: MelmeRexType, masterData: MasterData) ->
        MelmeRexViewModel(type, masterData, get(), get(), get(), get(), get())
    }
    viewModel { MelmeRexEndViewModel(get(), get()) }
}
