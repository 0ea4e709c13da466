package actions

/** What the security settings send: back, changing the PIN, and a confirmed biometric prompt. */
sealed interface SecuritySettingsAction {
    object Back : SecuritySettingsAction

    object PinCode : SecuritySettingsAction

    object BiometricsConfirmed : SecuritySettingsAction
}
