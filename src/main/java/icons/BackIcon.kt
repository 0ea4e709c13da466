package icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import dk.selvelix.R

/** The back arrow of a toolbar's navigation icon. */
val backIcon: ImageVector
    @Composable get() = ImageVector.vectorResource(R.drawable.ic_toolbar_back)
