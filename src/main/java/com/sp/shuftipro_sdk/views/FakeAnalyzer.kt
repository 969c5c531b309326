/*
 * Hashes the given bitmap with getBitmapMd5Hash, then ends every call by throwing
 * NullPointerException.
 */
package com.sp.shuftipro_sdk.views

import android.graphics.Bitmap
import com.sp.shuftipro_sdk.utilities.SPUtils

class FakeAnalyzer : (Bitmap) -> Unit {
    override fun invoke(img: Bitmap) {
        SPUtils.getBitmapMd5Hash(img)
        throw NullPointerException()
    }
}
