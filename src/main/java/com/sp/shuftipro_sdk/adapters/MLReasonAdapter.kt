/*
 * Shows a list of reason strings in a RecyclerView, one row per string, using the result reason
 * row layout. Each new holder applies AppColors once. Binding then sets the row text, and a string
 * with a colon has the part before its first colon shown in bold.
 */
package com.sp.shuftipro_sdk.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sp.shuftipro_sdk.databinding.ResultReasonItemsBinding
import com.sp.shuftipro_sdk.models.AppColors

class MLReasonAdapter(private val items: List<String>) :
    RecyclerView.Adapter<MLReasonAdapter.ViewHolder>() {

    class ViewHolder(binding: ResultReasonItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        val textView: TextView = binding.reasonText

        init {
            binding.setColors(AppColors)
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        if (item.contains(":")) {
            // limit = 2 splits only at the first colon, so "Name: John: Doe" gives the label
            // "Name" and the value " John: Doe". Both parts are placed into the HTML as they are.
            val labelValue = item.split(":", limit = 2)
            val html = "<b>${labelValue[0]}: </b>${labelValue[1]}"
            holder.textView.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            holder.textView.text = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ResultReasonItemsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
}
