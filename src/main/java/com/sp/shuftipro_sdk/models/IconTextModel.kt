/*
 * Mutable holder for an integer icon and several texts; as a plain class, its equality is by
 * reference.
 */
package com.sp.shuftipro_sdk.models

class IconTextModel(
    var icon: Int = 0,
    var value: String = "",
    var frontSideText: String = "",
    var backSideText: String = "",
    var orignalValue: String? = null
) {
}
