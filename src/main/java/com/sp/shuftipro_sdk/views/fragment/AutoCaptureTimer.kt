/*
 * Runs a one-minute countdown that ticks each second and drives one of two screens. With a
 * PhoneFragment, it rewrites the resend title each tick and, when it finishes, shows tvResend and
 * hides llTimer. With an AutoCaptureRevamp, it gates the manual capture button, records whether a
 * new camera frame arrived, and switches capture on and off at fixed seconds. When that run
 * finishes, it switches to manual capture and changes the oval 1.5 s later. Each public
 * constructor sets exactly one of revamp and fragment.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.sp.shuftipro_sdk.models.StringBuilderFactory
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.yabimoney.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Countdown timer for auto capture phase
 * 
 * @param buttonEnabled Reference to whether buttons are enabled
 * @param lastFocusSecond Reference to last second when autofocus was logged
 */
class AutoCaptureTimer private constructor(
    private val revamp: AutoCaptureRevamp?,
    private val buttonEnabled: Ref.BooleanRef,
    private val lastFocusSecond: Ref.IntRef,
    private val fragment: PhoneFragment?
) : CountDownTimer(60000L, 1000L) {

    /**
     * The Ref objects are shared with the caller, so the caller sees every update to buttonEnabled
     * and lastFocusSecond and can reset them before a new run.
     */
    constructor(revamp: AutoCaptureRevamp, buttonEnabled: Ref.BooleanRef, lastFocusSecond: Ref.IntRef) :
        this(revamp, buttonEnabled, lastFocusSecond, null)

    // Counts down one minute before the resend option is shown again
    constructor(fragment: PhoneFragment) : this(null, Ref.BooleanRef(), Ref.IntRef(), fragment)

    /**
     * Called when timer finishes - auto capture has timed out
     */
    override fun onFinish() {
        // Fragment mode is handled first and returns, because revamp is null in that mode.
        if (fragment != null) {
            fragment.binding.apply {
                tvResend.visibility = View.VISIBLE
                llTimer.visibility = View.GONE
            }
            return
        }
        // Revamp is non-null here because a null fragment means the revamp constructor was used.
        val revamp = revamp!!
        revamp.isCameraBound = true
        if (revamp.autoCaptureBinding.captureButtonVisible == true) {
            revamp.autoCaptureBinding.ivButtonCapture.visibility = View.VISIBLE
        }
        revamp.autoCaptureBinding.tvInstructionSubtitle.text =
            SPUtils.fetchPhraseAgainstID(revamp.mainViewModel.phrases, "3386")
        revamp.closeSocketConnection("sp_sdk_timeout")
        SPUtils.printLog(AUTO_CAPTURE_TAG, "manual capture show")
        revamp.setCaptureEnabled(true)
        // Clears showErrorMessages and hides errorLayout so no auto-capture error stays visible
        // once manual capture is enabled.
        revamp.showErrorMessages = false
        revamp.errorLayout.visibility = View.GONE
        // For face capture the oval grows by 150 in width and 250 in height from its starting
        // size, so 600x800 becomes 750x1050, and then the yellow oval is set; for documents
        // setOvalColor(1) runs instead.
        if (revamp.mainViewModel.captureType.value == "face") {
            revamp.lifecycleScope.launch(Dispatchers.Main) {
                delay(1500)
                revamp.animateOvalSize(
                    revamp.ovalStartWidth + 150,
                    revamp.ovalStartHeight + 250
                )
                revamp.mainView.setBackgroundResource(R.drawable.sp_yellow_oval)
            }
        } else {
            revamp.lifecycleScope.launch(Dispatchers.Main) {
                delay(1500)
                revamp.setOvalColor(1)
            }
        }
    }

    /**
     * Called every second while timer is running
     */
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 44999 ms gives 44.
        val secondsRemaining = (millisUntilFinished / 1000).toInt()
        // Fragment mode shows lastInput, the seconds left and countryCode, then returns before any
        // revamp logic runs.
        fragment?.let {
            it.binding.tvResendTitle.text =
                it.lastInput + " " + secondsRemaining + "  " + it.countryCode
            return
        }
        val revamp = revamp!!
        
        // Check if button should be enabled based on time remaining
        if (revamp.mainViewModel.captureType.value == "face" || revamp.autoCaptureBinding.faceLayoutVisible == true) {
            // This is a one-way latch: the button stays disabled and invisible while more than 45
            // seconds remain (ticks 59 to 46). At 45 or fewer it is enabled, and buttonEnabled
            // then skips this block for the rest of the run.
            if (!buttonEnabled.element) {
                if (secondsRemaining > 45) {
                    revamp.autoCaptureBinding.ivButtonCapture.isEnabled = false
                    revamp.autoCaptureBinding.ivButtonCapture.visibility = View.INVISIBLE
                } else {
                    revamp.isInstructionShown = true
                    revamp.autoCaptureBinding.ivButtonCapture.isEnabled = true
                    if (revamp.autoCaptureBinding.captureButtonVisible == true) {
                        revamp.autoCaptureBinding.ivButtonCapture.visibility = View.VISIBLE
                    }
                    if (revamp.mainViewModel.captureType.value == "face") {
                        revamp.setCaptureEnabled(true)
                        revamp.autoCaptureBinding.faceLayout.setErrorVisible(false)
                    }
                    buttonEnabled.element = true
                }
            }
        }

        SPUtils.printLog(AUTO_CAPTURE_TAG, "autoFrameTimer $secondsRemaining")

        // isFromPreview is true when there is no frame, or when the frame's generationId matches
        // the one seen on the previous tick. For example, ids 7 then 7 give true, while 7 then 8
        // give false.
        revamp.completeFrame?.let {
            revamp.isFromPreview = it.generationId == revamp.lastFrameGenerationId
            revamp.lastFrameGenerationId = it.generationId
        } ?: run {
            revamp.isFromPreview = true
        }

        SPUtils.printLog(
            AUTO_CAPTURE_TAG,
            StringBuilderFactory.newBuilder("captureFromPreview ")
                .append(revamp.isFromPreview).toString()
        )

        // Log an autofocus point every 3 seconds
        if (secondsRemaining % 3 == 0) {
            // lastFocusSecond stops a second tick with the same truncated value from logging
            // again.
            if (secondsRemaining != lastFocusSecond.element) {
                lastFocusSecond.element = secondsRemaining
                SPUtils.printLog(AUTO_CAPTURE_TAG, "autoFocus")
            }
        }
        
        // Show/hide manual capture button
        if (secondsRemaining == 10 || secondsRemaining == 35) {
            SPUtils.printLog(AUTO_CAPTURE_TAG, "manual capture show")
            revamp.setCaptureEnabled(true)
            revamp.autoCaptureBinding.faceLayout.setErrorVisible(false)
            revamp.autoCaptureBinding.docLayout.setErrorVisible(false)
        }
        if (secondsRemaining == 5 || secondsRemaining == 30) {
            SPUtils.printLog(AUTO_CAPTURE_TAG, "manual capture hide")
            revamp.setCaptureEnabled(false)
        }
    }
}
