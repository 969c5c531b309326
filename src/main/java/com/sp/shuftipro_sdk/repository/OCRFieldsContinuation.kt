@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the OCR fields request; resumes it through postOcrFields.
internal class OCRFieldsContinuation(
    val repository: IShuftiRepositoryImp,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var savedRepository: IShuftiRepositoryImp? = null

    var savedLiveData: MutableLiveData<ShuftiResult<Any>>? = null

    var  label: Int = 0

    var  result: Result<Any?> = Result.success(null)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result

        // Sets the sign bit of label without clearing the lower bits that hold the suspension
        // point.
        this.label = this.label or Int.MIN_VALUE
        // Null arguments: postOcrFields gets its state back from this continuation's saved fields.
        return (repository::postOcrFields as (Any?, Any?, Any?, Continuation<Any?>) -> Any?)(
            null,
            null,
            null,
            this
        )
    }

}
