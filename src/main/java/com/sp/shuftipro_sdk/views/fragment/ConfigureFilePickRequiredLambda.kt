/*
 * For a required question, shows the error text when the adapter holds no bitmaps and hides it
 * when it holds any.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.sp.shuftipro_sdk.adapters.SelectedImageRecyclerviewAdapter
import com.sp.shuftipro_sdk.databinding.EddItemUploadFileBinding
import com.sp.shuftipro_sdk.models.eddModel.Question
import kotlin.jvm.internal.Ref

internal class ConfigureFilePickRequiredLambda(private val question: Question, private val adapterRef: Ref.ObjectRef<SelectedImageRecyclerviewAdapter?>, private val binding: EddItemUploadFileBinding) : () -> Unit {
    override fun invoke() {

        if (question.isRequired==true) {
            // The adapter is read from the Ref each time this runs, so it does nothing until an
            // adapter has been stored there.
            val adapter = adapterRef.element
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
