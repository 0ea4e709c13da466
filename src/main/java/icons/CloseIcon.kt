package icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import dk.selvelix.R

/** The close (cross) icon of a dialog's toolbar. */
@Composable
fun closeIcon(): ImageVector = ImageVector.vectorResource(R.drawable.ic_close)
