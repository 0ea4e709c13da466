package dk.selvelix.coreAuth.domain.component

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment

/** Shows the biometric prompt that was set up for a page. */
interface BiometricAuthComponent {
    fun authenticate(fragment: Fragment, promptInfo: BiometricPrompt.PromptInfo)
}
