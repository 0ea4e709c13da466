/*
 * Common abstract base type for the dashboard entries in this package; it declares no members.
 */
package consumption.view;

public abstract class DashboardItem {}
