package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** What the initial onboarding's top bar shows: the address, the progress through the steps and the back icon. */
data class OnboardingUiState(
    val stepSize: Float,
    val progress: Float,
    val isFirstQuestionStepDisplayed: Boolean,
    val addressPill: String,
    val addressIcon: ImageVector? = null,
    val showAddressPill: Boolean = true,
    val isLastStep: Boolean = false,
) {
    val title: String get() = if (showAddressPill) addressPill else ""

    /** [progress] is a share of the whole. */
    val maxProgress: Float get() = 1f

    /** Whether the progress ring shows: on the question steps. */
    val showBackButton: Boolean get() = progress > 0f && !isLastStep

    /** The address's icon, else the back arrow on the question and summary steps. */
    val icon: ImageVector? get() = addressIcon ?: Icons.Filled.ArrowBack.takeIf { stepSize > 0f }

    /** The summary's top bar takes the other colour. */
    val showStepIndicator: Boolean get() = isLastStep

    /** Whether the navigation icon shows. */
    val showTopBar: Boolean get() = icon != null
}
