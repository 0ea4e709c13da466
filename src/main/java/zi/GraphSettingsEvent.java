/*
 * Empty abstract base extended by ColorToggled and GraphSettingsAction.
 */
package zi;

public abstract class GraphSettingsEvent {
}
