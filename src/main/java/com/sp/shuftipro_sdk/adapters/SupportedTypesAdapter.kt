/*
 * Lists IconTextModel items as rows with an icon, a title and an optional sub-text, and passes the
 * tapped model to onItemClickListener. When showSubText is set, the sub-text depends on
 * backSideMap, which is keyed by each item's orignalValue. setData swaps that map but does not
 * notify the adapter, so rows only show the new map once they are rebound. The last position gets
 * its own view type, but binding does not use it.
 */
package com.sp.shuftipro_sdk.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sp.shuftipro_sdk.databinding.SupportedTypesItemsBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.IconTextModel
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import java.util.HashMap

class SupportedTypesAdapter(
    private var items: List<IconTextModel>,
    private var backSideMap: HashMap<String,Boolean>,
    private var showSubText:Boolean,
    var onItemClickListener:(model:IconTextModel)->Unit
) : RecyclerView.Adapter<SupportedTypesAdapter.ViewHolder>() {
    private val TAG = "SupportedTypesAdapter"



    private val VIEW_TYPE_LAST_ITEM = 1
    private var VIEW_TYPE_REGULAR_ITEM = 0

    class ViewHolder(var binding: SupportedTypesItemsBinding) : RecyclerView.ViewHolder(binding.root) {

        var icon: ImageView = binding.iconImage
        var type: TextView = binding.titleText
        var subText: TextView = binding.subTitleText
        var mainLayout: ConstraintLayout = binding.rootLayout

        init {
            // Apply the app colors and a divider background to the row
            binding.setAppColors(AppColors)
            mainLayout.background = AppColors.createDividerForList(mainLayout.context, AppColors)
        }

    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            VIEW_TYPE_LAST_ITEM
        } else {
            VIEW_TYPE_REGULAR_ITEM
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Call a notify method afterwards if rows already on screen must reflect the new map.
     */
    fun setData(backSideMap:HashMap<String,Boolean>){
        this.backSideMap=backSideMap
    }

    override fun onBindViewHolder(holder: SupportedTypesAdapter.ViewHolder, position: Int) {
        SPUtils.printLog(TAG,"${items[position].orignalValue}")
        holder.type.text = items[position].value
        holder.icon.setImageResource(items[position].icon)

      if (showSubText){
          // The !! throws if orignalValue is null while showSubText is on. The match is
          // case-sensitive, so any value containing "passport" always shows frontSideText.
          if(!items[position].orignalValue!!.contains("passport")){
              // For example, with "id_card" mapped to true the row shows backSideText. With the
              // key missing, the lookup gives null, which is not true, so the row shows
              // frontSideText.
              if(backSideMap[items[position].orignalValue] == true){
                  holder.subText.text = items[position].backSideText
              }else{
                  holder.subText.text = items[position].frontSideText
              }
          }else{
              holder.subText.text = items[position].frontSideText
          }
      }else{
          // The sub-text is only hidden in this branch. Since showSubText is fixed for the
          // adapter, every row takes the same branch.
          holder.subText.visibility=View.GONE
      }

        holder.mainLayout.setSafeOnClickListener(1000){
            // The item is looked up by the position captured at bind time.
            onItemClickListener(items[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SupportedTypesAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: SupportedTypesItemsBinding =
            SupportedTypesItemsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
