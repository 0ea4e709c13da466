package dk.selvelix.featureLogin.ui.faqs.noContract

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.theme.body
import dk.selvelix.coreUi.theme.title
import dk.selvelix.featureLogin.ui.faqs.composable.FaqIllustration
import dk.selvelix.featureLogin.ui.faqs.composable.FaqPage
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.button.tertiaryButton

/** "Are you sure you are a customer?": call customer service, or become a customer through the electricity promotion. */
@Composable
fun FaqNoContractScreen(
    onContactSupportClicked: () -> Unit,
    onPromotionClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    FaqPage(
        illustration = FaqIllustration.Drawable(R.drawable.welcome_view_background),
        title = stringResource(R.string.faq_are_you_sure_you_are_a_selvelix_customer_title),
        subtitle = stringResource(R.string.faq_are_you_sure_you_are_a_selvelix_customer_subtitle),
        onBack = onBackClicked,
        buttons = {
            tertiaryButton(stringResource(R.string.generic_call_customer_service), onContactSupportClicked, Modifier.fillMaxWidth())
        },
    ) {
        Column(Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.faq_are_you_sure_you_are_a_selvelix_customer_electricity_promotion_title),
                style = MaterialTheme.typography.title,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.faq_are_you_sure_you_are_a_selvelix_customer_electricity_promotion_subtitle),
                style = MaterialTheme.typography.body,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(16.dp))
            PrimaryButton(
                stringResource(R.string.faq_are_you_sure_you_are_a_selvelix_customer_electricity_promotion_button_title),
                onPromotionClicked,
                Modifier.fillMaxWidth(),
            )
        }
    }
}
