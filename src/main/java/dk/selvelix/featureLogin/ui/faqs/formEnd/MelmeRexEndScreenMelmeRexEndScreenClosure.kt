/*
 * Builds the end screen body as a composable lambda that receives padding. The outer column fills
 * the padded area and holds two children: an inner column with the icon and thank-you texts, and a
 * full-width primary button that calls the supplied callback.
 */
package dk.selvelix.featureLogin.ui.faqs.formEnd

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.advancedShadowShape
import dk.selvelix.featureLogin.ui.faqs.composable.FaqDescriptionTexts
import dk.selvelix.sharedUi.button.primaryButton
import theme.iconBackground

// Screen body laid out inside the given content padding: the thank-you block followed by the okay button.
internal fun MelmeRexEndScreenMelmeRexEndScreenClosure(
    onOkay: () -> Unit
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    Column(
        modifier = androidx.compose.foundation.layout.a_2.n(
            Modifier
                .fillMaxSize()
                .padding(contentPadding)
        ),
        verticalArrangement = androidx.compose.foundation.layout.b_2.d,
        horizontalAlignment = rq.r_2.J
    ) {
        // Grouping the icon, spacer and texts here lets the outer column arrange just this block
        // and the button.
        Column(
            modifier = v.o.a(Modifier),
            verticalArrangement = androidx.compose.foundation.layout.b_2.e,
            horizontalAlignment = rq.r_2.J
        ) {
            // The icon is fixed at 137 dp with a grey shadow that has 44 dp corners and a 15 dp
            // blur. The icon background colour fills a circle behind the image. The null
            // description marks it as decorative, so accessibility services skip it.
            Image(
                painter = painterResource(R.drawable.faq_form_icon_thumbup),
                contentDescription = null,
                modifier = Modifier
                    .size(137.dp)
                    .advancedShadowShape(
                        Color(0xFF626262),
                        0.16f,
                        cornerRadius = 44.dp,
                        blurRadius = 15.dp
                    )
                    .background(MaterialTheme.colors.iconBackground, CircleShape)
                    .align(rq.r_2.K),
                contentScale = xn.a_2.P
            )
            Spacer(modifier = Modifier.height(40.dp))
            // The title and subtitle come from string resources. They are inset 52 dp on each
            // side, which narrows the text below the icon.
            FaqDescriptionTexts(
                title = stringResource(R.string.faq_input_data_thank_you_title),
                description = stringResource(R.string.faq_input_data_thank_you_subtitle),
                modifier = Modifier.padding(horizontal = 52.dp)
            )
        }
        // The button spans the width minus 24 dp on each side and keeps a 37 dp gap below it.
        // Tapping it invokes onOkay directly, with no extra state.
        primaryButton(
            text = stringResource(R.string.Generic_okay),
            onClick = onOkay,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 37.dp)
        )
    }
}
