/*
 * Samples the accelerometer and proximity sensor for five seconds and reports the outcome as a
 * SensorStatus through onResult. start clears the buffers, registers this object as listener on
 * the main thread, and launches a coroutine that unregisters after the delay and calls
 * processSensorData. Meanwhile onSensorChanged fills the shared buffers, which processSensorData
 * reduces to orientation, movement and proximity flags. onResult is invoked from the background
 * coroutine.
 */
package com.sp.shuftipro_sdk.utilities

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "SensorCollector"

class SensorCollector(
    context: FragmentActivity,
    private val onResult: (SensorStatus) -> Unit
) : SensorEventListener {
    // Sensors & Managers
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Either sensor can be null on hardware that lacks it, and registerSensors then skips it.
     */
    private val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)

    // Data buffers
    private val accelerometerReadings = mutableListOf<FloatArray>()
    private val magnitudes = mutableListOf<Double>()
    /**
     * Holds one entry per proximity event, true when the reading is below the sensor's maximum
     * range.
     */
    private val proximityNear = mutableListOf<Boolean>()

    companion object {
        /** Start listening to accelerometer & proximity sensors */
        fun registerSensors(collector: SensorCollector) {
            collector.accelerometer?.let {
                collector.sensorManager.registerListener(collector, it, SensorManager.SENSOR_DELAY_UI)
            }
            collector.proximitySensor?.let {
                collector.sensorManager.registerListener(collector, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    fun start() {
        // Reset buffers
        accelerometerReadings.clear()
        magnitudes.clear()
        proximityNear.clear()

        // Register listeners on main thread
        Handler(Looper.getMainLooper()).post { registerSensors(this) }

        // Collect data for 5 seconds
        CoroutineScope(Dispatchers.Default).launch {
            delay(5_000)
            sensorManager.unregisterListener(this@SensorCollector)
            processSensorData()
        }
    }

    private fun processSensorData() {
        // No accelerometer data, from a missing sensor or no events in the window, yields all five
        // flags false.
        if (accelerometerReadings.isEmpty()) {
            onResult(SensorStatus(false, false, false, false, false))
            return
        }

        // Gravity analysis
        val avgX = accelerometerReadings.map { it[0] }.average()
        val avgY = accelerometerReadings.map { it[1] }.average()
        val avgZ = accelerometerReadings.map { it[2] }.average()

        // Detect orientation from gravity
        val isOnFloor = abs(avgZ) > 9.0 && abs(avgX) < 2 && abs(avgY) < 2
        val isStraight = abs(avgY) > 9.0 && abs(avgX) < 2 && abs(avgZ) < 4
        // The floor and straight tests need |Y| < 2 and |Y| > 9, so they can't both hold, and
        // exactly one of the three orientation flags is true.
        val isTilted = !isOnFloor && !isStraight

        // Movement detection (average change between readings)
        val movementSum = accelerometerReadings.zipWithNext().sumOf { (a, b) ->
            sqrt(((b[0] - a[0]).pow(2) + (b[1] - a[1]).pow(2) + (b[2] - a[2]).pow(2))).toDouble()
        }
        // This is the mean Euclidean step between consecutive samples. With a single reading it is
        // 0.0 / 0, which is NaN, so isMoving comes out false.
        val avgMovement = movementSum / (accelerometerReadings.size - 1)
        val isMoving = avgMovement > 0.1 // tweak sensitivity

        // Proximity detection
        val isNearby = proximityNear.isNotEmpty() &&
                proximityNear.count { it }.toDouble() / proximityNear.size > 0.3

        Log.d(TAG, "avgX=$avgX avgY=$avgY avgZ=$avgZ")
        Log.d(TAG, "isOnFloor=$isOnFloor isStraight=$isStraight isTilted=$isTilted")

        onResult(
            SensorStatus(
                is_device_on_floor = isOnFloor,
                is_device_tilted = isTilted,
                is_device_straight = isStraight,
                is_device_moving = isMoving,
                is_object_nearby = isNearby
            )
        )
    }

    // --- Sensor Callbacks ---
    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                // Copied because the framework may reuse the event's values array between
                // callbacks.
                val values = event.values.clone()
                accelerometerReadings.add(values)
                val mag = sqrt(values[0].pow(2) + values[1].pow(2) + values[2].pow(2))
                magnitudes.add(mag.toDouble())
                Log.d(TAG, "Accel: ${values.contentToString()}")
            }
            Sensor.TYPE_PROXIMITY -> {
                proximitySensor?.let {
                    val near = event.values[0] < it.maximumRange
                    proximityNear.add(near)
                    Log.d(TAG, "Proximity: ${event.values[0]} -> Near=$near")
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Not used, but required override
    }
}
