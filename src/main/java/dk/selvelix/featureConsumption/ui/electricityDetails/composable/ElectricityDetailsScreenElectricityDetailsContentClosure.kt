/*
 * Builds the details screen's lazy list: the bar graph, then up to four optional items in a fixed
 * order (average consumption, previous-period comparison, comparison with others, green energy).
 * An item is left out when neither data nor state holds a value for it, and taps on the two
 * comparison cards reach onEvent as CardClicked or FooterClicked.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.telvilor.ConsumptionDetail
import app.telvilor.ContentMap
import dk.selvelix.featureConsumption.ui.GreenEnergyItem as ConsumptionBreakdownItemSpacing
import dk.selvelix.featureConsumption.ui.ConsumptionInfoItem
import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsActions.OpenBreakdown as CardClicked
import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsActions as ElectricityDetailsIntent
import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsActions.ShowDisclaimer as FooterClicked

// Fills the details list; missing sections fall back to the values last shown in the state.
internal class ElectricityDetailsScreenElectricityDetailsContentClosure(private val data: ConsumptionDetail?, private val state: ContentMap, private val onEvent: (ElectricityDetailsIntent) -> Unit) : (LazyListScope) -> Unit {
   override fun invoke(scope: LazyListScope) {
      // The bar graph item is added unconditionally, so the list is never empty, even when data is
      // null.
      scope.item {
         BarGraph(state, onEvent);
      }

      val averageConsumption = data?.averageConsumption ?: state.lastShownAverageConsumption;
      if (averageConsumption != null) {
         scope.item {
            Spacer(Modifier.height(24.dp));
            ConsumptionInfoItem(Modifier.padding(horizontal = 17.dp), averageConsumption.value, averageConsumption.description);
         }
      }

      val comparisonPreviousPeriod = data?.comparisonPreviousPeriod ?: state.lastShownComparisonPreviousPeriod;
      if (comparisonPreviousPeriod != null) {
         scope.item {
            Spacer(Modifier.height(9.dp));
            // remember keyed on onEvent keeps the same click lambda across recompositions until
            // the callback itself changes.
            val onClick = remember(onEvent) { { onEvent.invoke(CardClicked) } };
            // The previous-period card passes false and puts its click handler in the last slot;
            // the others card below passes true and swaps the two handler slots.
            ComparisonItem(Modifier.padding(horizontal = 17.dp), comparisonPreviousPeriod, state.measurementUnit, false, null, onClick);
         }
      }

      val comparisonOthers = data?.comparisonOthers ?: state.lastShownComparisonOthers;
      if (comparisonOthers != null) {
         scope.item {
            Spacer(Modifier.height(15.dp));
            val onClick = remember(onEvent) { { onEvent.invoke(FooterClicked) } };
            ComparisonItem(Modifier.padding(horizontal = 17.dp), comparisonOthers, state.measurementUnit, true, onClick, null);
         }
      }

      // takeIf drops a green-energy value whose percentage is null, so the item is skipped; for
      // example, data with a green energy whose percentage is null does not fall back to state,
      // because the elvis only replaces a null greenEnergy.
      val greenEnergy = (data?.greenEnergy ?: state.lastShownGreenEnergy)?.takeIf { it.percentage != null };
      val percentage = greenEnergy?.percentage;
      if (percentage != null) {
         // The percentage is converted to Float once, outside the item, and passed as the item's
         // second argument.
         val spacing: Float = percentage.toFloat();
         scope.item {
            Spacer(Modifier.height(24.dp));
            ConsumptionBreakdownItemSpacing(Modifier.padding(start = 17.dp, end = 17.dp), spacing);
         }
      }
   }
}
