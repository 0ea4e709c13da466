/*
 * Empty abstract base type that the overview action classes extend.
 */
package app.overview.action;

public abstract class OverviewAction {
}
