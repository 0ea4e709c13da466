package dk.selvelix.featureOnboarding.ui.initialOnboarding

import androidx.compose.ui.unit.dp

/** The sizes shared by the initial onboarding's screens. */
internal object OnboardingDimens {
    val MarginLarge = 24.dp
    val MarginXXLarge = 48.dp
    val ContentPadding = 44.dp
    val ErrorImageSize = 200.dp
}

/** The height of the illustration at the top of a question screen. */
val headerImageHeight = 240.dp

/** The height of the illustration of a numeric question. */
val illustrationHeight = 240.dp

/** The room above a question whose illustration is drawn behind it. */
val topContentSpacing = 240.dp
