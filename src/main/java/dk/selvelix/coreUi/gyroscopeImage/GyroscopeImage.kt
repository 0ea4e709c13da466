/*
 * Shifts a drawable sideways as the device rotates. GetSinYRotation registers a game rotation
 * vector listener while it is in composition and hands each value to GyroscopeImage, which stores
 * it in remembered rotation state. A derived state clamps that value near a rolling average of
 * recent results kept in AngleStabilizer, scales it by animationDuration and caps it at the pixel
 * range from sensitivity, and the animated result becomes a horizontal offset.
 */
package dk.selvelix.coreUi.gyroscopeImage

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import dk.selvelix.coreUi.utils.dpToPx
import kotlin.math.max
import kotlin.math.min

@Composable
fun GetSinYRotation(
	onRotation: ((Float) -> Unit),
) {
	val context = LocalContext.current
	val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
	val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)

	// Keyed on Unit, so the listener is registered once on entering composition and unregistered
	// in onDispose on leaving.
	DisposableEffect(Unit) {
		val sensorEventListener = RotationSensorListener(onRotation)

		sensorManager.registerListener(
			sensorEventListener,
			sensor,
			SensorManager.SENSOR_DELAY_NORMAL,
		)

		onDispose {
			sensorManager.unregisterListener(sensorEventListener)
		}
	}
}

@Composable
fun GyroscopeImage(
	modifier: Modifier = Modifier,
	@DrawableRes imageResId: Int,
	animationDuration: Int = 500,
	sensitivity: Float = 100f,
	contentScale: ContentScale = ContentScale.Fit,
) {
	//define range limit
	val maxRange = dpToPx(dp = sensitivity)

	val rotation = remember { mutableFloatStateOf(0f) }
	val angleStabilizer: AngleStabilizer = remember { AngleStabilizer() }
	GetSinYRotation { value ->
		rotation.value = value
	}

	// store angle values
	val angleValueLimiter by remember {
		// Reads rotation.value, so it recomputes when the sensor writes a new value; each run also
		// appends its result to the stabilizer history.
		derivedStateOf {
			// limit rotation angle variation using Rolling Average algorithm
			val helper: Float = try {
				val rollingAverageAngle = angleStabilizer.rollingAverage()
				// Allows at most 0.5 of change around the average: with an average of 0.2, a
				// reading of 1.0 becomes 0.7 and -0.6 becomes -0.3.
				val topLimit = rollingAverageAngle + 0.5f
				val bottomLimit = rollingAverageAngle - 0.5f
				// Orders the bounds for coerceIn, which throws when the minimum exceeds the
				// maximum.
				val topLimitFin = max(topLimit, bottomLimit)
				val bottomLimitFin = min(topLimit, bottomLimit)
				rotation.value.coerceIn(bottomLimitFin, topLimitFin)
			} catch (ex: Exception) {
				// If rollingAverage throws, the raw reading is used unclamped.
				rotation.value
			}
			// Rolling Average calculation
			angleStabilizer.values.add(helper)
			// Keeps the history at ten entries by dropping the oldest.
			if (angleStabilizer.values.size > 10) {
				angleStabilizer.values.removeAt(0)
			}

			// make rotation value bigger and keep in range
			val extendValue = helper * animationDuration
			// Example: 0.7 times the default 500 gives 350; with a maxRange of 300 px it is capped
			// at 300, or -300 on the other side.
			val fitValue = extendValue.coerceIn(
				minimumValue = -maxRange,
				maximumValue = maxRange,
			)

			fitValue
		}
	}
	// animate
	val valueAnimator by animateFloatAsState(angleValueLimiter)

	Image(
		painter = painterResource(imageResId),
		contentDescription = null,
		modifier = modifier.fillMaxSize()
			.offset {
				// Only x moves, and the animated float is truncated to whole pixels.
				IntOffset(valueAnimator.toInt(), 0)
			},
		contentScale = contentScale,
	)
}
