package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.sp.shuftipro_sdk.adapters.SelectedImageRecyclerviewAdapter
import com.sp.shuftipro_sdk.models.eddModel.Question
import kotlin.jvm.internal.Ref

internal class ConfigureFilePickChooseLambda(private val fragment: EddFragment, private val question: Question, private val adapterRef: Ref.ObjectRef<SelectedImageRecyclerviewAdapter?>) : (View) -> Unit {
    override fun invoke(it: View) {
        // The adapter is read at click time, so it must be set by then.
        val adapter = adapterRef.element
        fragment.chooseFile(question, adapter!!)
    }

}
