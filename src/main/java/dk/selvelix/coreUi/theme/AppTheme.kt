package dk.selvelix.coreUi.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The theme's colours, whose tokens are in Colors.kt. */
@Composable
@ReadOnlyComposable
fun appColors(): Colors = MaterialTheme.colors

/** The theme's typography, whose tokens are in Typography.kt. */
@Composable
@ReadOnlyComposable
fun appTypography(): Typography = MaterialTheme.typography
