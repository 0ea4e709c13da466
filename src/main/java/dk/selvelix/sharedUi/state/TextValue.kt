package dk.selvelix.sharedUi.state

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A text that a state carries and a screen resolves when it shows it. */
sealed interface TextValue {
    @Composable
    fun resolve(): String
}

/** A text given by a string resource. */
data class ResourceText(@StringRes val id: Int) : TextValue {
    @Composable
    override fun resolve(): String = stringResource(id)
}
