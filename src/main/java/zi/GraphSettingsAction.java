/*
 * Four payload-free graph settings events; equals is not overridden, so they are told apart by
 * reference against ActionA to ActionD.
 */
package zi;

public final class GraphSettingsAction extends GraphSettingsEvent {
            public static final GraphSettingsAction ActionA = new GraphSettingsAction();
            public static final GraphSettingsAction ActionB = new GraphSettingsAction();
            public static final GraphSettingsAction ActionC = new GraphSettingsAction();
            public static final GraphSettingsAction ActionD = new GraphSettingsAction();
        }
