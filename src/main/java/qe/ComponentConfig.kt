package qe

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ComponentConfig : AnalyticsTracker {
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
}
