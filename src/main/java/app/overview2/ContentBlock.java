/*
 * Common supertype of the promotion, inspiration and week-consumption blocks; it carries no state.
 */
package app.overview2;

public abstract class ContentBlock {
}
