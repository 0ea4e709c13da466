package dk.selvelix.coreUi.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's theme: Material's colours, typography and shapes, read by the screens through the tokens in Colors.kt and Typography.kt. */
@Composable
fun SelvelixAppTheme(content: @Composable () -> Unit) {
    MaterialTheme(MaterialTheme.colors, MaterialTheme.typography, MaterialTheme.shapes, content)
}
