/*
 * Common read-only getters for promotion types such as Link and AppSwitch.
 */
package app.promotion;

import dk.selvelix.sharedEntities.domain.promotion.Style;

public interface Promotion {
    String getSubtitle();

    Style getStyle();

    String getButtonTitle();

    String getImageURL();

    String getTitle();
}
