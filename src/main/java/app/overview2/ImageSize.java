/*
 * Marker type for image sizing choices, implemented by FillSize and FixedSize.
 */
package app.overview2;

public interface ImageSize {
}
