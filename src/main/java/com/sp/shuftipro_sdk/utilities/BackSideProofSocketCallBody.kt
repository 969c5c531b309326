/*
 * Fills viewModel.backSideProofsRequired with one flag per proof type, then signals completion
 * with callBack(true). Demo mode marks every type false, and the doc-allowed case marks every type
 * true, with no socket traffic in either. Otherwise each flag comes from an asynchronous
 * SocketIOManager answer.
 */
package com.sp.shuftipro_sdk.utilities

import androidx.lifecycle.LifecycleCoroutineScope
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import java.util.HashMap
import java.util.Locale

// Resolves the back side requirement of each proof type in turn; the socket callback
// removes the handled type and calls SPUtils.backSideProofSocketCall again with the rest.
internal suspend fun backSideProofSocketCallBody(
    backSideProofs: ArrayList<String>,
    viewModel: MainViewModel,
    callBack: (Boolean) -> Unit,
    isDocAllowed: Boolean,
    lifecycleScope: LifecycleCoroutineScope
) {
    // Lowercased independently of the device's locale and sent with every backside request in the
    // chain.
    val countryCode = viewModel.countryCode.lowercase(Locale.ROOT)
    SPUtils.printLog("SPUtils", "$backSideProofs $countryCode")
    if (backSideProofs.isNotEmpty()) {
        val proofType = backSideProofs[0]
        SPUtils.printLog("SPUtils", "$proofType $countryCode")
        // Demo mode is checked first, so it wins even when isDocAllowed is true.
        if (DataClass.demoApp) {
            viewModel.backSideProofsRequired.apply {
                // Clearing drops entries from earlier runs, so the map holds exactly the listed
                // types.
                clear()
                backSideProofs.forEach { put(it, false) }
            }
            callBack(true)
        } else if (isDocAllowed) {
            viewModel.backSideProofsRequired.apply {
                clear()
                backSideProofs.forEach { put(it, true) }
            }
            callBack(true)
        } else {
            SocketIOManager.resetBacksideStatus()
            SocketIOManager.requestBackside(
                proofType,
                countryCode
            ) { result ->
                SocketIOManager.removeBacksideListener()
                SPUtils.printLog("SPUtils", result.toString())
                // The type is read at index 0 before removeAt(0); reversing these would store the
                // answer under the next type.
                viewModel.backSideProofsRequired[backSideProofs[0]] = result
                SPUtils.printLog("SPUtils", viewModel.backSideProofsRequired.toString())
                // The caller's list shrinks in place. For example, ["id","passport"] stores the
                // answer for id, requests passport next, then reaches the empty branch.
                backSideProofs.removeAt(0)
                SPUtils.backSideProofSocketCall(
                    isDocAllowed,
                    backSideProofs,
                    viewModel,
                    lifecycleScope,
                    callBack
                )
            }
        }
    } else {
        // An empty list leaves the map untouched and completes at once.
        SocketIOManager.resetBacksideStatus()
        callBack(true)
    }
}
