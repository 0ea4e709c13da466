/*
 * Helpers shared by the Glance widgets: the widget background, the deeplink action that opens the
 * main activity, resource lookups through the composition's context, and WorkManager scheduling.
 * buildChartBars turns a list of records into one Bar per timestamp, calling axisLabel for each
 * label and resolveColor for the fallback colors. enqueuePeriodicWork and stopWork work together
 * through the same unique work name. widgetDeeplinkAction reads mainActivityClass, whose lazy Koin
 * lookup needs Koin to be started before the first action is built.
 */
package dk.selvelix.featureWidgets.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.background
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import chart.Bar
import java.time.LocalDateTime
import dk.selvelix.R
import dk.selvelix.featureWidgets.domain.entities.Record
import dk.selvelix.featureWidgets.domain.entities.WidgetDeeplink
import dk.selvelix.featureWidgets.navigation.WidgetDestination
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.domain.consumption.RecordType
import java.time.Duration
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

// The activity class name is looked up in Koin, so the widgets module needs no dependency on the app module.
@Suppress("UNCHECKED_CAST")
internal val mainActivityClass: Class<out Activity> by lazy {
  // Runs once on first access and the loaded class is reused by every later call.
  Class.forName(GlobalContext.get().get<String>(named("MAIN_ACTIVITY_CLASS_NAME"))) as Class<out Activity>
}

@Composable
internal fun widgetBackground(): GlanceModifier {
  return GlanceModifier.appWidgetBackground().background(ImageProvider(R.drawable.bg_widget))
}

internal fun stopWork(
  context: Context,
  uniqueWorkName: String
) {
  // Cancels only work enqueued under this unique name, such as the periodic work that
  // enqueuePeriodicWork started with the same workName.
  WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName)
}

internal fun widgetDeeplinkAction(
  destination: WidgetDestination,
  id: String,
  requiresLogin: Boolean
): Action {
  // The WidgetDeeplink is stored under the key name EXTRA_WIDGET_DEEPLINK, so the activity must
  // read it back with that same name.
  return actionStartActivity(
    mainActivityClass,
    actionParametersOf(
      ActionParameters.Key<WidgetDeeplink>("EXTRA_WIDGET_DEEPLINK") to WidgetDeeplink(destination, id, requiresLogin)
    ),
  )
}

// Label under a chart bar; falls back to the forecasted record when there is no actual one.
internal fun axisLabel(
  interval: Period,
  actual: Record?,
  forecasted: Record?
): String {
  return when (interval) {
    // Hour as a plain number: for example, 9:00 gives "9" and 23:00 gives "23".
    Period.DAY -> (actual?.dateTime?.hour ?: forecasted?.dateTime?.hour).toString().takeLast(2)
    // WEEK and YEAR use the locale's narrow names, while QUARTER passes the full month name
    // through capitalized. Each returns an empty label when neither record exists.
    Period.WEEK -> actual?.dateTime?.dayOfWeek?.getDisplayName(TextStyle.NARROW, Locale.getDefault())
      ?: forecasted?.dateTime?.dayOfWeek?.getDisplayName(TextStyle.NARROW, Locale.getDefault())
      ?: ""
    // Day of the month, for example "14".
    Period.MONTH -> (actual?.dateTime?.dayOfMonth ?: forecasted?.dateTime?.dayOfMonth).toString()
    Period.QUARTER -> actual?.dateTime?.month?.getDisplayName(TextStyle.FULL, Locale.getDefault())?.let { capitalized(it) }
      ?: forecasted?.dateTime?.month?.getDisplayName(TextStyle.FULL, Locale.getDefault())?.let { capitalized(it) }
      ?: ""
    Period.YEAR -> actual?.dateTime?.month?.getDisplayName(TextStyle.NARROW, Locale.getDefault())
      ?: forecasted?.dateTime?.month?.getDisplayName(TextStyle.NARROW, Locale.getDefault())
      ?: ""
  }
}

@Composable
internal fun resolveColor(colorRes: Int): Int {
  // Passes a null theme, so the color comes straight from the resources of the current widget
  // context.
  return LocalContext.current.resources.getColor(colorRes, null)
}

internal suspend fun getGlanceIds(
  context: Context,
  receiver: Class<out GlanceAppWidget>
): List<GlanceId> {
  // Returns the ids of every placed instance of that widget class, which is an empty list when
  // none is placed.
  return GlanceAppWidgetManager(context).getGlanceIds(receiver)
}

@Composable
internal fun resolveString(stringRes: Int): String {
  return LocalContext.current.resources.getString(stringRes)
}

internal fun enqueueOneTimeWork(
  context: Context,
  receiver: Class<out ListenableWorker>
) {
  // The constraints are empty, so this work may run without a network. The request is not unique,
  // so each call enqueues another one.
  val request = OneTimeWorkRequest.Builder(receiver)
    .setConstraints(Constraints.Builder().build())
    .build()
  WorkManager.getInstance(context).enqueue(request)
}

internal fun enqueuePeriodicWork(
  context: Context,
  workName: String,
  interval: Duration,
  receiver: Class<out ListenableWorker>
) {
  // The repeat interval is always one hour. The interval parameter only sets the delay before the
  // first run, and every run needs a connected network.
  val request = PeriodicWorkRequest.Builder(receiver, 1, TimeUnit.HOURS)
    .addTag(workName)
    .setInitialDelay(interval)
    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
    .build()
  // CANCEL_AND_REENQUEUE replaces any existing work with this name, so calling this again restarts
  // the schedule with the new initial delay.
  WorkManager.getInstance(context).enqueueUniquePeriodicWork(
    workName,
    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
    request
  )
}

private val Record.dateTime: LocalDateTime get() = timestamp

// One bar per timestamp, combining the actual (or empty) record with the forecasted one.
@Composable
internal fun List<Record>.buildChartBars(
  interval: Period
): List<Bar> {
  // groupBy groups on the exact timestamp and keeps first-seen order. For example, an ACTUAL
  // record of 5.0 and a FORECAST record of 6.0, both at 10:00, become one bar with values 5.0 and
  // 6.0.
  return groupBy { it.dateTime }.map { (_, records) ->
    val actual = records.firstOrNull { it.type == RecordType.ACTUAL || it.type == RecordType.EMPTY }
    val forecasted = records.firstOrNull { it.type == RecordType.FORECAST }
    val actualValue = actual?.value ?: 0f
    val forecastedValue = forecasted?.value ?: 0f
    val label = axisLabel(interval, actual, forecasted)
    // With no actual record or no intensity, the bar falls back to brand purple, and its
    // background falls back to grey 5.
    val color = actual?.intensity?.let { intensityColor(it) }
      ?: Color(resolveColor(R.color.brand_strong_purple))
    val backgroundColor = actual?.intensity?.let { intensityBackgroundColor(it) }
      ?: Color(resolveColor(R.color.brand_grey_5))
    // The last two colors are the same for every bar.
    Bar(
      actualValue,
      forecastedValue,
      color,
      backgroundColor,
      Color(resolveColor(R.color.brand_grey_5)),
      Color(resolveColor(R.color.brand_grey_10)),
      label,
    )
  }
}
