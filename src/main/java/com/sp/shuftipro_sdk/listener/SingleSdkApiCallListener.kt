/*
 * Callback with two overloads: one gets the EncryptedID result, the other an Exception.
 */
package com.sp.shuftipro_sdk.listener

import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID

interface SingleSdkApiCallListener {
    fun verificationStatus(result: EncryptedID?)
    fun verificationStatus(result: Exception?)
}
