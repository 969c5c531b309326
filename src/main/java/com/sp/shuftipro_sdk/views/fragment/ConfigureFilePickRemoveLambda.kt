/*
 * Removes an uploaded file at the given position from the adapter and from the question's answer
 * list. For a required question, it then shows or hides the error text based on how many bitmaps
 * are left.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.sp.shuftipro_sdk.adapters.ExceptionLogger
import com.sp.shuftipro_sdk.adapters.SelectedImageRecyclerviewAdapter
import com.sp.shuftipro_sdk.databinding.EddItemUploadFileBinding
import com.sp.shuftipro_sdk.models.eddModel.Question
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlin.jvm.internal.Ref

private const val TAG = "EddFragment"

internal class ConfigureFilePickRemoveLambda(private val adapterRef: Ref.ObjectRef<SelectedImageRecyclerviewAdapter?>, private val fragment: EddFragment, private val question: Question, private val binding: EddItemUploadFileBinding) : (Int) -> Unit {
    override fun invoke(it: Int) {
        val adapter = adapterRef.element
        adapter?.removeItem(it)
        // The adapter and the answer are changed separately. If the position is past the end of
        // the answer list, removeAt throws, the exception is logged, and the answer stays as it
        // was.
        val list = EddFragment.toUploadList(question.answer)
        try {
            list.removeAt(it)
            question.answer = list
        } catch (e: Exception) {
         ExceptionLogger.logException(e, SPUtils, TAG)
        }
        // Questions that are not required, and a null adapter, leave the error text as it is.
        if (question.isRequired==true) {
            adapter?.getBitmaps()?.let {
                if (it.size==0) {
                    binding.errorText.visibility = View.VISIBLE
                }
                else
                {
                    binding.errorText.visibility = View.GONE
                }

            }

        }
    }
}
