/*
 * Pairs a delivery area, which may be null, with an active flag; instances compare by identity.
 */
package app.solteVik;

import dk.selvelix.sharedEntities.DeliveryArea;

public final class DeliveryAreaInfo {
    public final DeliveryArea deliveryArea;
    public final boolean isActive;

    public DeliveryAreaInfo(final DeliveryArea deliveryArea, final boolean isActive) {
        this.deliveryArea = deliveryArea;
        this.isActive = isActive;
    }
}
