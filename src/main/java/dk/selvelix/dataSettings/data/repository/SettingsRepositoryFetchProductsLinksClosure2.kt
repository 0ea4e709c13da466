/*
 * Turns a LinksDto into ProductLink values by mapping each entry's link string to a ProductType
 * and keeping the entry's URL. Entries with an unrecognised string are reported to CrashLogger and
 * dropped, and the rest keep their order.
 */
package dk.selvelix.dataSettings.data.repository

import dk.selvelix.dataSettings.data.dto.LinksDto
import dk.selvelix.sharedEntities.settings.ProductType
import logging.CrashLogger
import app.settings.ProductLink

internal object SettingsRepositoryFetchProductsLinksClosure2 : (LinksDto) -> List<ProductLink> {

    /**
     * Matching is exact and case-sensitive. For example, links product_gas and product_radio give
     * one ProductLink with PRODUCT_GAS and one crash report for product_radio.
     */
    override fun invoke(linksDto: LinksDto): List<ProductLink> =
        linksDto.links.mapNotNull { linkDto ->
            val link = when (linkDto.link) {
                "product_ev_charging" -> ProductType.PRODUCT_EV_CHARGING
                "product_gas" -> ProductType.PRODUCT_GAS
                "product_internet" -> ProductType.PRODUCT_INTERNET
                "product_electricity" -> ProductType.PRODUCT_ELECTRICITY
                "product_tv" -> ProductType.PRODUCT_TV
                else -> {
                    // Unknown link types are reported and skipped
                    CrashLogger.report(IllegalArgumentException("Unsupported link type: ${linkDto.link}"))
                    null
                }
            }
            if (link != null) {
                ProductLink(
                    link,
                    linkDto.url
                )
            } else {
                null
            }
        }

}
