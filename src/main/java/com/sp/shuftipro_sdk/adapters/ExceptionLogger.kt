package com.sp.shuftipro_sdk.adapters

import com.sp.shuftipro_sdk.utilities.SPUtils

/**
 * Logs a caught exception under the caller's tag and reports it to Sentry.
 */
object ExceptionLogger {
    fun logException(exception: Exception, spUtils: SPUtils, tag: String) {
        spUtils.printLog(tag, exception.message.toString())
        spUtils.sendExceptionToSentry(exception)
    }
}
