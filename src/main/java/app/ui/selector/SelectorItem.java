/*
 * Abstract base that stores a selector item's title, id and icon type without checks. The three
 * subclasses validate these fields after this constructor runs.
 */
package app.ui.selector;

import dk.selvelix.sharedUi.selector.SelectorItem$IconType;

public abstract class SelectorItem {
    public final String title;
    public final String id;
    public final SelectorItem$IconType iconType;

    public SelectorItem(String title, String id, SelectorItem$IconType iconType) {
        this.title = title;
        this.id = id;
        this.iconType = iconType;
        }
}
