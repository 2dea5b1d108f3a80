/*
 * Binds Permission rows and reports Allow taps through onClickAllow. The owner calls updateData
 * with the list and the permission the screen was opened for. After a request returns it calls
 * updateItem, so that row rebinds and reads its grant again.
 */
package com.galtevik.ai.app.ui.main.ui.permissions

import androidx.core.view.isVisible
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.ItemPermissionBinding
import com.galtevik.ai.app.platform.BaseRecyclerViewAdapter
import com.galtevik.ai.app.utils.setOnSingleClickListener

/**
 * The permission rows: icon, name and description, then Allow while not granted or the granted
 * mark once it is. A row that is required, or that holds the permission the screen was opened
 * for, says so until granted. The state is read again on every bind.
 */
class PermissionAdapter : BaseRecyclerViewAdapter<Permission, ItemPermissionBinding>() {

    var onClickAllow: (Permission) -> Unit = {}
    private var requiredPermission: String? = null

    fun updateData(list: List<Permission>, requiredPermission: String?) {
        this.requiredPermission = requiredPermission
        updateItems(list)
    }

    fun updateItem(permission: Permission) {
        // Rows are matched by id, so ids have to be unique; an id that is not in the list changes
        // nothing.
        val position = items.indexOfFirst { it.id == permission.id }
        if (position >= 0) notifyItemChanged(position)
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_permission

    override fun onBindViewHolder(holder: BaseViewHolder<ItemPermissionBinding>, position: Int) {
        val permission = items[position]
        with(holder.binding) {
            val granted = permission.isPermissionGranted(root.context)
            icPermission.setImageResource(permission.resImage)
            tvPermission.setText(permission.nameText)
            tvDescription.setText(permission.descriptionMessage)
            description.isVisible = !granted &&
                (permission.isRequired || permission.permissions.contains(requiredPermission))
            btnAllow.isVisible = !granted
            icPermissionGranted.isVisible = granted
            // The listener is set on every bind, replacing the one left from the item the row
            // showed before.
            btnAllow.setOnSingleClickListener { onClickAllow(permission) }
        }
    }
}
