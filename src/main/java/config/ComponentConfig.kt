package config

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the view models run their network work on. */
open class ComponentConfig(val io: CoroutineDispatcher = Dispatchers.IO)

/** The app's [ComponentConfig]. */
typealias DefaultComponentConfig = ComponentConfig
