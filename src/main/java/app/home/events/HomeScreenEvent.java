/*
 * Marker type shared by the home screen click events; it declares no members.
 */
package app.home.events;

public interface HomeScreenEvent {
}
