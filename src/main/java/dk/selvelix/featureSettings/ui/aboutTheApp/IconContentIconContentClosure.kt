package dk.selvelix.featureSettings.ui.aboutTheApp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Restarts [IconContent] with the flags it was first called with. */
internal class IconContentIconContentClosure(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, unused: Int) {
        // The Int argument is ignored; the stored flags are reused with bit 0 set before
        // updateChangedFlags passes them on.
        IconContent(
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
