/*
 * Lists countries stored as "isoCode&&countryName" strings, showing each name with a flag from
 * CountryFlags. Taps go to CountryNameListener, and entries are filtered by substring. countryList
 * holds what is displayed, and originalCountryList keeps the starting list that each filter pass
 * searches.
 */
package com.sp.shuftipro_sdk.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sp.shuftipro_sdk.databinding.CountryItemsBinding
import com.sp.shuftipro_sdk.listener.CountryNameListener
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.utilities.CountryFlags
import java.util.Locale

class CountriesAdapter(
    var context: Context,
    var countryList: MutableList<String>,
    var countryNameListener: CountryNameListener?
) : RecyclerView.Adapter<CountriesAdapter.ViewHolder>() {

    private var VIEW_TYPE_REGULAR_ITEM: Int = 0
    /**
     * Same list object as countryList at construction. Filtering only reassigns countryList, so
     * this one keeps every entry.
     */
    var originalCountryList: List<String>
    private val VIEW_TYPE_LAST_ITEM: Int = 1
    var filterList: MutableList<String> = countryList


    init {
        originalCountryList = countryList
    }

    class ViewHolder(var binding: CountryItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        var countryView: ConstraintLayout
        var title: TextView
        var flag: TextView


        init {
            binding.setColors(AppColors)
            countryView = binding.rootLayout
            title = binding.bodyText
            flag = binding.countryCode

            countryView.background = AppColors.createDividerForList(countryView.context, AppColors)
        }
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Each entry is stored as "isoCode&&countryName"
        val isoCode = countryList[position].split("&&")[0]
        // An entry without "&&" has no element 1 and throws here. For example, "PK&&Pakistan"
        // gives isoCode "PK" and the name "Pakistan".
        val countryName = countryList[position].split("&&")[1]

        // With no listener set, taps are ignored.
        viewHolder.countryView.setOnClickListener {
            if (countryNameListener != null) {
                countryNameListener!!.onCountryNameSelected(countryName, isoCode)
            }
        }

        viewHolder.title.text = countryName
        viewHolder.flag.text = CountryFlags.countryCodeToFlag(isoCode)
        // The last row loses its divider background.
        when (getItemViewType(position)) {
            VIEW_TYPE_LAST_ITEM -> viewHolder.countryView.background = null

        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding: CountryItemsBinding = CountryItemsBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return countryList.size
    }

    override fun getItemViewType(i: Int): Int {
        // Only the final position counts as the last item, so a filter that changes the size moves
        // that row.
        return if (i == itemCount - 1) VIEW_TYPE_LAST_ITEM else VIEW_TYPE_REGULAR_ITEM
    }

    val filter: Filter?
        get() = object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                // Matching runs against the whole stored string, so the ISO code counts too: "pk"
                // matches "PK&&Pakistan".
                val charString = charSequence.toString().lowercase(Locale.getDefault()) ?: ""
                val filteredList: MutableList<String> = ArrayList()
                for (line in originalCountryList) {
                    if (line.lowercase(Locale.getDefault())
                            .contains(charString)
                    ) {
                        filteredList.add(line)
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                filterResults.count = filteredList.size
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Replaces the displayed list with the matches and redraws every row;
                // originalCountryList is left as it was.
                countryList = filterResults.values as ArrayList<String>
                notifyDataSetChanged()
            }
        }
}
