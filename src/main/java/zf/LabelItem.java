/*
 * Empty abstract base extended by BetaLabel, BreakdownItem and TotalElectricityItem.
 */
package zf;

public abstract class LabelItem {
}
