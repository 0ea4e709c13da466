/*
 * Selector item with a selected flag whose icon type is always RADIO, so only the id can be
 * defaulted.
 */
package app.ui.selector;

import dk.selvelix.sharedUi.selector.SelectorItem$IconType;

import runtime.Checks;

public final class RadioSelectorItem extends SelectorItem {
    public final boolean selected;

    public RadioSelectorItem(String title, boolean selected, String id, int defaults) {
        // Bit 4 of defaults replaces id with an empty string; any other bits have no effect.
        super(title, (defaults & 4) != 0 ? "" : id, SelectorItem$IconType.RADIO);
        Checks.checkParameter(title, "title");
        Checks.checkParameter(this.id, "id");
        Checks.checkParameter(this.iconType, "iconType");
        this.selected = selected;
    }
}
