/*
 * Marker interface that adds nothing beyond what ConfigEntry declares.
 */
package app.config.marker;

import config.ConfigEntry;

public interface ConfigurableItem extends ConfigEntry {
}
