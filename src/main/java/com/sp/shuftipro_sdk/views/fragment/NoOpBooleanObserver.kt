/*
 * A Boolean observer that ignores every value, null included.
 */
package com.sp.shuftipro_sdk.views.fragment

private object NoOpBooleanObserver : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {}
}
