/*
 * Lists five product kinds; its companion object declares no members.
 */
package dk.selvelix.sharedEntities.settings

enum class ProductType {
    PRODUCT_INTERNET, PRODUCT_ELECTRICITY, PRODUCT_TV, PRODUCT_EV_CHARGING, PRODUCT_GAS;
    companion object
}
