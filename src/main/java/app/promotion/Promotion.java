package app.promotion;

import dk.selvelix.sharedEntities.domain.promotion.Promotion$Style;

public interface Promotion {
    String getSubtitle();

    Promotion$Style getStyle();

    String getButtonTitle();

    String getImageURL();

    String getTitle();
}
