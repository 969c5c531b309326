/*
 * Keeps the state of a suspended getSingleWebSdk call, with a saved listener in place of LiveData.
 * On resume it stores the result, flags the label and calls getSingleWebSdk again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sp.shuftipro_sdk.repository

import com.sp.shuftipro_sdk.listener.SingleSdkApiCallListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the single web SDK request; resumes it through getSingleWebSdk.
internal class SingleWebSdkContinuation(
    val repository: IShuftiRepositoryImp,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var savedRepository: IShuftiRepositoryImp? = null

    var savedListener: SingleSdkApiCallListener? = null

    var  label: Int = 0

    var  result: Result<Any?> = Result.success(null)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result

        // Sets the sign bit without touching the low bits, so label 2 becomes Int.MIN_VALUE + 2.
        this.label = this.label or Int.MIN_VALUE
        return (repository::getSingleWebSdk as (Any?, Any?, Continuation<Any?>) -> Any?)(
            null,
            null,
            this
        )
    }

}
