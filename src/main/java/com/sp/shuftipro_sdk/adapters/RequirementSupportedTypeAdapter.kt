/*
 * Shows IconTextModel items, one per row, by handing each model to the row layout through data
 * binding in bind. The AppColors theme is applied on every bind.
 */
package com.sp.shuftipro_sdk.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sp.shuftipro_sdk.databinding.SpItemSupportedTypesBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.IconTextModel

class RequirementSupportedTypeAdapter(private val items: List<IconTextModel>) :
    RecyclerView.Adapter<RequirementSupportedTypeAdapter.ViewHolder>() {

    class ViewHolder(private val binding: SpItemSupportedTypesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: IconTextModel) {
            binding.setModel(item)
            // This applies the model at once, so the row has its icon and text before it is
            // measured. The colors set next are applied on the next binding pass.
            binding.executePendingBindings()
            binding.setColors(AppColors)
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SpItemSupportedTypesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
}
