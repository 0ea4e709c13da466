/*
 * Shared parent type for the reload, article-loaded and article-opened events.
 */
package app.overview3;

public abstract class FeatureOverviewEvent {
}
