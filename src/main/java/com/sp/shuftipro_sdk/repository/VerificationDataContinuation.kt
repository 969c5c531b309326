@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the verification data request; resumes it through getVerificationData.
internal class VerificationDataContinuation(
    val repository: IShuftiRepositoryImp,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var savedRepository: IShuftiRepositoryImp? = null

    var savedLiveData: MutableLiveData<ShuftiResult<Any>>? = null

    var  label: Int = 0

    var  result: Result<Any?> = Result.success(null)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result


        // Sets the sign bit of label while keeping the lower bits that hold the suspension point.
        this.label = this.label or Int.MIN_VALUE
        // Both arguments are null; getVerificationData resumes from the saved fields and result
        // instead.
        return (repository::getVerificationData as (Any?, Any?, Continuation<Any?>) -> Any?)(
            null,
            null,
            this
        )
    }

}
