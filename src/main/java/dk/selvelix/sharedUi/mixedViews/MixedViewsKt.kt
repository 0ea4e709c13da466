/*
 * Builds shared Compose pieces for bottom sheets: a rounded, shadowed card with an optional drag
 * handle above its content, a promo row that shows onboarding completion next to a button, and a
 * consent sheet. UserConsentBottomSheet puts its title, clickable subtitle and button inside
 * DefaultBottomSheetColumn and passes its dismiss callback as the card's click action, so the
 * handle appears only when a dismiss callback is given. The card splits the caller's PaddingValues
 * between a header section and a content section, resolving start and end against the current
 * layout direction.
 */
package dk.selvelix.sharedUi.mixedViews

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.theme.dragHandle
import dk.selvelix.coreUi.theme.textPrimary
import dk.selvelix.coreUi.theme.textSecondary
import dk.selvelix.R
import dk.selvelix.coreUi.theme.sheetBackground
import dk.selvelix.coreUi.shadow.advancedShadowShape
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing
import dk.selvelix.coreUi.text.verticalBaselineSpacing
import dk.selvelix.coreUtils.rememberThrottledClick
import dk.selvelix.sharedUi.button.primaryButton
import dk.selvelix.coreUi.theme.bodyStyle
import dk.selvelix.coreUi.theme.headingStyle

/**
 * Hosts content in the sheet card. The header section takes the top and horizontal parts of
 * padding, and the content section takes the bottom and horizontal parts. spacing sets the gap,
 * 37dp by default, between the optional handle and the content. content runs in ColumnScope, so
 * callers can align its children.
 */
@Composable
fun DefaultBottomSheetColumn(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    padding: PaddingValues = BottomSheetContentPadding,
    spacing: Dp = 37.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    // Shared by every shadow layer, the background and the clip so that all their rounded outlines
    // match.
    val cornerRadius = 24.dp

    // Modifier order matters here. The 8dp/12dp padding comes first, so the shadows draw inside
    // that inset. The background comes after the shadow layers, so it is drawn over them. clip
    // comes last, so children are cut to the same 24dp corners. The nested scroll interop
    // connection lets the inner scrolling work with a View-based nested scrolling parent.
    Box(
        modifier = modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .padding(horizontal = 8.dp, vertical = 12.dp)
            // Layered shadows that together form a soft elevation
            .advancedShadowShape(alpha = 0.0253f, radius = cornerRadius, blurRadius = 2.21.dp, offsetY = 1.41.dp)
            .advancedShadowShape(alpha = 0.0364f, radius = cornerRadius, blurRadius = 5.32.dp, offsetY = 3.39.dp)
            .advancedShadowShape(alpha = 0.045f, radius = cornerRadius, blurRadius = 10.02.dp, offsetY = 6.39.dp)
            .advancedShadowShape(alpha = 0.0536f, radius = cornerRadius, blurRadius = 17.87.dp, offsetY = 11.39.dp)
            .advancedShadowShape(alpha = 0.0647f, radius = cornerRadius, blurRadius = 33.42.dp, offsetY = 21.31.dp)
            .advancedShadowShape(alpha = 0.09f, radius = cornerRadius, blurRadius = 80.dp, offsetY = 51.dp)
            .background(MaterialTheme.colors.sheetBackground, RoundedCornerShape(cornerRadius))
            .clip(RoundedCornerShape(cornerRadius))
    ) {
        // Read once so that the start and end padding resolve to the correct sides in both
        // left-to-right and right-to-left layouts.
        val layoutDirection = LocalLayoutDirection.current

        Column(modifier = Modifier.fillMaxWidth()) {
            // Header section. It has its own scroll state, separate from the content section
            // below.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = padding.calculateStartPadding(layoutDirection),
                        top = padding.calculateTopPadding(),
                        end = padding.calculateEndPadding(layoutDirection)
                    )
            ) {
                // Drag handle, only shown when a click action is given
                if (onClick != null) {
                    Spacer(
                        modifier = Modifier
                            .size(53.dp, 4.dp)
                            .background(MaterialTheme.colors.dragHandle, RoundedCornerShape(32.dp))
                            .align(Alignment.CenterHorizontally)
                            .clickable(
                                onClick = remember(onClick) {
                                    // Wrapped in remember keyed on onClick, so the handler object
                                    // is built again only when onClick changes, not on every
                                    // recomposition.
                                    DefaultDialogColumnDefaultBottomSheetColumnClosure1x1x1x1x1x1(onClick)
                                }
                            )
                    )
                }
                // Added even when no handle is shown, so the content always starts this far below
                // the top padding.
                Spacer(Modifier.height(spacing))
            }

            // Content section. Only this section applies the bottom padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = padding.calculateStartPadding(layoutDirection),
                        end = padding.calculateEndPadding(layoutDirection),
                        bottom = padding.calculateBottomPadding()
                    )
            ) {
                content()
            }
        }
    }
}

/**
 * Shows a heading and a completion line beside a primary button. completion is passed as a format
 * argument to the string resource, so a value of 40 yields that resource's text filled in with 40.
 */
@Composable
fun DynamicOnboardingPromo(
    modifier: Modifier = Modifier,
    completion: Int,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            // A single 25dp baseline spacing is shared by both texts. It is applied at the top of
            // the heading and at the bottom of the completion line.
            val baselineSpacing = rememberBaselineSpacing(25.dp)
            Text(
                text = stringResource(R.string.dynamic_onboarding_promo_view_house_profile),
                modifier = Modifier.verticalBaselineSpacing(baselineSpacing, VerticalPosition.TOP),
                style = MaterialTheme.typography.headingStyle.copy(color = MaterialTheme.colors.textPrimary)
            )
            Text(
                text = stringResource(
                    R.string.overview_modules_bottom_sheet_onboarding_completion_percentage,
                    completion
                ),
                modifier = Modifier.verticalBaselineSpacing(baselineSpacing, VerticalPosition.BOTTOM),
                color = MaterialTheme.colors.textSecondary,
                style = MaterialTheme.typography.bodyStyle
            )
        }
        // Takes all the leftover width, which pushes the button to the end edge of the row.
        Spacer(Modifier.weight(1f))
        // onClick is passed through rememberThrottledClick before it reaches the button. The
        // button is always enabled.
        primaryButton(
            text = stringResource(R.string.dynamic_onboarding_promo_view_button_text),
            onClick = rememberThrottledClick(onClick),
            enabled = true
        )
    }
}

/**
 * Consent sheet. When onDismiss is null, the card shows no drag handle; otherwise, tapping the
 * handle calls onDismiss.
 */
@Composable
fun UserConsentBottomSheet(
    title: String,
    subtitle: AnnotatedString,
    buttonText: String,
    onSubtitleClicked: () -> Unit,
    onButtonClicked: () -> Unit,
    onDismiss: (() -> Unit)? = null
) {
    // Uses the card's default padding and 37dp spacing. The subtitle's click lambda ignores the
    // character offset it receives, so a tap anywhere on the subtitle calls onSubtitleClicked. The
    // button fills the width less 24dp on each side.
    DefaultBottomSheetColumn(
        onClick = onDismiss,
        content = {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headingStyle.copy(color = MaterialTheme.colors.textPrimary)
            )
            Spacer(Modifier.height(16.dp))
            ClickableText(
                text = subtitle,
                style = MaterialTheme.typography.bodyStyle.copy(textAlign = TextAlign.Center),
                onClick = remember(onSubtitleClicked) { { onSubtitleClicked() } }
            )
            Spacer(Modifier.height(37.dp))
            primaryButton(
                text = buttonText,
                onClick = onButtonClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(Modifier.height(21.dp))
        }
    )
}
