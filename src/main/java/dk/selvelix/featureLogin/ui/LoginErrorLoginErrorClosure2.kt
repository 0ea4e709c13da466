/*
 * Keeps LoginError's two callbacks and its changed bits, so invoking it repeats that same call.
 */
package dk.selvelix.featureLogin.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import recompose.ChangedFlags

/**
 * Recomposes the login error screen with its original arguments.
 */
internal class LoginErrorLoginErrorClosure2(
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags passed in here are ignored; the stored bits, with bit 0b0001 set, go
        // through ChangedFlags.update instead.
        LoginError(onRetry, onDismiss, composer, ChangedFlags.update(changed or 0b0001))
    }
}
