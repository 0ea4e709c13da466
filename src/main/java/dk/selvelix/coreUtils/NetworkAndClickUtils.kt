/*
 * Provides a composable click throttle and a suspend wrapper that turns a Retrofit call into a
 * Result. Every throttled callback shares one file-level timestamp, so a click on one button can
 * block another for 500 ms. Thrown exceptions are reported to CrashLogger, then returned as
 * failures.
 */
package dk.selvelix.coreUtils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.CrashLogger
import retrofit2.Response

private var lastClickTime = 0L

@Composable
fun rememberThrottledClick(
    onClick: () -> Unit
): () -> Unit {
    val scope = rememberCoroutineScope()
    // Keyed on onClick, so a new lambda builds a fresh wrapper with its own job reference.
    return remember(onClick) {
        val action: () -> Unit = { onClick() }
        var job: Job? = null
        // Runs the action only when no previous click job is pending and
        // more than 500 ms have passed since the last accepted click.
        val throttled: () -> Unit = {
            val currentTimeMillis = System.currentTimeMillis()
            if (job?.isCompleted != false) {
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    job = scope.launch {
                        action()
                        // Keeps the job active 500 ms after the action, so clicks during slow
                        // actions are also dropped.
                        delay(500L)
                    }
                }
            }
        }
        throttled
    }
}

suspend fun <T, R> safeNetworkRequest(
    transform: (T) -> R,
    block: suspend () -> Response<T>,
): Result<R> {
    val response = try {
        block()
    } catch (e: Throwable) {
        CrashLogger.report(e)
        return Result.failure(e)
    }
    val result = if (response.isSuccessful()) {
        val body = response.body()
        // A successful response with a null body is still a failure.
        if (body != null) Result.success(transform(body)) else Result.failure(Exception("Server error"))
    } else {
        Result.failure(Exception("Server error"))
    }
    return result
}
