/*
 * Pairs an integer id and a label with a mutable checked flag.
 */
package com.sp.shuftipro_sdk.models.eddModel

data class CheckModel(var idd: Int = 0, var name: String = "", var isChecked: Boolean = false) {
    override fun toString(): String = "CheckModel(idd=$idd, name=$name, isChecked=$isChecked)"
}
