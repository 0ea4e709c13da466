/*
 * Empty interface declaring no methods; implementing it adds only the type.
 */
package app.ui.tag;

public interface Marker {
}
