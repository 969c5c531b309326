/*
 * Shows CheckModel items as checkbox rows with a name filter. list holds what is displayed, and
 * originalLanguageList keeps the list given at construction; the filter swaps list for the matches
 * and redraws. Toggling a row writes isChecked into the shared CheckModel and passes it to
 * itemClickListner. A check made while filtered is therefore still set when the full list returns.
 */
package com.sp.shuftipro_sdk.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.sp.shuftipro_sdk.databinding.DropdownItemBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.eddModel.CheckModel
import java.util.Locale

private val TAG = "SimpleDropDownAdapter"

class CheckListAdapter(
    var context: Context,
    var list: List<CheckModel>,
    var itemClickListner: (CheckModel) -> Unit
) : RecyclerView.Adapter<CheckListAdapter.ViewHolder>() {

    /**
     * Never replaced by filtering, so every query searches the full starting list. An empty query
     * matches every name, because any string contains "".
     */
    var originalLanguageList: List<CheckModel>
    private var VIEW_TYPE_REGULAR_ITEM: Int = 0
    private val VIEW_TYPE_LAST_ITEM: Int = 1

    init {
        originalLanguageList = list
    }

    /**
     * Colors and the divider background are applied once per holder, when it is created, not on
     * each bind.
     */
    class ViewHolder(var binding: DropdownItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var checkBox: CheckBox
        var mainLayout: LinearLayout

        init {
            checkBox = binding.checkBox
            mainLayout = binding.layout
            binding.setColors(AppColors)

            binding.layout.background =
                AppColors.createDividerForList(binding.layout.context, AppColors)
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = list[position]
        val title = item.name
        val selectedItemId = item.isChecked
        // The listener is cleared before isChecked is set, so binding a recycled holder doesn't
        // fire the previous row's listener and overwrite that row's model.
        viewHolder.checkBox.setOnCheckedChangeListener(null)

        viewHolder.checkBox.text = title
        viewHolder.checkBox.isChecked = selectedItemId

        // Tapping anywhere on the row toggles the checkbox
        viewHolder.mainLayout.setOnClickListener {
            viewHolder.checkBox.isChecked = !viewHolder.checkBox.isChecked
        }

        // The row click above also lands here, because changing isChecked fires this listener.
        viewHolder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewHolder.checkBox.isChecked = isChecked
            val item = list[position]
            item.isChecked = isChecked
            itemClickListner(item)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding: DropdownItemBinding = DropdownItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return (list[position].idd).toLong()
    }

    /**
     * Each distinct idd becomes its own view type, so holders are reused only between rows with
     * the same idd; onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(i: Int): Int {
        return list[i].idd
    }

    val filter: Filter
        get() = object : Filter() {
            // Android runs this on a worker thread and publishResults on the main thread. Matching
            // is a case-insensitive substring test in the default locale.
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString: String = charSequence.toString()
                val filteredList = java.util.ArrayList<CheckModel>()
                var langModal: CheckModel
                for (i in originalLanguageList.indices) {
                    langModal = originalLanguageList[i]
                    if (langModal.name
                            .lowercase(Locale.getDefault())
                            .contains(
                                charString.lowercase(
                                    Locale.getDefault()
                                )
                            )
                    ) {
                        filteredList.add(langModal)
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                filterResults.count = filteredList.size
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Only list is replaced; originalLanguageList stays intact for the next query.
                list = filterResults.values as ArrayList<CheckModel>
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int {
        return list.size
    }
}
