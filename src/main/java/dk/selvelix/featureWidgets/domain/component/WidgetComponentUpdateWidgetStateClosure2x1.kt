package dk.selvelix.featureWidgets.domain.component

// Replaces the current widget state with the captured new state.
class WidgetComponentUpdateWidgetStateClosure2x1<T>(private val newState: T) : suspend (T) -> T {
    /**
     * currentState is ignored, so the result is always newState whatever was stored before.
     */
    override suspend fun invoke(currentState: T): T = newState
}
