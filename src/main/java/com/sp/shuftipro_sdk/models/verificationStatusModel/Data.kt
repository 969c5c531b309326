package com.sp.shuftipro_sdk.models.verificationStatusModel

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * Typed Any, input_data is parsed by Gson into maps and lists, not JSONObject. The default applies
 * only when absent.
 */
data class Data(
    @SerializedName("status")
    var status: String = "",

    @SerializedName("reason")
    var reason: Reason = Reason(),

    @SerializedName("has_retry")
    var hasRetry: Boolean = false,

    @SerializedName("input_data")
    var input_data : Any = JSONObject(),

    @SerializedName("retry_services")
    var retryServices: ArrayList<String> = ArrayList()
)
