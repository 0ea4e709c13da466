/*
 * Base type for entries that expose an optional tag string through getTag, as Info and Timeslot
 * do.
 */
package app.overview2;

public abstract class TaggedInfo {
    public abstract String getTag();
}
