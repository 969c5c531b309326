/*
 * Restores a stored answer onto a range slider as a coroutine body: after a 300 ms pause it parses
 * the answer's string form as a float and assigns it to the slider, and it logs any failure
 * instead of throwing.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.adapters.ExceptionLogger
import com.sp.shuftipro_sdk.databinding.EddItemRangeBinding
import com.sp.shuftipro_sdk.models.eddModel.Question
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.CoroutineScope

private const val TAG = "EddFragment"

internal class ApplyRangeAnswer(
    private val question: Question,
    private val options: List<Any>,
    private val binding: EddItemRangeBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(300)
        // Restore the saved answer on the slider after a short delay
        question.answer?.let { answer ->
            try {
                // The slider is set only when the options list has entries; an empty list leaves
                // it as it is.
                if (options.isNotEmpty()) {
                    // A non-numeric answer throws NumberFormatException here, which the catch
                    // below logs.
                    binding.slider.value = answer.toString().toFloat()
                }
            } catch (e: Exception) {
                ExceptionLogger.logException(e, SPUtils, TAG)
            }

        }
    }
}
