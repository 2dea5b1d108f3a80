/*
 * Shows photos in a list with a single selection, where row 0 is always drawn as a camera icon. A
 * tap reports the photo, clears the selected flag at prevPos, sets it on the tapped row and
 * redraws both rows. The flag lives on the Photo objects themselves, so it is written into the
 * objects the caller passed in. setData diffs the old list against the new one, dispatches the row
 * updates, then takes the new items and forgets prevPos.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.ItemPhotoBinding
import com.galtevik.ai.app.manager.photo.ImageFolder
import com.galtevik.ai.app.manager.photo.Photo
import com.galtevik.ai.app.platform.BaseHolder
import com.galtevik.ai.app.utils.setOnSingleClickListener

class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val listPhoto = ArrayList<Photo>()
    private var onTapItemListener: ((Photo) -> Unit)? = null
    /**
     * Holds the index of the row this adapter last marked selected, or -1 when there is none.
     * setData resets it, because old indexes mean nothing in a new list.
     */
    private var prevPos = -1

    fun setData(list: ArrayList<Photo>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return listPhoto.size
            }

            override fun getNewListSize(): Int {
                return list.size
            }

            // Two rows count as the same item when their imageUri values are equal.
            override fun areItemsTheSame(oldItemPos: Int, newItemPos: Int): Boolean {
                return list[newItemPos].imageUri == listPhoto[oldItemPos].imageUri
            }

            // Contents match only if all six fields are equal, so a change in selected alone still
            // rebinds that row.
            override fun areContentsTheSame(oldItemPos: Int, newItemPos: Int): Boolean {
                with(list[newItemPos]) {
                    return this.selected == listPhoto[oldItemPos].selected
                            && this.imageUri == listPhoto[oldItemPos].imageUri
                            && this.type == listPhoto[oldItemPos].type
                            && this.picturePath == listPhoto[oldItemPos].picturePath
                            && this.pictureName == listPhoto[oldItemPos].pictureName
                            && this.pictureSize == listPhoto[oldItemPos].pictureSize
                }
            }

        }
        // The diff is calculated on the calling thread.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
        listPhoto.clear()
        listPhoto.addAll(list)
        prevPos = -1
    }

    fun setOnSingleClickListener(onTapItemListener: ((Photo) -> Unit)? = null) {
        this.onTapItemListener = onTapItemListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The tap handler set up below reports this bound photo, not the row's position at tap
        // time.
        val photo = listPhoto[position]
        if (holder is PhotoViewHolder) {
            val viewBinding = holder.binding
            viewBinding.root.setOnSingleClickListener {
                // A row that pending new data removes has no position, and its tap is ignored.
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                onTapItemListener?.invoke(photo)
                // This check skips an index that lies past the current list end. For example, with
                // prevPos 2 and row 4 tapped, row 2 is cleared and redrawn, row 4 is set, and
                // prevPos becomes 4. Tapping the same row again clears it and then sets it again,
                // so it stays selected. Tapping row 0 also marks it selected, but row 0 never
                // shows a border.
                if (prevPos != -1 && prevPos < listPhoto.size){
                    listPhoto[prevPos].selected = false
                    notifyItemChanged(prevPos)
                }
                listPhoto[holder.bindingAdapterPosition].selected = true
                notifyItemChanged(holder.bindingAdapterPosition)
                prevPos = holder.bindingAdapterPosition
            }
            // Row 0 always shows the camera icon, with no selection border and no photo load left
            // running, even on a holder that showed a photo.
            if (position == 0) {
                viewBinding.border.visibility = View.GONE
                Glide.with(viewBinding.root.context).clear(viewBinding.imgPhoto)
                viewBinding.imgPhoto.setImageResource(R.drawable.ic_camera)
            } else {
                // The border is set again from selected on every bind, so a recycled holder shows
                // the current state.
                viewBinding.border.visibility = if (photo.selected) View.VISIBLE else View.GONE
                Glide.with(viewBinding.root.context)
                    .load(if (photo.type == ImageFolder.Companion.TYPE.IMAGE) photo.picturePath else R.raw.sample)
                    .apply(RequestOptions().centerCrop())
                    .into(viewBinding.imgPhoto)
            }
        }
    }

    override fun getItemCount(): Int {
        return listPhoto.size
    }

    inner class PhotoViewHolder(var binding: ItemPhotoBinding) :
        BaseHolder<ItemPhotoBinding>(binding)
}
