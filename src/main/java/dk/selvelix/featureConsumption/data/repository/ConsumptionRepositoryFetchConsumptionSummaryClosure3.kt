/*
 * Treats two ConsumptionSummary values as equal when content, primaryValue and secondaryValue
 * match; any other fields are ignored.
 */
package dk.selvelix.featureConsumption.data.repository

import model.ConsumptionSummary

class ConsumptionRepositoryFetchConsumptionSummaryClosure3 : Function2<ConsumptionSummary, ConsumptionSummary, Boolean> {
    override fun invoke(old: ConsumptionSummary, new: ConsumptionSummary): Boolean {
        // A difference in any one of the three fields gives false.
        return old.content == new.content &&
                old.primaryValue == new.primaryValue &&
                old.secondaryValue == new.secondaryValue
    }
}
