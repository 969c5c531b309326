/*
 * Stores the state of a suspended getNewLanguage call. On resume it records the result, flags the
 * label and calls getNewLanguage again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the new-language request; resumes it through getNewLanguage.
internal class NewLanguageContinuation(
    val repository: IShuftiRepositoryImp,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var savedRepository: IShuftiRepositoryImp? = null

    var savedLiveData: MutableLiveData<ShuftiResult<Any>>? = null

    var  label2: Int = 0

    var  result2: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result2 =  result
        // Sets the sign bit and keeps the low bits, so label 1 becomes Int.MIN_VALUE + 1.
        this.label2 = this.label2 or Int.MIN_VALUE
        // Its return value, possibly the suspension marker, decides whether ContinuationImpl
        // completes.
        return (repository::getNewLanguage as (Any?, Any?, Any?, Continuation<Any?>) -> Any?)(
            null,
            null,
            null,
            this
        )
    }

}
