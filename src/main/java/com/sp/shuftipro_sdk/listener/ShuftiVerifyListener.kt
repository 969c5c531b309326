/*
 * Callback that receives the verification outcome as a key-value map.
 */
package com.sp.shuftipro_sdk.listener

interface ShuftiVerifyListener {
    fun verificationStatus(result: Map<String, Any>)
}
