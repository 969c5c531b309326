/*
 * Receives the URIs of the chosen files and starts a coroutine that passes them, with the adapter
 * and question, to the fragment's setImageToImageView.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.sp.shuftipro_sdk.adapters.SelectedImageRecyclerviewAdapter
import com.sp.shuftipro_sdk.models.eddModel.Question
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ChooseFileCallback(private val fragment: EddFragment, private val question: Question, private val adapter: SelectedImageRecyclerviewAdapter) :(List<Uri>)-> Unit{
    override fun invoke(imageUri: List<Uri>) {
        try {

            // Dispatchers.Main runs the view update on the UI thread. Because the job is in
            // lifecycleScope, it is cancelled once the fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.setImageToImageView(imageUri, adapter, question)
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
