/*
 * Shows a list of KybCountryLable items by their kybCountryState text and reports the tapped item
 * to a KybCountryNameListener. Two lists are kept: originalCountryList is always the full input,
 * and countryList holds the rows on screen. The Filter from getFilter() searches
 * originalCountryList, and publishResults swaps the matches into countryList before redrawing.
 * Each ViewHolder paints AppColors and a divider when it is created, and the bottom row has that
 * divider removed.
 */
package com.sp.shuftipro_sdk.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sp.shuftipro_sdk.databinding.CountryItemsBinding
import com.sp.shuftipro_sdk.listener.KybCountryNameListener
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.KybCountryLable
import java.util.Locale

class KybCountryAdapter(
    var context: Context,
    var countryList: List<KybCountryLable>,
    var countryNameListener: KybCountryNameListener?
) : RecyclerView.Adapter<KybCountryAdapter.ViewHolder>() {
    /**
     * The last row gets its own view type so that only last-row holders have their divider
     * removed.
     */
    private var VIEW_TYPE_REGULAR_ITEM: Int = 0
    private val VIEW_TYPE_LAST_ITEM: Int = 1
    /**
     * This stays the full list, so each new query searches every country and not just the previous
     * matches.
     */
    var originalCountryList: List<KybCountryLable> = countryList
    var filterList: List<KybCountryLable> = countryList


    /**
     * This counts countryList, so after filtering the count is the number of matches.
     */
    override fun getItemCount(): Int {
        return countryList.size
    }

    override fun getItemViewType(position: Int): Int {
        // With 5 rows, only position 4 is the last item. With an empty list the target is -1,
        // which no position matches.
        return if (position == getItemCount() - 1) VIEW_TYPE_LAST_ITEM else VIEW_TYPE_REGULAR_ITEM
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val lable = countryList[position]

         // The listener is set again on every bind, so a recycled holder always reports the item
         // at its current position.
         viewHolder.countryView.setOnClickListener {
             countryNameListener?.onKybCountryNameSelected(lable)
         }
        viewHolder.title.setText(lable.kybCountryState)

        // Remove the background for the last item
        if (getItemViewType(position) == VIEW_TYPE_LAST_ITEM) {
            viewHolder.countryView.setBackground(null)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = CountryItemsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding)
    }

    fun getFilter(): Filter? {
        return object : Filter() {
            /**
             * Both sides are lowercased in the default locale and compared with contains. For
             * example, "ger" matches "Algeria" and "Germany", and an empty query matches every
             * entry.
             */
            public override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
                val str = charSequence.toString()
                val locale = Locale.getDefault()
                val lowerCase = str.lowercase(locale) ?: ""
                val filterResults = Filter.FilterResults()
                val arrayList: ArrayList<KybCountryLable> = ArrayList<KybCountryLable>()
                for (next in originalCountryList) {
                    val kybCountryState: String = next.kybCountryState
                    val locale2 = Locale.getDefault()
                    if (kybCountryState.lowercase(locale2).contains(lowerCase)) {
                        arrayList.add(next)
                    }
                }
                filterResults.values = arrayList
                filterResults.count = arrayList.size
                return filterResults
            }

            public override fun publishResults(charSequence: CharSequence, filterResults: Filter.FilterResults) {
                // Only the displayed list is replaced. originalCountryList stays unchanged for the
                // next query.
                countryList = filterResults.values as ArrayList<KybCountryLable>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The divider background is built once per holder here, not on each bind.
     */
    class ViewHolder(var binding: CountryItemsBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        var title: TextView
        var countryView: ConstraintLayout

        init {
            title = binding.bodyText
            countryView = binding.rootLayout
            val clrs = AppColors
            binding.setColors(clrs)
            val background: Drawable? = clrs.createDividerForList(countryView.context,clrs)
            countryView.background = background
        }
    }
}
