/*
 * Draws one comparison card: a bold title, an optional caption subtitle, and two equal-width
 * entries that show each value with its unit label and a bar fraction relative to the item's top
 * entry. The second entry is always the highlighted one. When the item has a top category, a
 * divider and a category promo follow, and the promo's see-all action forwards to onClick.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.theme.divider
import dk.selvelix.coreUi.theme.textPrimary
import dk.selvelix.coreUi.theme.textSecondary
import dk.selvelix.sharedEntities.MeasurementUnit
import app.format.NumberFormats
import kotlin.jvm.internal.Lambda
import app.telvilor.ComparisonWithTopEntry
import dk.selvelix.coreUi.theme.bodyBold

internal class ComparisonItemComparisonItemClosure(
    val isExpanded: Boolean,
    val item: ComparisonWithTopEntry,
    val unit: MeasurementUnit,
    val onClick: (() -> Unit)?
) : Lambda<Unit>(2), @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// An expanded card gets 32dp of top padding instead of 24dp. Start and end padding stay at
		// 24dp.
		Column(
			modifier = Modifier.padding(start = 24.dp, top = if (isExpanded) 32.dp else 24.dp, end = 24.dp)
		) {
			Text(
				text = item.comparison.title,
				color = MaterialTheme.colors.textPrimary,
				style = MaterialTheme.typography.bodyBold
			)
			val comparison = item.comparison
			val subtitle = comparison.subtitle
			// Both a null subtitle and an empty one skip the text and its 8dp spacer.
			if (!subtitle.isNullOrEmpty()) {
				Spacer(Modifier.height(8.dp))
				Text(
					text = subtitle,
					color = MaterialTheme.colors.textSecondary,
					style = MaterialTheme.typography.caption
				)
			}
			Spacer(Modifier.height(33.dp))
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.spacedBy(19.dp)
			) {
				val firstValue = comparison.firstValue
				// The bar fraction is the value divided by topEntry. For example, 50 against a top
				// of 200 gives 0.25. A 0/0 division yields NaN, which becomes 0f.
				ComparisonEntry(
					Modifier.weight(1f),
					firstValue.label,
					NumberFormats.formatFloat(firstValue.value) + " " + unit.unitLabel(),
					// Share of the top value; an undefined ratio shows as empty
					(firstValue.value / item.topEntry).takeIf { !it.isNaN() } ?: 0f,
					false
				)
				val secondValue = comparison.secondValue
				// This entry's bar uses the same ratio against topEntry as the first entry, but
				// this one is highlighted.
				ComparisonEntry(
					Modifier.weight(1f),
					secondValue.label,
					NumberFormats.formatFloat(secondValue.value) + " " + unit.unitLabel(),
					(secondValue.value / item.topEntry).takeIf { !it.isNaN() } ?: 0f,
					true
				)
			}
			Spacer(Modifier.height(28.dp))
			val category = item.topCategory
			// The divider and promo appear only with a top category. A missing item title then
			// shows as an empty string.
			if (category != null) {
				Spacer(Modifier.height(3.dp))
				Divider(color = MaterialTheme.colors.divider, thickness = 1.dp)
				Spacer(Modifier.height(12.dp))
				CategoryPromo(
					titleText = item.title ?: "",
					categoryText = category.name,
					onSeeAllClicked = remember(onClick) { { onClick?.invoke() } }
				)
				Spacer(Modifier.height(9.dp))
			}
		}
	}
}
