/*
 * Lazily builds a Retrofit kill-switch service using the shared client and Gson, returning RxJava
 * 2 results from kill-message requests.
 */
package dk.brarono.shapeplus.killswitch.data.remote

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import dk.brarono.shapeplus.core.data.RetrofitProvider
import killswitch.KillSwitchService
import retrofit2.Retrofit

class KillSwitchApi {
    /**
     * The lazy delegate builds the client and reads the base URL on the first request, then reuses
     * that service.
     */
    private val service: KillSwitchService by lazy {
        val client = RetrofitProvider.clientBuilder.build()
        Retrofit.Builder()
            .baseUrl(System.getProperty("selvelix.killSwitch.url") ?: ("https://" + RetrofitProvider.config.environment + "-killswitch.app.example"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(RetrofitProvider.gson))
            .client(client)
            .build()
            .create(KillSwitchService::class.java)
    }

    fun getKillMessage(appId: String, version: String?, platform: Int) = service.getKillMessage(appId, version, platform)
}
