/*
 * Binds ringtone rows, showing the check or uncheck icon from isSelected and the play or off icon
 * from isPlaying. A tap first hands the row to the playMedia callback, then moves the selected and
 * playing state onto that row and redraws only the rows that changed.
 */
package com.galtevik.ai.app.ui.main.ui.home.battery_alarm.ringtone

import android.view.View
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.LayoutItemRingtoneBinding
import com.galtevik.ai.app.platform.BaseRecyclerViewAdapter
import com.galtevik.ai.app.utils.setOnSingleClickListener

class RingtoneAdapter : BaseRecyclerViewAdapter<Ringtone, LayoutItemRingtoneBinding>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_item_ringtone
    }
    /**
     * The owner sets this; the default does nothing, so a tap still moves the selection but plays
     * no sound.
     */
    var playMedia: (Ringtone) -> Unit = {}

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutItemRingtoneBinding>, position: Int) {
        val item = items[position]

        holder.binding.apply {
            tvFolderName.text=item.title
            tvTime.text=item.time
            if(item.isSelected){
                imgUncheck.visibility= View.GONE
                imgCheck.visibility=View.VISIBLE
            }else{
                imgUncheck.visibility= View.VISIBLE
                imgCheck.visibility=View.GONE
            }
            if (item.isPlaying) {
                imgIcon.setImageResource(R.drawable.ic_ringtone_play)
            } else {
                imgIcon.setImageResource(R.drawable.ic_ringtone_off)
            }

            root.setOnSingleClickListener {

                playMedia(item)
                // Clears every row that was selected and redraws each one, so after a tap only the
                // tapped row is selected. For example, with row 1 selected, tapping row 3 redraws
                // row 1 unchecked and then row 3 checked and playing.
                items.forEachIndexed { index, ringtone ->
                    if (ringtone.isSelected) {
                        ringtone.isSelected = false
                        ringtone.isPlaying = false
                        notifyItemChanged(index)
                    }
                }

                item.isSelected = true
                item.isPlaying = true
                // Thông báo cho adapter rằng dữ liệu đã thay đổi
                notifyItemChanged(position)


            }
        }
    }
}
