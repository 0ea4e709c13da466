/*
 * Holds the arguments of one UserConsentBottomSheet call so that the sheet can be run again with
 * the same title, message, button text and callbacks when its restart scope recomposes. The flags
 * passed to invoke are ignored, and the stored changed and defaults are used.
 */
package dk.selvelix.sharedUi.mixedViews

import j0.Composer
import kotlin.jvm.internal.Lambda
import r5.ComposeUtils
import u1.AnnotatedString

internal class UserConsentBottomSheetUserConsentBottomSheetClosure2(
    val title: String,
    val message: AnnotatedString,
    val buttonText: String,
    val onTextClick: () -> Unit,
    val onButtonClick: () -> Unit,
    val onDismiss: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Runs UserConsentBottomSheet again when its restart scope recomposes.
    override fun invoke(composer: Composer, flags: Int) {
        // Unlike the content closure, which takes onTextClick before buttonText, this call passes
        // buttonText before onTextClick.
        UserConsentBottomSheet(
            title,
            message,
            buttonText,
            onTextClick,
            onButtonClick,
            onDismiss,
            composer,
            ComposeUtils.updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
