/*
 * Empty abstract base that several action classes extend to share one type.
 */
package app.consumption.breakdown;

public abstract class ViewAction {
}
