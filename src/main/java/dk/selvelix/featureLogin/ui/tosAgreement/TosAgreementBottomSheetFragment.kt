/*
 * Shows a bottom sheet asking the user to accept the terms of service, with one phrase of the
 * description underlined. Tapping the description opens the view model's termsUrl as an external
 * link through its settings navigator. Accepting posts an empty fragment result under
 * "ARG_ACCEPT_TOS_CONTENT", then dismisses the sheet.
 */
package dk.selvelix.featureLogin.ui.tosAgreement

import android.os.Bundle
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.fragment.app.setFragmentResult
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import dk.selvelix.sharedUi.mixedViews.UserConsentBottomSheet
import externalLink.ExternalLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.terms.TermsViewModel

class TosAgreementBottomSheetFragment : BaseBottomSheetFragment<TermsViewModel>() {
    private val viewModel: TermsViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        val title = stringResource(R.string.login_legal_sheet_title)

        val annotated = buildAnnotatedString {
            val linkIdentifier = stringResource(R.string.login_legal_sheet_description_link_identifier)
            val description = stringResource(R.string.login_legal_sheet_description)
            // The underline covers the first occurrence of the identifier text, so the identifier
            // string must appear inside the description; e.g. description "Read the terms" with
            // identifier "terms" gives start 9 and end 14.
            val start = description.indexOf(linkIdentifier)
            val end = start + linkIdentifier.length
            append(description)
            addStyle(
                style = SpanStyle(
                    color = LocalContentColor.current,
                    textDecoration = TextDecoration.Underline,
                ),
                start = start,
                end = end,
            )
        }

        // The result is set before dismiss(), so a listener registered for that key receives it.
        // Dismissing the sheet in any other way closes it without posting a result.
        UserConsentBottomSheet(
            title = title,
            subtitle = annotated,
            buttonText = stringResource(R.string.login_legal_sheet_accept_button),
            onSubtitleClicked = { viewModel.settings.navigate(ExternalLink(viewModel.termsUrl)) },
            onButtonClicked = {
                setFragmentResult("ARG_ACCEPT_TOS_CONTENT", Bundle())
                dismiss()
            },
            onDismiss = { dismiss() },
        )
    }
}
