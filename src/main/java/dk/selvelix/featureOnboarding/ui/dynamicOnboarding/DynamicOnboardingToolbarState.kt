package dk.selvelix.featureOnboarding.ui.dynamicOnboarding

import androidx.compose.ui.graphics.vector.ImageVector

/** The dynamic onboarding's top bar: its navigation icon and the progress through the questions. */
data class DynamicOnboardingToolbarState(
    val navigationIcon: ImageVector?,
    val currentProgress: Float,
    val totalProgress: Float,
    val isProgressIconVisible: Boolean,
)
