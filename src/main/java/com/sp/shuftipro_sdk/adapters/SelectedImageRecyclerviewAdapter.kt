/*
 * Shows picked images in a RecyclerView, holds at most `limit` of them and keeps a running sum of
 * their imageSize values in totalMBsofImages. addBitmap is the path that adds to both the list and
 * the sum, while setBitmaps replaces the list without changing the sum. A tap on a row's
 * firstImageView passes that row's bound position to onDeleteListener, and removeItem takes the
 * size off the sum before dropping the row.
 */
package com.sp.shuftipro_sdk.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sp.shuftipro_sdk.databinding.EddItemImageBinding
import com.sp.shuftipro_sdk.models.eddModel.UploadImageModel

class SelectedImageRecyclerviewAdapter(
    private val onDeleteListener: (Int) -> Unit,
    private val onItemAddListener: () -> Unit
) : RecyclerView.Adapter<SelectedImageRecyclerviewAdapter.ImageViewHolder>() {

    private var imageList: MutableList<UploadImageModel> = mutableListOf()
      var limit = 1
    var totalMBsofImages = 0L

    fun getBitmaps(): MutableList<UploadImageModel> {
        return imageList
    }

    fun setBitmaps(_imageList: MutableList<UploadImageModel>) {
        imageList.clear()
        imageList.addAll(_imageList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addBitmap(bitmap: UploadImageModel): Boolean? {
        // A duplicate is found with UploadImageModel equality; with the default limit of 1, a
        // second add returns false, so neither the sum nor the listener changes.
        if (!imageList.contains(bitmap) && imageList.size < limit) {
            totalMBsofImages += bitmap.imageSize
            imageList.add(bitmap)
            onItemAddListener()
            notifyDataSetChanged()
            return true
        }
        return false
    }

    class ImageViewHolder(val binding: EddItemImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return imageList.size
    }

    fun removeItem(position: Int) {
        // The size is read before removeAt, which throws for a position outside the list.
        totalMBsofImages -= imageList[position].imageSize
        imageList.removeAt(position)
        notifyItemRemoved(position)
        // Later rows are rebound so that their delete click lambdas capture their new, shifted
        // positions.
        notifyItemRangeChanged(position, imageList.size)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val model = imageList[position]
        holder.binding.secondImageView.setImageBitmap(model.bitmap)

        holder.binding.firstImageView.setOnClickListener {
            // The position is captured when the row is bound, so it is only current until rows
            // shift.
            onDeleteListener(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding: EddItemImageBinding = EddItemImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }
}
