package dk.selvelix.coreUi.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The app's string with this resource id. */
@Composable
fun Int.toLocString(): String = stringResource(this)
