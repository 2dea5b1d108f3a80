/*
 * Lets the user choose a play duration in a bottom sheet. setupUI copies currentPlayDuration into
 * the data binding. Each of the four rows overwrites that bound value. Save hands the bound value
 * to the Listener and closes the sheet, while Cancel closes it without any callback.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.dialog

import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.DialogSetupPlayDurationBinding
import com.galtevik.ai.app.platform.BaseBottomSheetDialog
import com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration

class SetupPlayDurationDialog : BaseBottomSheetDialog<DialogSetupPlayDurationBinding>() {
    /**
     * Read only once, in setupUI, so later assignments do not reach the open sheet.
     */
    var currentPlayDuration: PlayDuration? = null

    interface Listener {
        fun onSave(playDuration: PlayDuration)
    }

    private var listener: Listener? = null
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getLayoutId() = R.layout.dialog_setup_play_duration


    override fun setupUI() {
        super.setupUI()
        binding.playDuration = currentPlayDuration
    }

    override fun setupListener() {
        super.setupListener()
        binding.btnSave.setOnClickListener {
            // When nothing was seeded or tapped, the binding is null and DURATION_5S is reported.
            listener?.onSave(binding.playDuration ?: PlayDuration.DURATION_5S)
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Taps only change the binding; nothing is sent until Save.
        binding.rlt5s.setOnClickListener {
            binding.playDuration = PlayDuration.DURATION_5S
        }
        binding.rlt10s.setOnClickListener {
            binding.playDuration = PlayDuration.DURATION_10S
        }
        binding.rlt30s.setOnClickListener {
            binding.playDuration = PlayDuration.DURATION_30S
        }
        binding.rltAlways.setOnClickListener {
            binding.playDuration = PlayDuration.DURATION_ALWAYS
        }
    }
}
