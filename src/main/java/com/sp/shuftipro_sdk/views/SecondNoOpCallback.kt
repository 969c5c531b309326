/*
 * A second ()->Unit callback whose invoke does nothing.
 */
package com.sp.shuftipro_sdk.views

internal object SecondNoOpCallback:()->Unit{
    override operator fun invoke() {
    }

}
