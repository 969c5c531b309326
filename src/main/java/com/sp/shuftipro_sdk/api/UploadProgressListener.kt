/*
 * Callback receiving upload progress as a whole-number percentage.
 */
package com.sp.shuftipro_sdk.api

interface UploadProgressListener {
    fun onProgress(progress: Int)
}
