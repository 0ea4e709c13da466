package cache

import io.reactivex.Single
import killmessage.ConfirmKillMessage
import killmessage.KillMessageAction
import killmessage.ShowKillMessage
import service.AppService

/** Fetches the kill state and keeps the last answer, which stands in for the service for [maxAgeMinutes] when it can't be reached. */
class KillSwitchCache(private val maxAgeMinutes: Int) {
    private var last: KillMessageAction? = null
    private var fetchedAt = 0L

    fun getKillMessage(service: AppService?): Single<KillMessageAction> {
        val fetch = service?.getKillMessage()
            ?: return Single.error(UninitializedPropertyAccessException("You have to call ShapePlus.initialize before accessing service"))
        return fetch
            .map<KillMessageAction> { if (it.active) ShowKillMessage(it.unwrap()) else ConfirmKillMessage.INSTANCE }
            .doOnSuccess {
                last = it
                fetchedAt = System.currentTimeMillis()
            }
            .onErrorResumeNext { error ->
                val cached = last
                if (cached != null && System.currentTimeMillis() - fetchedAt < maxAgeMinutes * 60_000L) Single.just(cached) else Single.error(error)
            }
    }
}
