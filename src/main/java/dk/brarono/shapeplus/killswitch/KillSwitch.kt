/*
 * Polls a kill-switch state on a repeating timer while the app is in the foreground and turns
 * state changes into events on KillSwitchEvents. On ON_START it subscribes once, fetching each
 * state through the cache on background schedulers and handling the results on the main scheduler.
 * On ON_STOP it disposes the polling and resets the remembered state. The timer only runs after
 * ON_START, so the singleton must be registered as a lifecycle observer.
 */
package dk.brarono.shapeplus.killswitch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import cache.KillSwitchCache
import dk.brarono.shapeplus.core.ShapePlus
import events.KillSwitchEvents
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import killmessage.ConfirmKillMessage
import killmessage.DismissKillMessage
import killmessage.KillMessageAction
import killmessage.ShowKillMessage
import listener.KillStateListener
import app.schedulers.SchedulerHolder as AppSchedulers
import scopes.ScopesHelper

class KillSwitch : LifecycleObserver {

    var stateListener: KillStateListener? = null

    /**
     * Read only when polling subscribes, so a change takes effect after the next stop/start cycle.
     */
    var timeout = 10L to TimeUnit.MINUTES
    private var subscriber: Disposable? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Last state seen, used to suppress repeated Confirm events.
     */
    private var killState: KillMessageAction = DismissKillMessage.INSTANCE
    private val cache = KillSwitchCache(28)
    /**
     * Resolved when the instance is constructed, so ShapePlus.instance must already be usable on
     * first access to KillSwitch.instance.
     */
    private val service = ShapePlus.instance.service

    companion object Manager {
        /**
         * Created lazily on first access and shared from then on.
         */
        val instance by lazy { KillSwitch() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppStarted() {

        // Guards against a second polling subscription if ON_START fires again before ON_STOP.
        if (subscriber == null) {

            // Polls the kill state right away and then once per timeout period
            subscriber = Flowable.interval(0, timeout.first, timeout.second, Schedulers.io())
                .onBackpressureDrop()
                .flatMapSingle {
                    cache.getKillMessage(service)
                }
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.mainScheduler)
                .subscribe({ response ->

                    ShapePlus.instance.configuration?.let {
                        if (it.isDebug) {
                            ScopesHelper.log(this, "Received KillState: $response")
                            if (response is ShowKillMessage) {
                                ScopesHelper.log(
                                    this,
                                    "KillMessage: ${response.killMessage}"
                                )
                            }
                        }
                    }

                    // Every Show response is posted, whatever the prior state, but only while
                    // stateListener is set; the listener acts as a gate and is not called itself.
                    if (response is ShowKillMessage) {
                        when (killState) {
                            is ShowKillMessage -> {
                                stateListener?.let {
                                    KillSwitchEvents.instance.post(response as ShowKillMessage?)
                                }
                            }
                            DismissKillMessage.INSTANCE, ConfirmKillMessage.INSTANCE, -> {
                                stateListener?.let {
                                    KillSwitchEvents.instance.post(response as ShowKillMessage?)
                                }
                            }
                        }
                        killState = response
                    } else if (response is ConfirmKillMessage) {
                        // A Confirm is posted only when it follows a Dismiss or a Show, for
                        // example Dismiss→Confirm posts once, and a following Confirm→Confirm
                        // posts nothing.
                        when (killState) {
                            DismissKillMessage.INSTANCE, is ShowKillMessage -> {
                                stateListener?.let {
                                    KillSwitchEvents.instance.post(response as ConfirmKillMessage?)
                                }
                            }
                        }
                        killState = response
                    }
                }, { error ->
                    ShapePlus.instance.configuration?.let {
                        // An error ends the stream, but subscriber stays non-null, so polling
                        // resumes only after an ON_STOP and the next ON_START.
                        if (it.isDebug) {
                            error.printStackTrace()
                        }
                    }
                })
                .apply { compositeDisposable.add(this) }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppStopped() {
        subscriber?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
            subscriber = null
            // Resetting to Dismiss means the first Confirm after the next start is posted again.
            killState = DismissKillMessage.INSTANCE
            compositeDisposable.clear()
        }
    }
}
