/*
 * Marker type shared by the price details screen events; it declares no methods.
 */
package app.pricedetails;

public interface PriceDetailsEvent {
}
