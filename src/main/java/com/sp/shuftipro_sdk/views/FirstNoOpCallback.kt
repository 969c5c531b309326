/*
 * A callback that does nothing, for places that require a ()->Unit.
 */
package com.sp.shuftipro_sdk.views

internal object FirstNoOpCallback:()->Unit{
    override operator fun invoke() {
    }

}
