package dk.selvelix.sharedUi.infoButton

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import dk.selvelix.R
import dk.selvelix.coreUi.theme.iconTint

/** The round "i" button that opens an explanation. */
@Composable
fun InfoButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = "InfoButton",
            tint = MaterialTheme.colors.iconTint,
        )
    }
}
