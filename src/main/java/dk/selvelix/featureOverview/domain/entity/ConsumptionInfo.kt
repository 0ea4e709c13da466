package dk.selvelix.featureOverview.domain.entity

import android.os.Parcelable
import dk.selvelix.sharedEntities.Intensity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsumptionInfo(
    val userConsumption: String,
    val estimatedConsumptionForToday: String,
    val estimatedConsumptionForPeriod: String,
    val consumptionState: Intensity,
    val estimatedConsumptionForPeriodDescription: String
) : Parcelable
