/*
 * Shows decline reason strings with the cross-marked row layout, one row per string. Colors are
 * applied once per holder. Strings containing a colon are rendered as HTML with a bold label.
 */
package com.sp.shuftipro_sdk.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sp.shuftipro_sdk.databinding.DeclineReasonCrossBinding
import com.sp.shuftipro_sdk.models.AppColors

class ResultAdapter(private val items: List<String>) :
    RecyclerView.Adapter<ResultAdapter.ViewHolder>() {

    class ViewHolder(binding: DeclineReasonCrossBinding) : RecyclerView.ViewHolder(binding.root) {
        val textView: TextView = binding.reasonText

        init {
            binding.setColors(AppColors)
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]
        if (item.contains(":")) {
            // Only the first colon splits the string. For example, "Reason: a:b" gives the bold
            // label "Reason:" followed by " a:b".
            val labelValue = item.split(":", limit = 2)
            val html = "<b>${labelValue[0]}: </b>${labelValue[1]}"
            holder.textView.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            holder.textView.text = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DeclineReasonCrossBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
}
