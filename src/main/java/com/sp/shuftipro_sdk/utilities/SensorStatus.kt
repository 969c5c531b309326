package com.sp.shuftipro_sdk.utilities

/**
 * Holds the result of one SensorCollector window: three mutually exclusive orientation flags plus
 * movement and proximity flags. toString spells out each field by name.
 */
data class SensorStatus(
    val is_device_on_floor: Boolean,
    val is_device_tilted: Boolean,
    val is_device_straight: Boolean,
    val is_device_moving: Boolean,
    val is_object_nearby: Boolean
) {
    override fun toString(): String {
        return "SensorStatus(is_device_on_floor=$is_device_on_floor, is_device_tilted=$is_device_tilted, " +
                "is_device_straight=$is_device_straight, is_device_moving=$is_device_moving, is_object_nearby=$is_object_nearby)"
    }
}
