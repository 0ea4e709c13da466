package xe

import dk.selvelix.dataSettings.data.dto.LinksDto
import dk.selvelix.dataSettings.data.dto.SettingsDto
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET

/** The back end's account settings: the user's locations, the product links, deleting the user. */
internal interface SettingsApi {
    @GET("settings")
    suspend fun getSettings(): Response<SettingsDto>

    @DELETE("user")
    suspend fun deleteUser(): Response<Unit>

    @GET("settings/products")
    suspend fun fetchProductsLinks(): Response<LinksDto>
}
