/*
 * Bottom sheet for editing the charging animation's sound, closing method and play duration.
 * setupUI loads the three saved values into fields and views. The two row clicks open child
 * dialogs seeded with the current value, and each child's onSave updates the local field and its
 * label. Nothing reaches BasePrefers until Save, which stores all three values. Save and Cancel
 * both call onDismiss before dismissing.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.dialog

import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.DialogSetupChargingAnimationBinding
import com.galtevik.ai.app.platform.BaseBottomSheetDialog
import com.galtevik.ai.app.ui.main.ui.home.setup.ClosingMethod
import com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration
import com.galtevik.ai.app.utils.BasePrefers

class SetupChargingAnimationDialog : BaseBottomSheetDialog<DialogSetupChargingAnimationBinding>() {
    var onDismiss: (() -> Unit)? = null
    /**
     * Working copies of the choices. They are null when nothing is saved, get fallback labels when
     * shown, and get defaults when stored on Save.
     */
    private var playDuration: PlayDuration? = null
    private var closingMethod: ClosingMethod? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_setup_charging_animation
    }

    override fun setupUI() {
        super.setupUI()
        binding.apply {
            playDuration = BasePrefers.prefsInstance.chargingAnimationPlayDuration
            closingMethod = BasePrefers.prefsInstance.chargingAnimationClosingMethod
            switchSound.isChecked = BasePrefers.prefsInstance.chargingAnimationSoundEnabled
            // timeString and valueString are passed to setText as string resource ids, with fixed
            // labels used when nothing is saved.
            tvPlayDuration.setText(playDuration?.timeString ?: R.string.always)
            tvClosingMethod.setText(closingMethod?.valueString ?: R.string.double_tap)
        }
    }

    override fun setupListener() {
        super.setupListener()
        binding.apply {
            rltSound.setOnClickListener {
                // Tapping the row only flips the switch view. Save reads the value back from the
                // switch.
                switchSound.isChecked = !switchSound.isChecked
            }
            rltClosingMethod.setOnClickListener {
                SetupClosingMethodDialog()
                    .apply {
                        currentClosingMethod = this@SetupChargingAnimationDialog.closingMethod
                        setListener(object : SetupClosingMethodDialog.Listener {
                            override fun onSave(closingMethod: ClosingMethod) {
                                // Only the in-memory field and its label change here, so Cancel
                                // still discards this choice.
                                closingMethod.also { this@SetupChargingAnimationDialog.closingMethod = it }
                                tvClosingMethod.setText(closingMethod.valueString)
                            }
                        })
                    }.show(childFragmentManager, null)
            }
            rltPlayDuration.setOnClickListener {
                SetupPlayDurationDialog()
                    .apply {
                        // Gives the child dialog the current duration, which may not have been
                        // saved yet.
                        currentPlayDuration = this@SetupChargingAnimationDialog.playDuration
                        setListener(object : SetupPlayDurationDialog.Listener {
                            override fun onSave(playDuration: PlayDuration) {
                                playDuration.also { this@SetupChargingAnimationDialog.playDuration = it }
                                tvPlayDuration.setText(playDuration.timeString)
                            }
                        })
                    }.show(childFragmentManager, null)
            }
            btnCancel.setOnClickListener {
                // Cancel writes nothing, so any choices made in the child dialogs are dropped.
                onDismiss?.invoke()
                dismiss()
            }
            btnSave.setOnClickListener {
                BasePrefers.prefsInstance.chargingAnimationSoundEnabled = switchSound.isChecked
                // A choice is null only when nothing was saved and nothing was picked. In that
                // case SINGLE_TAB or DURATION_5S is stored.
                BasePrefers.prefsInstance.chargingAnimationClosingMethod = closingMethod ?: ClosingMethod.SINGLE_TAB
                BasePrefers.prefsInstance.chargingAnimationPlayDuration = playDuration ?: PlayDuration.DURATION_5S
                onDismiss?.invoke()
                dismiss()
            }
        }
    }
}
