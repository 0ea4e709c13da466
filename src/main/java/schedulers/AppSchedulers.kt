package schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Where the ShapePlus library does its work and where it hands the results on. */
object AppSchedulers {
    val background: Scheduler = Schedulers.io()
    val main: Scheduler get() = AndroidSchedulers.mainThread()
}
