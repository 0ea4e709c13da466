/*
 * Selector item with a checked flag, built either directly or through a bitmask constructor that
 * substitutes defaults.
 */
package app.ui.selector;

import dk.selvelix.sharedUi.selector.SelectorItem$IconType;

import runtime.Checks;

public final class CheckmarkSelectorItem extends SelectorItem {
    public final boolean checked;

    public CheckmarkSelectorItem(String title, boolean checked, String id, SelectorItem$IconType iconType) {
        // super runs before the checks, so the fields are already assigned when a check rejects an
        // argument.
        super(title, id, iconType);
        Checks.checkParameter(title, "title");
        Checks.checkParameter(id, "id");
        Checks.checkParameter(iconType, "iconType");
        this.checked = checked;
    }

    /**
     * Bit 4 replaces id with an empty string and bit 8 selects CHECKMARK; without bit 8 the icon
     * type is null and reaches the iconType check. For example, defaults 12 gives id "" and
     * CHECKMARK.
     */
    public CheckmarkSelectorItem(String title, boolean checked, String id, int defaults) {
        this(title, checked, (defaults & 4) != 0 ? "" : id, (defaults & 8) != 0 ? SelectorItem$IconType.CHECKMARK : null);
    }
}
