/*
 * Lists SupportedLanguages entries and passes the isoCode of the tapped entry to itemClickListner.
 * A label shows only the English name when DataClass.language is "en" in any letter case, and
 * "name (translatedName)" otherwise. The filter property builds a Filter that searches
 * originalLanguageList and swaps the matches into languageList, which getItemCount and
 * onBindViewHolder read. Each holder applies AppColors and a divider to its container, and the
 * divider is cleared for the last row.
 */
package com.sp.shuftipro_sdk.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sp.shuftipro_sdk.databinding.LanguageItemsBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.SupportedLanguages
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import java.util.Locale

class LanguagesAdapter(
    var context: Context,
    var languageList: List<SupportedLanguages>,
    var itemClickListner: (String) -> Unit
) : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {
    private val TAG = "LanguagesAdapter"

    private var VIEW_TYPE_REGULAR_ITEM: Int = 0
    lateinit var iso_list :ArrayList<String>
    private val VIEW_TYPE_LAST_ITEM: Int = 1
    /**
     * This is the full input and the only list the filter searches. languageList is what is
     * displayed.
     */
    var originalLanguageList :List<SupportedLanguages> = languageList

    override fun getItemCount(): Int {
        return languageList.size
    }

    /**
     * A separate type for the final position lets its holders keep their divider removed across
     * recycling. An empty list matches no position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == getItemCount() - 1) VIEW_TYPE_LAST_ITEM else VIEW_TYPE_REGULAR_ITEM
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val list = languageList[position]
        val code = list.isoCode
        val englishName = list.name
        val language = DataClass.language
        val locale = Locale.ROOT
        // Locale.ROOT gives the same result on every device. For example, "EN" becomes "en" and
        // selects the English-only label.
        val lowerCase = language.lowercase(locale)
        val translatedName = list.translatedName
        // For example, name "French", translatedName "Français" and language "fr" give "French
        // (Français)".
        if (lowerCase != "en") {
            viewHolder.title.setText("$englishName ($translatedName)")
        }else{
            viewHolder.title.setText("$englishName")
        }
        SPUtils.printLog(TAG, translatedName.length.toString())
        // Only the title view takes clicks, and 1000 is passed to setSafeOnClickListener along
        // with the handler.
        viewHolder.title.setSafeOnClickListener (1000){
            itemClickListner.invoke(code)
        }
        // Remove the background for the last item
        if (getItemViewType(position) == VIEW_TYPE_LAST_ITEM) {
            viewHolder.binding.container.setBackground(null)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LanguageItemsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(inflate)
    }

    /**
     * Every read of this property returns a new Filter. The filtering state lives in the adapter's
     * list fields, not in the Filter.
     */
    val filter: Filter?
        get() = object : Filter() {
            // Matching checks only the English name, not translatedName. The query and names are
            // lowercased in the default locale, and an empty query keeps every entry.
            public override fun performFiltering(charSequence: CharSequence): FilterResults {

                val charString = charSequence.toString()
                val locale = Locale.getDefault()
                val FilteredCharSequence: String = charString.lowercase(locale)
                val filterResults = FilterResults()
                val arrayList = ArrayList<SupportedLanguages>()
                for (modle in originalLanguageList) {
                    val name = modle.name
                    val locale = Locale.getDefault()

                    if (name.lowercase(locale).contains(FilteredCharSequence)) {
                        arrayList.add(modle)
                    }
                }
                filterResults.values = arrayList
                filterResults.count = arrayList.size
                return filterResults
            }

            public override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {

                // This replaces only the displayed list, so the next query still searches the full
                // originalLanguageList.
                languageList = filterResults.values as java.util.ArrayList<SupportedLanguages>
                notifyDataSetChanged()
            }
        }

    /**
     * The divider drawable is created once per holder and attached to the container, the same view
     * that onBindViewHolder clears for the last row.
     */
    class ViewHolder(var binding: LanguageItemsBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        var title: TextView

        init {
            title = binding.languageName
            val clrs = AppColors
            binding.setColors(clrs)
            val background: Drawable? = clrs.createDividerForList(binding.container.context,clrs)
            binding.container.background = background
        }
    }
}
