/*
 * Selector item holding a numeric value and step, with defaults chosen by bits of a mask.
 */
package app.ui.selector;

import dk.selvelix.sharedUi.selector.SelectorItem$IconType;

import runtime.Checks;

public final class NumericSelectorItem extends SelectorItem {
    public final int value;
    public final int step;

    public NumericSelectorItem(String title, int value, String id, SelectorItem$IconType iconType, int step, int defaults) {
        // Bit 4 gives id "" and bit 8 forces NUMERIC, ignoring the passed icon type.
        super(title, (defaults & 4) != 0 ? "" : id, (defaults & 8) != 0 ? SelectorItem$IconType.NUMERIC : iconType);
        Checks.checkParameter(title, "title");
        // Checks the resolved fields, not the raw arguments, so defaulted values are what gets
        // validated.
        Checks.checkParameter(this.id, "id");
        Checks.checkParameter(this.iconType, "iconType");
        this.value = value;
        // Bit 16 forces a step of 1; for example, defaults 28 gives id "", NUMERIC and step 1.
        this.step = (defaults & 16) != 0 ? 1 : step;
    }
}
