/*
 * Lists image folders as rows with a thumbnail, a name and a photo count, and reports a tapped
 * folder to one optional callback. setData replaces the list contents and redraws every row.
 * reloadData redraws without touching the list, which shows changes made to the same ImageFolder
 * objects, because the list holds references to them.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.ItemFolderBinding
import com.galtevik.ai.app.manager.photo.ImageFolder
import com.galtevik.ai.app.platform.BaseHolder
import com.galtevik.ai.app.utils.setOnSingleClickListener
import androidx.recyclerview.widget.RecyclerView

class FolderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * It holds the caller's ImageFolder references, but later changes to the caller's list itself
     * do not reach it.
     */
    private val listFolder = ArrayList<ImageFolder>()
    private var onTapItemListener: ((ImageFolder) -> Unit)? = null

    fun setData(list: ArrayList<ImageFolder>) {
        listFolder.clear()
        listFolder.addAll(list)
        notifyDataSetChanged()
    }

    fun reloadData(){
        notifyDataSetChanged()
    }

    /**
     * Passing null, or nothing, removes the callback, and taps then do nothing.
     */
    fun setOnSingleClickListener(onTapItemListener: ((ImageFolder) -> Unit)? = null) {
        this.onTapItemListener = onTapItemListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FolderViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val folder = listFolder[position]
        if (holder is FolderViewHolder) {
            val viewBinding = holder.binding
            // The click handler captures the folder bound at this time, and each rebind replaces
            // it.
            viewBinding.root.setOnSingleClickListener {
                onTapItemListener?.invoke(folder)
            }
            // A FOLDER-type entry loads its firstPic, and any other type loads the bundled
            // R.raw.sample resource.
            Glide.with(viewBinding.root.context)
                .load(if (folder.type == ImageFolder.Companion.TYPE.FOLDER) folder.firstPic else R.raw.sample)
                .apply(RequestOptions().centerCrop())
                .into(viewBinding.imgPhoto)
            viewBinding.tvFolderName.text = folder.folderName
            // A count of 12 shows as " (12)", with a leading space.
            viewBinding.tvPhotoCount.text = " (" + folder.numberOfPics + ")"
        }
    }

    override fun getItemCount(): Int {
        return listFolder.size
    }

    inner class FolderViewHolder(var binding: ItemFolderBinding) : BaseHolder<ItemFolderBinding>(binding)

    fun setFolderSelected(folder: ImageFolder){

    }
}
