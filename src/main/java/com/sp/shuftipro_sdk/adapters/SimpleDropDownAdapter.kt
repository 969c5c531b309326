/*
 * Shows a list of strings as tappable rows and passes the tapped string to itemClickListner. The
 * filter property matches text against originalLanguageList, which is the list given at
 * construction, and publishResults swaps `list` for the matches and redraws. Because
 * originalLanguageList itself never changes, a later, wider query can bring back items that an
 * earlier query removed. Each row gets a divider when its holder is created, and the row in the
 * last position has that background cleared.
 */
package com.sp.shuftipro_sdk.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sp.shuftipro_sdk.databinding.LanguageItemsBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import java.util.Locale

class SimpleDropDownAdapter(var context: Context, var list:List<String>, var itemClickListner:(model:String)->Unit) :
    RecyclerView.Adapter<SimpleDropDownAdapter.ViewHolder>() {
    private val VIEW_TYPE_LAST_ITEM = 1
    private var VIEW_TYPE_REGULAR_ITEM = 0

    var originalLanguageList = list
     /**
      * Each read builds a new Filter. Both sides are lowercased, so the query "EN" matches
      * "English" and "French", and an empty query matches every item.
      */
     val filter: Filter
        get() = object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val query = constraint.toString().lowercase(Locale.getDefault())
                val filteredList = arrayListOf<String>()

                for (item in originalLanguageList) {
                    if (item.lowercase(Locale.getDefault()).contains(query)) {
                        filteredList.add(item)
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                filterResults.count = filteredList.size
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Only the shown list changes; filtering always starts again from
                // originalLanguageList.
                list = results.values as ArrayList<String>
                notifyDataSetChanged()
            }
        }
    override fun getItemCount(): Int {
        return  list.size
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is taken from the current filtered count, so after filtering a
        // different row can be the last one.
        return if (position == itemCount - 1) {
            VIEW_TYPE_LAST_ITEM
        } else {
            VIEW_TYPE_REGULAR_ITEM
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val languageName = list[position]
       holder.title.text = languageName


        holder.mainContainer.setSafeOnClickListener(1000){
            itemClickListner(languageName)
        }
        // The divider is only set in the holder's init block; here it is only cleared.
        if (getItemViewType(position) == VIEW_TYPE_LAST_ITEM) {
            // Last item in the list has no divider
            holder.binding.container.background = null
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding: LanguageItemsBinding =
            LanguageItemsBinding.inflate(inflater, viewGroup, false)
        return ViewHolder(binding)
    }

    class ViewHolder(var binding: LanguageItemsBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        var title: TextView = binding.languageName
        var mainContainer: ConstraintLayout = binding.container

        init {
            // Apply the app colors and a divider background to the row
            binding.setColors(AppColors)
            binding.container.background =
                AppColors.createDividerForList(binding.container.context, AppColors)
        }

    }
}
