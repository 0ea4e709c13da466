package killswitch

import dk.brarono.shapeplus.killswitch.data.entities.KillMessageEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** The kill-switch service: whether this app, at this version and platform, is to show a kill message. */
interface KillSwitchService {
    @GET("killswitch")
    fun getKillMessage(
        @Query("appId") appId: String,
        @Query("version") version: String?,
        @Query("platform") platform: Int,
    ): Single<KillMessageEntity>
}
