/*
 * Adapts a socket answer for backside support. The wrapped callback runs before the listener is
 * removed and before the result is stored under type.
 */
package com.sp.shuftipro_sdk.utilities

import com.sp.shuftipro_sdk.viewModels.MainViewModel

internal class BackSideSupportedTypeCallback(
    private val callback: (Boolean) -> Unit,
    private val viewModel: MainViewModel,
    private val type: String
) : (Boolean) -> Unit {

    override fun invoke(param: Boolean) {
        callback.invoke(param)
        SocketIOManager.removeBacksideListener()
        SPUtils.printLog("SPUtils", param.toString())
        viewModel.backSideProofsRequired[type] = param
    }
}
