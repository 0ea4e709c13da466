package dk.selvelix.featureLogin.ui.faqs.form

import androidx.annotation.DrawableRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.KeyboardType
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureLogin.domain.entity.MasterData
import dk.selvelix.sharedEntities.domain.accountStatus.AccountStatus
import dk.selvelix.sharedUi.state.ResourceText
import dk.selvelix.sharedUi.state.TextValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import login.FaqComponentApi
import nl.ToastSender
import onboarding.OnboardingApi
import overview.module.ModuleReceiver
import pe.OrderRepository

/** One field of the master-data form: its header, icon, placeholder and keyboard, and whether it is in error or being sent. */
data class FaqFormContent(
    val title: String,
    val subtitle: String,
    @DrawableRes val iconRes: Int?,
    @DrawableRes val inputIconRes: Int,
    val placeholder: String,
    val keyboardType: KeyboardType,
    val buttonText: TextValue = ResourceText(R.string.generic_next),
    val error: Boolean = false,
    val loading: Boolean = false,
)

/** The master-data form's page for [formType], with the answers so far in [masterData]; the fragment checks and sends them. */
class MelmeRexViewModel(
    val formType: MelmeRexType,
    val masterData: MasterData,
    val faqContent: FaqComponentApi,
    moduleReceiver: ModuleReceiver,
    val navigator: OnboardingApi,
    val stringResources: OrderRepository,
    val submitHandler: ToastSender,
) : BaseViewModel() {
    val formState = MutableStateFlow(
        when (formType) {
            MelmeRexType.NAME -> FaqFormContent(
                stringResources.getString(R.string.faq_form_input_name_header_title),
                stringResources.getString(R.string.faq_form_input_name_header_subtitle),
                R.drawable.faq_form_icon_fullname,
                R.drawable.ic_faq_form_input_fullname,
                stringResources.getString(R.string.faq_form_input_name_input_placeholder),
                KeyboardType.Text,
            )
            MelmeRexType.CPR_NUMBER -> FaqFormContent(
                stringResources.getString(R.string.faq_form_input_cpr_header_title),
                stringResources.getString(R.string.faq_form_input_cpr_header_subtitle),
                R.drawable.faq_form_icon_cpr,
                R.drawable.ic_faq_form_input_cpr,
                stringResources.getString(R.string.faq_form_input_cpr_input_placeholder),
                KeyboardType.Number,
            )
            MelmeRexType.EMAIL -> FaqFormContent(
                stringResources.getString(R.string.faq_form_input_email_header_title),
                stringResources.getString(R.string.faq_form_input_email_header_subtitle),
                R.drawable.faq_form_icon_email,
                R.drawable.ic_faq_form_input_email,
                stringResources.getString(R.string.faq_form_input_email_input_placeholder),
                KeyboardType.Email,
                ResourceText(R.string.generic_finish),
            )
            MelmeRexType.CUSTOMER_NUMBER -> FaqFormContent(
                stringResources.getString(R.string.faq_form_input_cpr_header_title),
                stringResources.getString(R.string.faq_input_customer_number_caption),
                null,
                R.drawable.ic_faq_form_input_customernumber,
                stringResources.getString(R.string.faq_input_customer_number_input_placeholder),
                KeyboardType.Number,
            )
        }
    )
    val formStateSnapshot: StateFlow<FaqFormContent> = formState

    // The name field starts with the name the account check knows
    val inputText: MutableState<String> = mutableStateOf(
        if (formType == MelmeRexType.NAME) (moduleReceiver.value as? AccountStatus)?.name.orEmpty() else ""
    )

    fun getInputText(): String = inputText.value
}
