/*
 * Country picker list with name search. The RecyclerView shows countryList, and
 * originalCountryList keeps the full list so every search runs over all countries. Filter results
 * replace countryList and redraw every row. Each row shows the country name, a flag from the ISO
 * code with the dialing code, and passes its model to clickListener when tapped.
 */
package com.sp.shuftipro_sdk.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sp.shuftipro_sdk.databinding.PhoneCountryItemsBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.PhoneCountryModel
import com.sp.shuftipro_sdk.utilities.CountryFlags
import com.sp.shuftipro_sdk.utilities.SPUtils
import java.util.Locale

private const val TAG = "PhoneNumberAdapter"

class PhoneNumberAdapter(
    var context: Context,
    var countryList: List<PhoneCountryModel>,
    var clickListener: (PhoneCountryModel) -> Unit
) : RecyclerView.Adapter<PhoneNumberAdapter.ViewHolder>() {

    /**
     * This is the source for filtering, while countryList is the list reassigned by
     * publishResults.
     */
    var originalCountryList: List<PhoneCountryModel> = countryList
    var filterList: List<PhoneCountryModel> = countryList

    class ViewHolder(var binding: PhoneCountryItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var title: TextView = binding.countryNameText
        var flag: TextView = binding.countryCodeText
        var countryView: ConstraintLayout = binding.rootLayout

        init {
            val colors = AppColors
            binding.setColors(colors)
            countryView.background =
                colors.createDividerForList(countryView.context, colors)
        }
    }

    override fun getItemCount(): Int {
        return countryList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        try {

            val name = countryList[position].nicename
            val shortName = countryList[position].iso
            // For example, a phonecode of 92 is shown as "+ 92", with a space after the plus sign.
            val phoneCode = "+ " + countryList[position].phonecode


            // The model is looked up from countryList by the bound position when the tap happens,
            // not when the row is bound.
            viewHolder.countryView.setOnClickListener {
                clickListener(countryList[position])
            }

            viewHolder.title.text = name
            viewHolder.flag.text =
                CountryFlags.countryCodeToFlag(shortName) + "  " + phoneCode
            // The last row has no divider. Other rows get the divider back because holders are
            // reused.
            viewHolder.countryView.background = if (position == itemCount - 1) null
            else AppColors.createDividerForList(viewHolder.countryView.context, AppColors)

        } catch (e: NullPointerException) {
            SPUtils.printLog(TAG, e.message.toString())
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = PhoneCountryItemsBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ViewHolder(binding)
    }

    /**
     * Each read of this property builds a new Filter. Android runs performFiltering on a worker
     * thread and publishResults on the UI thread.
     */
    val filter: Filter?
        get() = object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                // The match is a case-insensitive substring test on nicename in the default
                // locale, so "pak" matches "Pakistan". An empty query keeps every country.
                val charString = constraint.toString().lowercase(Locale.getDefault())
                val filteredList = ArrayList<PhoneCountryModel>()
                for (row in originalCountryList) {
                    if (row.nicename.lowercase(Locale.getDefault()).contains(charString)) {
                        filteredList.add(row)
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                filterResults.count = filteredList.size
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, results: FilterResults) {
                // No diff is computed, so notifyDataSetChanged rebinds all visible rows.
                countryList = results.values as ArrayList<PhoneCountryModel>
                notifyDataSetChanged()
            }
        }
}
