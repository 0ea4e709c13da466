package consumption

import coreNavigation.Destination

/** A destination in the consumption part of the main nav graph, shown by [ConsumptionNavigator]. */
interface ConsumptionDestination : Destination
