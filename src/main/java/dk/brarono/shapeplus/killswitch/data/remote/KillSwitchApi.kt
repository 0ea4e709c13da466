package dk.brarono.shapeplus.killswitch.data.remote

import adapter.ServiceCallAdapterFactory
import converter.GsonBodyConverterFactory
import dk.brarono.shapeplus.core.data.RetrofitProvider
import http.HttpClient
import killswitch.KillSwitchService
import rest.RestClientBuilder

class KillSwitchApi {
    private val service: KillSwitchService by lazy {
        val client = HttpClient(RetrofitProvider.clientBuilder)
        RestClientBuilder()
            .baseUrl("https://" + RetrofitProvider.getConfig().environment + "-killswitch.app.example")
            .addCallAdapterFactory(ServiceCallAdapterFactory())
            .addConverterFactory(GsonBodyConverterFactory.create(RetrofitProvider.gson))
            .client(client)
            .build()
            .create(KillSwitchService::class.java)
    }
}
