package zi

/** A choice of the chart's colours or height. */
sealed class GraphSettingsAction : GraphSettingsEvent() {
    data object WithColor : GraphSettingsAction()
    data object WithoutColor : GraphSettingsAction()
    data object FixedHeight : GraphSettingsAction()
    data object DynamicHeight : GraphSettingsAction()
}
