package service

import dk.brarono.shapeplus.killswitch.data.entities.KillMessageEntity
import dk.brarono.shapeplus.killswitch.data.remote.KillSwitchApi
import io.reactivex.Single

/** The ShapePlus services as this app (its package, version and platform) calls them. */
class AppService(private val appId: String, private val version: String?, private val platform: Int) {
    private val killSwitchApi = KillSwitchApi()

    fun getKillMessage(): Single<KillMessageEntity> = killSwitchApi.getKillMessage(appId, version, platform)
}
