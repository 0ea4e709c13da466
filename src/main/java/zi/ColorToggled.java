/*
 * Graph settings event carrying a toggle's new boolean state in enabled.
 */
package zi;

public final class ColorToggled extends GraphSettingsEvent {
            public final boolean enabled;

            public ColorToggled(boolean enabled) {
                this.enabled = enabled;
            }
        }
