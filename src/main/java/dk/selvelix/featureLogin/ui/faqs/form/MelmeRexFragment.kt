/*
 * Runs one step of a four-step data form, where the step type and the data gathered so far come
 * from the fragment arguments and are passed to the view model. The Compose screen shows the view
 * model's form state and input text. Typing goes through onTextChanged, which clears the error
 * flag and formats CPR input. Continue validates the text for the current step: on failure it sets
 * the error and sends a toast, on success it navigates to the next step with the value copied into
 * MasterData. The email step instead submits everything and opens the end screen.
 */
package dk.selvelix.featureLogin.ui.faqs.form

import android.text.TextUtils
import android.util.Patterns
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import login.destination.FormEndScreen
import login.destination.FormScreen
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureLogin.domain.entity.MasterData
import dk.selvelix.featureLogin.ui.faqs.form.composable.MelmeRexScreen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.CrashLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import nl.ToastMessage

internal class MelmeRexFragment : BaseComposeFragment<MelmeRexViewModel>() {
    /**
     * Both arguments must be present or the non-null assertions throw, and valueOf throws if the
     * stored string is not a MelmeRexType name.
     */
    private val viewModel by viewModel<MelmeRexViewModel> {
        parametersOf(
            requireArguments().getString(ARGUMENT_FAQ_FORM_TYPE)!!
                .let(MelmeRexType::valueOf),
            requireArguments().getParcelable<MasterData>(ARGUMENT_MASTER_DATA)!!
        )
    }

    @Composable
    override fun ComposableContent() {
        MelmeRexScreen(
            formState = viewModel.formStateSnapshot.collectAsState().value,
            inputText = viewModel.getInputText(),
            onTextChanged = {
                viewModel.onTextChanged(it)
            },
            onBackClick = { parentFragmentManager.popBackStack() },
            onContinueClick = {
                viewModel.onContinueClicked()
            },
        )
    }

    /**
     * These are extensions on the view model, so they read and write its form state, input text
     * and navigator directly while living in the fragment.
     */
    private fun MelmeRexViewModel.onTextChanged(text: String) {
        var new = text
        // Any new keystroke clears a previous validation error, so the error shows only until the
        // user edits again.
        formState.update { it.copy(error = false) }
        when (formType) {
            MelmeRexType.CUSTOMER_NUMBER -> Unit // No transformation needed
            MelmeRexType.CPR_NUMBER -> {
                // Add space after 6 digits
                if (new.length > 6 && new[6] != ' ') {
                    new = new.substring(0, 6) + ' ' + new.substring(6)
                }
                // Trim spaces and limit to 11 characters (6 digits, a space and 4 digits)
                new = new.trim().take(11)
            }

            MelmeRexType.NAME -> Unit // No transformation needed
            MelmeRexType.EMAIL -> Unit // No transformation needed
        }
        inputText.value = new
    }

    private fun MelmeRexViewModel.onContinueClicked() {
        val inputText = getInputText()
        val isValid = when (formType) {
            // The blank check is needed because isDigitsOnly returns true for an empty string.
            MelmeRexType.CUSTOMER_NUMBER -> !inputText.isBlank() && TextUtils.isDigitsOnly(inputText)
            // The space is removed before checking, so "123456 7890" passes as ten digits.
            MelmeRexType.CPR_NUMBER -> inputText.replace(" ", "").let { text ->
                text.length == 10 && TextUtils.isDigitsOnly(text)
            }

            MelmeRexType.NAME -> !inputText.isBlank()
            MelmeRexType.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(inputText).matches()
        }
        // The error flag stays set until the next text change resets it in onTextChanged.
        if (!isValid) {
            formState.update { it.copy(error = true) }
        }
        when {
            !isValid -> {
                submitHandler.send(
                    ToastMessage(
                        message = stringResources.getString(
                            when (formType) {
                                MelmeRexType.CUSTOMER_NUMBER -> R.string.faq_form_input_customer_number_error_toast_title
                                MelmeRexType.CPR_NUMBER -> R.string.faq_form_input_cpr_error_toast_title
                                MelmeRexType.NAME -> R.string.faq_form_input_name_error_toast_title
                                MelmeRexType.EMAIL -> R.string.faq_form_input_email_error_toast_title
                            },
                        ),
                    ),
                )
            }

            else -> {
                when (formType) {
                    MelmeRexType.CUSTOMER_NUMBER -> {
                        navigator.navigate(
                            FormScreen(
                                MelmeRexType.CPR_NUMBER,
                                masterData.copy(
                                    customerNumber = getInputText().trim()
                                )
                            )
                        )
                    }

                    MelmeRexType.CPR_NUMBER -> {
                        navigator.navigate(
                            FormScreen(
                                MelmeRexType.NAME,
                                masterData.copy(
                                    cpr = getInputText().replace(" ", "")
                                )
                            )
                        )
                    }

                    MelmeRexType.NAME -> {
                        navigator.navigate(
                            FormScreen(
                                MelmeRexType.EMAIL,
                                masterData.copy(
                                    name = getInputText().trim()
                                )
                            )
                        )
                    }

                    MelmeRexType.EMAIL -> {
                        val masterData =
                            masterData.copy(
                                email = getInputText().trim()
                            )
                        // While a submit is in flight, further clicks return here, so the data is
                        // not sent twice.
                        if (formState.value.loading) {
                            return
                        }
                        formState.update { it.copy(loading = true) }
                        viewModelScope.launch {
                            // Both outcomes clear the loading flag first. A failure also shows a
                            // toast and is reported to CrashLogger.
                            faqContent.submitMasterData(masterData).onSuccess {
                                formState.update { it.copy(loading = false) }
                                navigator.navigate(
                                    FormEndScreen.INSTANCE
                                )
                            }.onFailure {
                                formState.update { it.copy(loading = false) }
                                submitHandler.send(
                                    ToastMessage(
                                        message = stringResources.getString(
                                            R.string.faq_submit_master_data_error_toast_title,
                                        ),
                                    ),
                                )
                                CrashLogger.report(it)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Keys read back by the viewModel factory when the fragment is created.
         */
        const val ARGUMENT_FAQ_FORM_TYPE = "argument_faq_form_type"
        const val ARGUMENT_MASTER_DATA = "argument_master_data"
    }
}
