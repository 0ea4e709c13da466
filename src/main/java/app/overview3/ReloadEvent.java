/*
 * Stateless reload request; equals is inherited, so events compare by identity.
 */
package app.overview3;

public final class ReloadEvent extends FeatureOverviewEvent {
    public static final ReloadEvent INSTANCE = new ReloadEvent();
}
