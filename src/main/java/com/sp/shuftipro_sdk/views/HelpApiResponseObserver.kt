/*
 * Handles the result of the help or feedback request. Success and error are each reported over the
 * socket and answered with a localized toast. Loading shows nothing.
 */
package com.sp.shuftipro_sdk.views

import android.widget.Toast
import com.google.gson.Gson
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import org.json.JSONObject

internal class HelpApiResponseObserver(private val activity: ShuftiProMainActivity): (ShuftiResult<Any>)->Unit{
    override fun invoke(value: ShuftiResult<Any>) {
        SPUtils.printLog(TAG,"FeedBack Api $value")
        when(value){
            is ShuftiResult.Loading ->{

            }

            is ShuftiResult.Success-> {
                // Gson serializes the response data so it can be wrapped in a JSONObject for the
                // socket.
                SocketJsonEmitter.emitJson(JSONObject(Gson().toJson(value.data)),SocketIOManager,"SPMOB81"  )
                Toast.makeText(activity,SPUtils.fetchPhraseAgainstID(activity.viewModel.translationKeys,"1369"),Toast.LENGTH_SHORT).show()
            }
            is ShuftiResult.Error ->{
                // Retry is hidden on failure; the toast text is looked up in translationKeys by
                // phrase id.
                activity!!.viewModel.setShowRetry(false)
                SocketJsonEmitter.emitJson(JSONObject(ExceptionJsonSerializer.toJson(value.exception)),SocketIOManager,"SPMOB81"  )
                Toast.makeText(activity,SPUtils.fetchPhraseAgainstID(activity.viewModel.translationKeys,"1043"),Toast.LENGTH_SHORT).show()
            }
        }
    }

}
