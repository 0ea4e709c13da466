/*
 * Draws a full-width card with a shadow, 14.dp rounded corners, a fading border and a background
 * picture. The card shows a pending-state title and subtitle. When the data asks for it, the card
 * also shows a text and a button whose click goes back to the caller. The Column sets the card's
 * height, and the picture is stretched to that size behind it. An extension property turns the
 * domain's PendingMasterData into the PendingInfo this composable takes.
 */
package dk.selvelix.sharedUi.pendingMasterDataModule

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.dropShadow as coloredShadow
import dk.selvelix.coreUi.text.Paragraph
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing as rememberTextPlacement
import dk.selvelix.coreUi.text.verticalBaselineSpacing as textPlacement
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.coreUi.theme.moduleBackground
import dk.selvelix.coreUi.theme.textPrimary
import dk.selvelix.coreUi.theme.textSecondary
import dk.selvelix.coreUi.theme.bodyRegular
import dk.selvelix.coreUi.theme.bodySemiBold
import dk.selvelix.coreUi.theme.headingSmall
import dk.selvelix.sharedEntities.domain.accountStatus.PendingMasterData
import dk.selvelix.coreUi.theme.appColors
import dk.selvelix.coreUi.theme.appTypography

@Composable
fun PendingMasterDataModule(
    modifier: Modifier = Modifier,
    pendingInfo: PendingInfo,
    onCallSupportClicked: () -> Unit,
) {
    // The border gradient keeps one colour but runs from full alpha at the left edge to zero alpha
    // at the right, so the outline fades out across the card.
    val brush =
        Brush.horizontalGradient(
            0F to Color(0xFFF2F2F2),
            1F to Color(0x00F2F2F2),
        )
    // Shared placement of the title (top) and the subtitle (bottom)
    val placement = rememberTextPlacement(4.dp + 9.dp + 17.dp)
    // Modifier order matters: the shadow comes before the background so it sits beneath it, and
    // the border comes after so it is drawn over the background's edge.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .coloredShadow(alpha = 0.08f, cornerRadius = 14.dp, blurRadius = 3.dp, offsetY = 1.dp)
                .background(appColors().moduleBackground, RoundedCornerShape(14.dp))
                .border(0.5.dp, brush, RoundedCornerShape(14.dp)),
    ) {
        // matchParentSize sizes the picture to the Box without affecting the Box's own size, and
        // the clip trims whatever FillWidth scales past the rounded corners.
        Image(
            painter = painterResource(id = R.drawable.image_wait_module_background),
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.matchParentSize().align(Alignment.Center).clip(RoundedCornerShape(14.dp)),
            contentDescription = null,
        )
        Column {
            Spacer(
                modifier = Modifier.height(24.dp),
            )
            // End padding is 55.dp against 24.dp at the start, so a long title wraps earlier on
            // the right.
            Text(
                text = pendingInfo.title,
                style = appTypography().headingSmall,
                textAlign = TextAlign.Start,
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(start = 24.dp, end = 55.dp)
                        .textPlacement(placement, VerticalPosition.TOP),
                color = appColors().textPrimary,
            )
            // The subtitle uses the primary text colour at 70% alpha with 10.sp line spacing.
            Paragraph(
                text = pendingInfo.subTitle,
                style = appTypography().bodyRegular,
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .textPlacement(placement, VerticalPosition.BOTTOM),
                color = appColors().textPrimary.copy(alpha = .7f),
                lineSpacing = 10.sp,
            )
            // Without a button the column holds only 24.dp of space, the title, the subtitle and
            // 24.dp more.
            if (pendingInfo.hasButton) {
                Spacer(
                    modifier = Modifier.height(24.dp),
                )
                Text(
                    text = pendingInfo.text,
                    style = appTypography().bodySemiBold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                    color = appColors().textSecondary,
                )
                Spacer(
                    modifier = Modifier.height(12.dp),
                )
                // The label comes from a string resource rather than from pendingInfo, and the
                // click is forwarded unchanged.
                PrimaryButton(
                    text = stringResource(id = R.string.generic_call_customer_service),
                    onClick = onCallSupportClicked,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                )
            }
            Spacer(
                modifier = Modifier.height(24.dp),
            )
        }
    }
}

/**
 * This is a getter, so a new PendingInfo is built on every read; subtitle maps to subTitle,
 * buttonText to text and showButton to hasButton.
 */
val PendingMasterData.toPendingInfo: PendingInfo
    get() =
        PendingInfo(
            title = title,
            subTitle = subtitle,
            text = buttonText,
            hasButton = showButton,
        )
