/*
 * Lists PersistentProfile rows. Each row gets the shared MainViewModel and its own profile through
 * data binding, and a tap passes that profile to onPersistentItemClickListener. The holder applies
 * AppColors and a divider background when it is created. Binding then keeps or removes that
 * divider depending on whether the row is the last one.
 */
package com.sp.shuftipro_sdk.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sp.shuftipro_sdk.databinding.PersistentIdItemBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.persistantModel.PersistentProfile
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.sp.shuftipro_sdk.viewModels.MainViewModel

class PersistentIDsAdapter(
    private var items: List<PersistentProfile>,
    private var mainViewModel: MainViewModel,
    var onPersistentItemClickListener: (PersistentProfile) -> Unit
) : RecyclerView.Adapter<PersistentIDsAdapter.ViewHolder>() {

    class ViewHolder(binding: PersistentIdItemBinding) : RecyclerView.ViewHolder(binding.root) {

        var binding: PersistentIdItemBinding = binding

        init {
            val colors = AppColors
            binding.setColors(colors)
            this.binding.rootLayout.background =
                colors.createDividerForList(this.binding.rootLayout.context, colors)
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        viewHolder.binding.setViewModel(mainViewModel)
        viewHolder.binding.setProfile(items[i])
        // The listener is set again on every bind and captures index i, so a reused holder reports
        // the profile it is showing now.
        viewHolder.binding.rootLayout.setSafeOnClickListener(1000) {
            onPersistentItemClickListener(items[i])
        }
        // The last row gets no background, so no divider appears under the final item. Other rows
        // get a new divider because a reused holder may have been the last row before.
        if (i == itemCount - 1) viewHolder.binding.rootLayout.background = null
        else viewHolder.binding.rootLayout.background =
            AppColors.createDividerForList(viewHolder.binding.rootLayout.context, AppColors)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding = PersistentIdItemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ViewHolder(binding)
    }
}
