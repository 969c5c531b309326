@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the service status request; resumes it through getServiceStatus.
internal class ServiceStatusContinuation(
    val repository: IShuftiRepositoryImp,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var savedRepository: IShuftiRepositoryImp? = null

    var savedLiveData: MutableLiveData<ShuftiResult<Any>>? = null

    var  label: Int = 0

    var  result: Result<Any?> = Result.success(null)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result

        // The sign bit is set while the lower bits of label keep the suspension point.
        this.label = this.label or Int.MIN_VALUE
        // All four arguments are null; getServiceStatus resumes from the saved fields and result
        // rather than parameters.
        return (repository::getServiceStatus as (Any?, Any?, Any?, Any?, Continuation<Any?>) -> Any?)(
            null,
            null,
            null,
            null,
            this
        )
    }

}
