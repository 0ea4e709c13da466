package config;

/**
 * The supertype that {@code app.config.marker.ConfigurableItem} extends. The first commit names it
 * there alone and gives it no members.
 */
public interface ConfigEntry {
}
