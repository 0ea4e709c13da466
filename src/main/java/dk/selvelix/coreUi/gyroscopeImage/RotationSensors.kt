package dk.selvelix.coreUi.gyroscopeImage

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

/** Passes the y part of each game rotation vector reading (the sine of half the tilt about the y axis) to [onRotation]. */
class RotationSensorListener(private val onRotation: (Float) -> Unit) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        onRotation(event.values[1])
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}

/** The latest rotation readings, whose rolling average steadies the image's movement. */
class AngleStabilizer {
    val values = mutableListOf<Float>()

    fun rollingAverage(): Float = values.average().toFloat()
}
