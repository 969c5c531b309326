/*
 * Runs a camera screen that turns CameraX frames from YUV into upright bitmaps, crops them to the
 * on-screen oval or box and sends them one at a time over a WebSocket. Each JSON reply decides
 * whether to resend, recolour or resize the oval, show a hint, or capture. A capture is shown for
 * review. Continuing then moves to the back side, starts an NFC chip read, or uploads the base64
 * proofs through the shared view model. Fields carry the loop state: mlSocketState and
 * canSendFrame keep one frame in flight, isCaptureDone ends the loop, and setCameraLayout resets
 * everything for each side or retake after init has built the instruction sheet.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.camera2.CameraCharacteristics
import android.hardware.usb.UsbManager
import android.media.Image
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.databinding.FragmentAutoCaptureBinding
import com.sp.shuftipro_sdk.databinding.InstructionBottomSheetBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.FakeStreamDetector
import com.sp.shuftipro_sdk.utilities.NfcConnectionHandler
import com.sp.shuftipro_sdk.utilities.NsServiceSocketConnectionHandler
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SensorCollector
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.sp.shuftipro_sdk.viewModels.AutoCaptureViewModel
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.yabimoney.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

private const val TAG = "AutoCaptureRevamp"

/**
 * Keeps the live capture loop and the review of the captured image in one fragment. The binding is
 * inflated once, so a retake or a switch to the back side reuses the same views and relies on
 * setCameraLayout to reset the state that matters.
 */
class AutoCaptureRevamp : BaseFragment() {

    /**
     * Scoped to the activity, so the current service, phrases, reference, selected type and the
     * upload call are shared with the other screens of the verification flow.
     */
    val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    private val viewModel: AutoCaptureViewModel by lazy {
        ViewModelProvider(this)[AutoCaptureViewModel::class.java]
    }
    /**
     * Inflated lazily with no parent and handed back by onCreateView; every later access,
     * including the camera and socket callbacks, reaches these same views.
     */
    val autoCaptureBinding: FragmentAutoCaptureBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_auto_capture, null, false
        )
    }

    /**
     * The oval or document box. setCameraLayout points it at the face or document layout, and
     * cropping, tap to focus and the face oval animation all measure this view, so it must be
     * assigned before any of them run.
     */
    lateinit var mainView: View
    /**
     * Counts consecutive accepted document replies for the current side; reaching two triggers the
     * automatic capture, and any decline sets it back to zero.
     */
    var acceptedSideCount = 0
    /**
     * Enlarged face oval size, set in startCamera to 70% of the screen width and 55% of its
     * height.
     */
    var ovalTargetHeight: Int = 0
    /**
     * Text shown above the oval while the frame is good; setCameraLayout replaces this default
     * with a phrase chosen by service.
     */
    var timerHintText: String = "Hold Still"
    var ovalTargetWidth: Int = 0
    var isTextSizeAnimating = false
    var imageAnalysis: ImageAnalysis? = null
    private lateinit var bottomSheetBinding: InstructionBottomSheetBinding

    /**
     * Checks analysis frames for a repeated stream; setCameraLayout clears its previous sample and
     * duplicate count so each side starts fresh.
     */
    private val fakeStreamDetector = FakeStreamDetector()

    lateinit var errorLayout: ConstraintLayout
    var showErrorMessages = false
    /**
     * Recent capture events, capped at fifteen by addLogToArray, cleared by setCameraLayout and
     * written to the log in postDetection.
     */
    val autoCaptureLog: ArrayList<String> = arrayListOf()
    /**
     * Either FRONT_SIDE or BACK_SIDE. It is compared without case to the side field of each
     * document reply, reused as an error key in showErrorMessage, and decides whether a capture
     * fills the proof or the additional proof.
     */
    var currentSide = "FRONT_SIDE"
    var loadingTextHandler: Handler? = null
    /**
     * Front capture at upload quality; frontPreviewBase64 holds the same image at quality 70 and
     * is what processNfc sends for chip reading.
     */
    private var frontProofBase64: String? = null
    private var loadingTextRunnable: Runnable? = null
    private var frontPreviewBase64: String? = null
    /**
     * The ten second fallback timer from autoCaptureTimer; it is cancelled once an image is
     * captured and in onDestroy.
     */
    private var autoCaptureTimer: CountDownTimer? = null
    /**
     * Camera metrics gathered across calls: startCamera adds lens and USB data, onImageAnalysed
     * adds resolution and timing, and setAfterGetImage turns the timing into fps and logs the
     * whole object.
     */
    private val fingerprintObject: JSONObject = JSONObject()
    var backProofBase64: String = ""
    private var eKycData: String = ""
    /**
     * Frame counter and summed inter-frame seconds behind the fps and average frame time. Both
     * reset in setCameraLayout, so a zero frameCount marks the first frame of a layout.
     */
    private var frameCount = 0
    private var totalFrameTime = 0.0
    /**
     * Latest full frame, upright after rotation. It is written on a background dispatcher in
     * onImageAnalysed and read on the main thread for cropping, sending and manual capture.
     */
    lateinit var completeFrame: Bitmap
    var isReadyToCapture = true
    /**
     * Set once an image is taken; frame conversion, ML sends and error hints all stop until
     * setCameraLayout clears it for a retake or the back side.
     */
    var isCaptureDone = false
    var mlJob: Job? = null
    var previewBitmap: Bitmap? = null
    /**
     * The region last cut from completeFrame; callMLSockets encodes this bitmap, and the face size
     * check compares reply points against its dimensions.
     */
    lateinit var croppedBitmap: Bitmap
    /**
     * The bitmap that a capture shows and stores; refreshed at each ML send and by a manual
     * capture.
     */
    lateinit var latestBitmap: Bitmap
    lateinit var reqResponse: JSONObject
    /**
     * Send gate: only "idle" lets the send methods post a frame, and each send switches it to
     * "isSent". socketState below must read "received" before a reply handler acts.
     */
    var mlSocketState = "idle"
    var socketState = "idle"
    var errorKey: String = ""
    /**
     * Reason given to the last closeSocketConnection; the sp_sdk reasons checked in
     * initiateSocketConnection block any reconnect until setCameraLayout clears it.
     */
    var lastCloseReason: String = ""
    var isSocketConnected = false
    var isStreamActive = false
    /**
     * Set by the first handleOnSocketClosed and cleared nowhere in this class, so the close logs
     * are written once per fragment instance.
     */
    var isSocketClosed = false
    var webSocket: WebSocket? = null
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var cameraProvider: ProcessCameraProvider
    var camera: Camera? = null
    private val additionalProofMetadata = ""
    /**
     * Lets toBitmap start an ML round; cleared at each send and set again by setCameraLayout or a
     * socket failure.
     */
    private var canSendFrame = true
    /**
     * "1" when the front side was captured automatically. additionalAutoCapture does the same for
     * the back side, and both go into the upload payload.
     */
    var autoCaptureFlag = "0"
    var additionalAutoCapture = "0"
    /**
     * Reply confidence for each accepted bitmap. Bitmap keys compare by identity, and the map is
     * emptied on any decline and at each layout setup.
     */
    val frameConfidence = HashMap<Bitmap, Double>()

    private lateinit var errorTextView: TextView
    private lateinit var flipView: LottieAnimationView
    lateinit var timerTextView: TextView
    lateinit var timerCurrentState: TimerState
    /**
     * Consecutive declined replies. Three or more face declines shrink the oval, and a manual
     * capture sets it to 10 so that update and the countdown finish skip their branches.
     */
    private var falseCount = 0
    var jpegBytes: ByteArray? = null
    /**
     * True once the NFC activity is launched; decides whether uploadProof adds the e_kyc data and
     * its source.
     */
    private var isNfcRequested = false
    var flipHandler: Handler? = null

    var docIndex = 0
    private var frameIndex = 0
    /**
     * Types that get the fifth instruction step and the overlay; for the address service only
     * these types are cropped and sent to the model.
     */
    private val proofDocumentTypes = arrayOf("id_card", "passport", "driving_license", "credit_or_debit_card")
    /**
     * Chooses the capture source in onCaptureButtonClicked, either the preview view's bitmap or
     * the full analysis frame, and the JPEG quality in setAfterGetImage.
     */
    var isFromPreview = false
    // Generation id of the frame seen at the last timer tick; an unchanged id means no new frame.
    var lastFrameGenerationId = 0
    private var instructionImageView: ImageView? = null
    /**
     * When false, handleNfcResponse turns dates such as 1990-05-17 into 900517 before passing them
     * to the NFC activity.
     */
    var isRawDates: Boolean = false
    var isInstructionShown = false
    var isFirstCameraStart = false
    /**
     * Becomes true with the first converted frame; the loading text loop in init stops posting
     * itself once it is set.
     */
    var isCameraBound = false
    /**
     * Set when a face frame passes the size check. After that, positive face replies do nothing,
     * and decreaseFaceOvalSize and increaseFaceOvalSize stop resending.
     */
    var isFaceAccepted = false

    /**
     * Time of the most recent socket reply, set in onMessage.
     */
    var current = System.currentTimeMillis()
    private var lastTime = System.currentTimeMillis()
    private val timeout = TimeUnit.MILLISECONDS.toMillis(5000)
    var socketResponseMessage = ""

    /**
     * States of the hold-still countdown; a manual capture forces FINISHED, and toBitmap sets
     * STOPPED before each ML round.
     */
    enum class TimerState {
        NOT_STARTED, RUNNING, STOPPED, FINISHED
    }

    /**
     * Checked in order. While processing, the cancel dialog is asked for. An open zoom view is
     * closed. The back side and the closeOnBack flag ask for confirmation. An active NsService on
     * the address step is disconnected and left. Otherwise the previous destination decides.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isAdded) {
                if (autoCaptureBinding.isProcessing == true) {
                    mainViewModel.showCancelDialog.postValue(true)
                } else if (autoCaptureBinding.isZoomVisible == true) {
                    hideZoomView()
                } else if (currentSide == "BACK_SIDE") {
                    mainViewModel.showCancelDialog.postValue(true)
                } else if (mainViewModel.closeOnBack.value == true) {
                    mainViewModel.showCancelDialog.postValue(true)
                } else if (mainViewModel.isNsServiceActive && mainViewModel.currentService.value == "address") {
                    mainViewModel.isNsServiceActive = false
                    NsServiceSocketConnectionHandler.disconnect()
                    findNavController().navigateUp()
                } else {
                    val previousLabel = findNavController().previousBackStackEntry?.destination?.label
                    if (previousLabel != null) {
                        // Coming from one of these flow screens asks for confirmation instead of
                        // leaving, while any other previous screen closes the NsService socket and
                        // navigates up; with no previous entry the cancel dialog is shown.
                        when (previousLabel) {
                            "fragment_edd", "fragment_phone", "fragment_persistent", "fragment_auto_capture",
                            "fragment_proof_upload", "fragment_video_record", "fragment_consent",
                            "fragment_requirement", "fragment_ocr", "fragment_retry" ->
                                mainViewModel.showCancelDialog.value = true

                            else -> {
                                NsServiceSocketConnectionHandler.disconnect()
                                findNavController().navigateUp()
                            }
                        }
                    } else {
                        mainViewModel.showCancelDialog.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Builds the behaviour event of an automatic capture; the event is not sent anywhere.
     */
    fun sendAutoCaptureEvent() {
        val eventObj = JSONObject()
        val dataObj = JSONObject()
        dataObj.put("behavior_type", "capture")
        dataObj.put("type", "auto_capture")
        eventObj.put("time_stamp", (System.currentTimeMillis()))
        eventObj.put("data", dataObj)
    }

    /**
     * Crops the bitmap to the preview area on screen using the main view bounds.
     */
    fun cropToPreviewArea(bitmap: Bitmap): Bitmap {
        // Returned unchanged when the fragment is not attached to an activity.
        var croppedBitmap = bitmap

        if (activity != null) {

            // Scales the box rectangle from display pixels to bitmap pixels by bitmap size over
            // display size, multiplying before the integer division so the ratio is not truncated
            // first.
            val mWindowManager = requireActivity().windowManager
            val mDisplay = mWindowManager?.defaultDisplay
            val deviceHeight = mDisplay!!.height
            val deviceWidth = mDisplay.width

            // left and top are the view's offsets within its parent.
            val previewArialHeight = mainView.height
            val previewArialWidth = mainView.width

            val previewAreaX = mainView.left
            val previewAreaY = mainView.top
            val bitmapHeight = bitmap.height
            val bitmapWidth = bitmap.width

            val extraHeightToCut: Int
            val extraWidthToCut: Int

            // The document margin is 0.0001 of the box size, which truncates to zero for any box
            // under 10000 pixels. The face crop keeps the full width and adds 5% of the oval
            // height above and below.
            if (!isService("face"))
            {
                extraWidthToCut = (previewArialWidth * 0.0001).toInt()
                extraHeightToCut = (previewArialHeight * 0.0001).toInt()
            }
            else
            {
                extraWidthToCut = (previewArialWidth * 0.0).toInt()
                extraHeightToCut = (previewArialHeight * 0.05).toInt()
            }

            // For faces, xLoc is the integer ratio of bitmap width to display width, for example
            // 1080/1080 = 1, and the width is the whole bitmap, so the clamp below trims it to
            // 1079.
            var xLoc = if (isService("face")) {
                (bitmapWidth / deviceWidth)
            } else {
                ((previewAreaX - extraWidthToCut) * bitmapWidth / deviceWidth)
            }
            // Example for a face oval: display height 2340, bitmap height 1920, oval top 500 and
            // height 800 give a 40 pixel margin, yLoc = 460*1920/2340 = 377, and a crop height of
            // 880*1920/2340 = 722.
            var yLoc = ((previewAreaY - extraHeightToCut) * bitmapHeight / deviceHeight)

            var validWidth = if (isService("face")) {
                bitmapWidth
            } else {
                (extraWidthToCut * 2 + previewArialWidth) * bitmapWidth / deviceWidth
            }

            var realPreviewHeight =
                (extraHeightToCut * 2 + previewArialHeight) * bitmapHeight / deviceHeight

            // Clamps keep the rectangle inside the bitmap, which createBitmap requires. A negative
            // start shortens the size by the overhang and starts at zero, and an overrun trims the
            // size to end at the edge.
            if (xLoc < 0) {
                validWidth += xLoc
                xLoc = 0
            } else if (xLoc + validWidth > bitmapWidth) {
                validWidth = bitmapWidth - xLoc
            }
            if (yLoc < 0) {
                realPreviewHeight += yLoc
                yLoc = 0
            } else if (yLoc + realPreviewHeight > bitmapHeight) {
                realPreviewHeight = bitmapHeight - yLoc
            }
            croppedBitmap = Bitmap.createBitmap(croppedBitmap, xLoc, yLoc, validWidth, realPreviewHeight)
        }
        return croppedBitmap
    }

    /** Focuses camera at the given coordinate relative to the preview. */
    fun focusAt(xValue: Float, yvalue: Float) {

        // The preview view's factory maps view coordinates to sensor metering points, so callers
        // pass coordinates in preview space.
        val factory = autoCaptureBinding.previewView.meteringPointFactory
        val point = factory.createPoint(xValue, yvalue)
        // Only autofocus is requested; exposure and white balance metering are left as they are.
        val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
            .disableAutoCancel() // stays focused until changed again
            .build()

        camera?.cameraControl?.startFocusAndMetering(action)
    }

    /**
     * Updates oval colors on the main thread based on quality state (1 warning, 2 good, 3 error).
     */
    fun setOvalColor(state: Int) {
        // States outside 1 to 3 keep these yellow defaults.
        var overlayLines: Int = R.drawable.sp_yellow_oval
        var themeColor: Int = "#FAD92B".toColorInt()

        when (state) {
            1 -> {
                themeColor = "#FAD92B".toColorInt() // yellow
                overlayLines = R.drawable.sp_yellow_oval
            }

            2 -> {
                themeColor = "#0d997b".toColorInt() // green
                overlayLines = R.drawable.sp_green_oval
            }

            3 -> {
                themeColor = "#EF5350".toColorInt() // red
                overlayLines = R.drawable.sp_red_oval
            }
        }
        val selectedOverlay = overlayLines
        val themeColor1 = themeColor
        // Posted to the main thread because reply handlers and coroutines call this from other
        // contexts; a failure to update the views only produces a log line.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                mainView.setBackgroundResource(selectedOverlay)
                autoCaptureBinding.tvInstructionSubtitle.setTextColor(themeColor1)
            } catch (e: Exception) {
                SPUtils.printLog(TAG, "oval error : " + e.message)
            }
        }
    }

    /**
     * Animates the preview oval to the given width and height.
     */
    fun animateOvalSize(targetScaleX: Int, targetScaleY: Int) {
        // Both animators start from the current layout size, so a new call continues from wherever
        // the last animation stopped.
        val scaleXAnimator = ValueAnimator.ofInt(mainView.layoutParams.width, targetScaleX)
        scaleXAnimator.addUpdateListener(AutoCaptureAnimListener(this, 1))

        // Animate height
        val scaleYAnimator = ValueAnimator.ofInt(mainView.layoutParams.height, targetScaleY)
        scaleYAnimator.addUpdateListener(AutoCaptureAnimListener(this, 2))

        // Animation duration
        val duration: Long = 1000
        scaleXAnimator.duration = duration
        scaleYAnimator.duration = duration

        // Start animations
        scaleXAnimator.start()
        scaleYAnimator.start()
        // Asks for one more layout pass after both animations end.
        lifecycleScope.launch {
            delay(duration)
            mainView.requestLayout()
        }

    }

    /**
     * Copies the animated height into the layout params; reassigning the params is what triggers a
     * new layout.
     */
    fun onHeightAnimated(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        val layoutParams = mainView.layoutParams
        layoutParams.height = animatedValue
        mainView.layoutParams = layoutParams
    }

    /**
     * Width counterpart of onHeightAnimated, with the same reassignment of the layout params.
     */
    fun onWidthAnimated(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        val layoutParams = mainView.layoutParams
        layoutParams.width = animatedValue
        mainView.layoutParams = layoutParams
    }

    /**
     * Closes socket connection and clears UI error state.
     */
    fun closeSocketConnection(reason: String) {
        // Hides both error banners at once on the calling thread, while the close itself runs on
        // the IO dispatcher.
        autoCaptureBinding.mainAutoCaptureFaceLayout.setErrorVisible(false)
        autoCaptureBinding.mainAutoCaptureDocLayout.setErrorVisible(false)
        SPUtils.printLog(TAG, "close socket connection")
        lifecycleScope.launch(Dispatchers.IO) {
            // Recorded before closing so that initiateSocketConnection refuses to reopen the
            // socket after an app-initiated close.
            lastCloseReason = reason
            // Code 1000 is a normal WebSocket closure.
            webSocket?.close(1000, reason)
            webSocket = null
            isSocketConnected = false
        }

    }

    /**
     * Shows the capture button only when enabled and the button itself is visible.
     */
    fun setCaptureEnabled(enabled: Boolean) {
        // Enabling does nothing for a button that is hidden or invisible, which the face flow can
        // make it after the instructions close.
        val isCaptureButtonVisible = enabled && autoCaptureBinding.ivButtonCapture.visibility == View.VISIBLE
        autoCaptureBinding.setIsCaptureButtonVisible(isCaptureButtonVisible)
    }

    /**
     * Prepares layout for current service step, connects sockets, and starts flow.
     */
    fun setCameraLayout(withoutCapture: Boolean, isFirstTime: Boolean) {
        val sensorCollector = SensorCollector(requireActivity()) { }
        lifecycleScope.launch(Dispatchers.Main) {
            sensorCollector.start()
        }

        // Everything below resets the loop, so a retake or the back side starts like a first
        // attempt; frameCount back at zero makes the next frame restart the timing metrics.
        frameCount = 0
        totalFrameTime = 0.0
        timerHintText = if (isService("face")) SPUtils.fetchPhraseAgainstID(
            mainViewModel.phrases, "3294"
        )
        else SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "3683")
        autoCaptureLog.clear()
        acceptedSideCount = 0
        isTextSizeAnimating = false
        isInstructionShown = false
        isRawDates = false
        isFaceAccepted = false
        isOvalIncreased = false
        autoCaptureBinding.setAppColors(AppColors)
        autoCaptureBinding.setAutoCaptureEnabled(false)
        autoCaptureBinding.setIsCameraVisible(true)
        autoCaptureBinding.setIsZoomVisible(false)
        autoCaptureBinding.setIsProcessing(false)
        // Cleared so that the next accepted detection in postDetection captures instead of
        // resending.
        isCaptureRequested = false
        docIndex = 0
        frameConfidence.clear()

        bottomSheetBinding.setFirstStepVisible(false)
        bottomSheetBinding.setSecondStepVisible(false)
        bottomSheetBinding.setThirdStepVisible(false)
        bottomSheetBinding.setFourthStepVisible(false)
        bottomSheetBinding.setFifthStepVisible(false)

        fakeStreamDetector.previousSample = null
        fakeStreamDetector.duplicateCount = 0

        isCameraBound = false
        SocketIOManager.saveLog("SPMOB27", "Camera Screen")
        mainViewModel.setShowLoading(false)

        // Initialize camera
        if (mainViewModel.currentService.value != "face") {
            // This launch uses lifecycleScope's immediate dispatcher and can run at once, before
            // mainView is assigned below; the non-face path of startCamera does not read mainView.
            // The face branch uses Dispatchers.Main, which posts the call, so the oval sizing runs
            // after mainView is set.
            lifecycleScope.launch {
                startCamera()
                tapToFocus()
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                startCamera()
            }
        }
        // update title and overlay
        when (mainViewModel.currentService.value) {
            "document_two", "address", "document" -> {
                // For document-like services the fifth step depends on the selected type; address
                // adds the fourth step and its own title, and the other services add the first
                // step.
                bottomSheetBinding.setFifthStepVisible(
                    mainViewModel.selectedType in proofDocumentTypes
                )
                if (mainViewModel.currentService.value == "address")
                {
                    lifecycleScope.launch(Dispatchers.IO) {
                        SPUtils.printLog(TAG, "configure camera for address service")
                    }
                    bottomSheetBinding.setFourthStepVisible(true)

                    autoCaptureBinding.tvInstructionTitle.text =
                        SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2354")
                }
                else {
                    bottomSheetBinding.setFirstStepVisible(true)

                    autoCaptureBinding.tvInstructionTitle.text =
                        SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2352")

                }

                autoCaptureBinding.tvInstructionSubtitle.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2782")
                autoCaptureBinding.setOverlayVisible(mainViewModel.selectedType in proofDocumentTypes)
                autoCaptureBinding.setCaptureButtonEnabled(true)
                // With a document frame, the side heading goes into the frame layout and the outer
                // model text is hidden; otherwise the outer text carries it.
                if (autoCaptureBinding.isDocumentFrame == true)
                {
                    autoCaptureBinding.tvModel.visibility = View.GONE
                    SPUtils.setHeadingForDocumentSide(
                        currentSide, mainViewModel, autoCaptureBinding.mainAutoCaptureDocLayout.tvModel
                    )
                }
                else {
                    SPUtils.setHeadingForDocumentSide(currentSide, mainViewModel, autoCaptureBinding.tvModel)
                    autoCaptureBinding.tvModel.visibility = View.VISIBLE
                }

            }

            "face" -> {
                // Face capture starts with the capture button disabled; manual capture appears
                // only through autoCaptureTimer.
                autoCaptureBinding.ivButtonCapture.isEnabled = false
                autoCaptureBinding.tvModel.visibility = View.VISIBLE
                autoCaptureBinding.tvInstructionTitle.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2351")
                autoCaptureBinding.tvInstructionSubtitle.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2781")
                autoCaptureBinding.setOverlayVisible(true)
                autoCaptureBinding.setCaptureButtonEnabled(false)
                autoCaptureBinding.tvModel.text = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2963")
                bottomSheetBinding.setSecondStepVisible(true)

                bottomSheetBinding.tvFaceTipOne.text = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2963")
                bottomSheetBinding.tvFaceTipTwo.text = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2964")
                bottomSheetBinding.tvFaceTipThree.text = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2965")
            }

            "consent" -> {
                autoCaptureBinding.tvModel.visibility = View.VISIBLE
                bottomSheetBinding.setThirdStepVisible(true)

                autoCaptureBinding.setCaptureButtonEnabled(false)

                bottomSheetBinding.tvConsentTipOne.text = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2797")
                bottomSheetBinding.tvConsentTipTwo.text = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "1662")
                bottomSheetBinding.tvConsentTipThree.text = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "1641")

                autoCaptureBinding.setOverlayVisible(false)
                autoCaptureBinding.tvInstructionSubtitle.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2782")
                autoCaptureBinding.tvInstructionTitle.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2353")


                // Both statement and consentViewConfig read the consent view of the pending steps,
                // when they exist.
                val statement = mainViewModel.verificationData.data?.pendingSteps
                    ?.let { SPUtils.run { it.checkIsObject() } }?.consentView?.dataToShow

                val consentViewConfig = mainViewModel.verificationData.data?.pendingSteps
                    ?.let { SPUtils.run { it.checkIsObject() } }?.consentView

                // A withFace value of "0" uses one phrase followed by the configured data. Any
                // other or missing value uses a phrase with the document name in place of {0},
                // followed by the statement.
                if (consentViewConfig?.withFace != null && consentViewConfig.withFace.equals("0", ignoreCase = true)) {
                    val dynamicMessage =
                        SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "1615") + "<br><font color=\"" + DataClass.configObject.themeColor + "\">" + SPUtils.fetchPhraseAgainstID(
                            mainViewModel.phrases, "3061"
                        ) + consentViewConfig.dataToShow + "</font>"
                    // Html.fromHtml renders the line break and the theme-coloured font tag around
                    // the consent text.
                    autoCaptureBinding.tvModel.text = Html.fromHtml(dynamicMessage)
                } else {
                    var alp = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2206")
                    alp = alp.replace("{0}", mainViewModel.documentName)
                    val dynamicMessage =
                        alp + "<br><font color=\"" + DataClass.configObject.themeColor + "\">" + SPUtils.fetchPhraseAgainstID(
                            mainViewModel.phrases,
                            "3061"
                        ) + statement + "</font>"
                    autoCaptureBinding.tvModel.text = Html.fromHtml(dynamicMessage)
                }
            }
        }

        // Picks the document or face layout and rebinds every view reference to it, so later code
        // works on whichever layout is active.
        if (autoCaptureBinding.isDocumentLayout == true) {
            autoCaptureBinding.mainAutoCaptureDocLayout.setViewModel(mainViewModel)
            autoCaptureBinding.mainAutoCaptureDocLayout.setErrorVisible(false)
            mainView = autoCaptureBinding.mainAutoCaptureDocLayout.flMain
            errorLayout = autoCaptureBinding.mainAutoCaptureDocLayout.errorLayout
            errorTextView = autoCaptureBinding.mainAutoCaptureDocLayout.errorText
            flipView = autoCaptureBinding.mainAutoCaptureDocLayout.spLottieFlipAnimation
            autoCaptureBinding.mainAutoCaptureDocLayout.flMain.visibility = View.VISIBLE
            timerTextView = autoCaptureBinding.mainAutoCaptureDocLayout.timerText
        } else {
            mainView = autoCaptureBinding.mainAutoCaptureFaceLayout.flMain
            autoCaptureBinding.mainAutoCaptureFaceLayout.setViewModel(mainViewModel)
            autoCaptureBinding.mainAutoCaptureFaceLayout.setErrorVisible(false)
            errorLayout = autoCaptureBinding.mainAutoCaptureFaceLayout.errorLayout
            errorTextView = autoCaptureBinding.mainAutoCaptureFaceLayout.errorText
            autoCaptureBinding.mainAutoCaptureFaceLayout.flMain.visibility = View.VISIBLE
            timerTextView = autoCaptureBinding.mainAutoCaptureFaceLayout.timerText
            // setTextSize with one float argument is in sp, so the face timer text starts at 2 sp.
            timerTextView.setTextSize(2f)
         }

        errorLayout.visibility = View.GONE
        timerTextView.visibility = View.GONE
        // Hidden again for each layout; autoCaptureTimer offers it after ten seconds without a
        // capture.
        setCaptureEnabled(false)
        mainViewModel.clearErrors()
        errorKey = ""
        lastCloseReason = ""
        mlSocketState = "idle"
        socketState = "idle"
        isReadyToCapture = true
        showErrorMessages = false
        // Only the front side resets the front flag, so a back side attempt keeps the front's
        // automatic-capture value.
        if (currentSide == "FRONT_SIDE") {
            autoCaptureFlag = "0"
        }
        additionalAutoCapture = "0"
        isCaptureDone = false
        // Reopens the send gate, so the next converted frame starts a fresh ML round.
        canSendFrame = true

        autoCaptureBinding.setViewModel(mainViewModel)
        autoCaptureBinding.lifecycleOwner = this

        // Passports use a square box.
        if (mainViewModel.selectedType == "passport" ) {
            val params = mainView.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "1"
            mainView.layoutParams = params // Update docBox properties
        }
        autoCaptureBinding.tvZoomableImage.visibility = View.GONE
        autoCaptureBinding.tvZoomableImage.layoutParams =
            (autoCaptureBinding.tvZoomableImage.layoutParams as RelativeLayout.LayoutParams).apply {
                bottomMargin = 0
            }
        autoCaptureBinding.tvZoomableImage.invalidate()

        // When init received true, every call here reconnects the NsService socket and starts the
        // fallback timer, including retakes and the back side. withoutCapture is true for those
        // buttons; it skips the instruction sheet and starts the timer at once.
        if (isFirstTime)
        {
            NsServiceSocketConnectionHandler.connect(mainViewModel.reference, lifecycleScope) { _, _ -> }
            lifecycleScope.launch {
                if (currentSide == "BACK_SIDE") showFlipAnimation()
            }
            if (!withoutCapture) {
                if (!bottomSheetDialog.isShowing)
                    bottomSheetDialog.show()
                // start the fallback timer once the instructions are closed
                lifecycleScope.launch {
                    // Polls every 500 ms; the coroutine ends with the lifecycle scope if the
                    // fragment goes away first.
                    while (bottomSheetDialog.isShowing) {
                        delay(500)
                    }
                    autoCaptureTimer()
                }
            } else {
                autoCaptureTimer()
            }
        }
        if (isService("face") || autoCaptureBinding.isDocumentFrame == true)
        {
            if (isService("face"))
                mainView.setBackgroundResource(R.drawable.sp_yellow_oval)
        }


        // Every layout starts in the yellow state, document boxes included.
        lifecycleScope.launch(Dispatchers.Main) {
            setOvalColor(1)
        }


    }

    /**
     * Treats a reply as a US document when valid_mrz or response.predictions.country_code equals
     * USA in any case; a missing key at any level just fails that check.
     */
    fun isUsaNfcDocument(obj: JSONObject): Boolean {
        if (SPUtils.keyExistAndNotEmpty(
                obj,
                "valid_mrz"
            ) && obj.get("valid_mrz").toString().equals("USA", ignoreCase = true)
        ) {
            return true
        }
        if (obj.has("response") && obj.getJSONObject("response").has("predictions") && obj.getJSONObject(
                "response"
            ).getJSONObject("predictions").has("country_code") && obj.getJSONObject("response")
                .getJSONObject("predictions").get("country_code").toString().equals("USA", ignoreCase = true)
        ) {
            return true
        }
        return false
    }

    /**
     * Sends the full frame as a quality 50 JPEG in base64 without line breaks to the NsService
     * socket, together with the reference and the service name.
     */
    fun sendFrameToNsService(bitmap: Bitmap) {
        val obj = JSONObject()
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
        val encodeToString =
            Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
        obj.put("request_id", mainViewModel.reference)
        obj.put("frame", encodeToString)
        obj.put("service_name", mainViewModel.currentService.value)
        NsServiceSocketConnectionHandler.sendFrame(obj)
    }

    /**
     * Only a key that differs from the last one shown, before capture, updates the banner. The key
     * is stored even when nothing changes, so a repeated error does not restart the fade.
     */
    fun showErrorMessage(msgKey: String, prevMsg: String) {

        if (msgKey != prevMsg && !isCaptureDone) {
            errorLayout.visibility = View.VISIBLE
            if (activity != null && msgKey.isNotEmpty()) {
                // A 250 ms fade-in, started 20 ms late, each time the message changes.
                val fadeIn: Animation = AlphaAnimation(0f, 1f).apply {
                    duration = 250
                    startOffset = 20
                    repeatMode = Animation.REVERSE
                }
                errorLayout.startAnimation(fadeIn)

                if (mainViewModel.currentService.value == "face") {
                    // Face keys map to phrase IDs, and several keys share one phrase; unknown keys
                    // hide the banner.
                    val messageId = when (msgKey) {
                        "keep_your_face_still_for_a_second" -> "1799"
                        "closed_eye" -> "3138"
                        "face_hidden" -> "2371"
                        "hold_still" -> "3683"
                        "face_too_far" -> "2373"
                        "face_forward" -> "2796"
                        "face_not_clear", "blurred_face" -> "2372"
                        "face_not_real", "face_not_in_oval" -> "2371"
                        "angle_issue" -> "2374"
                        else -> null
                    }
                    if (messageId != null) {
                        errorTextView.text = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, messageId)
                    } else {
                        errorLayout.visibility = View.GONE
                    }

                }
                else {
                    // Document keys; FRONT_SIDE and BACK_SIDE come from the document handler and
                    // fill the document name into a side phrase.
                    when (msgKey) {
                        "blurred_document" -> {
                            errorTextView.text =
                                SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2368")
                            // A blurred document also refocuses the camera at the centre of the
                            // box.
                            focusOnOvalCenter()
                        }

                        "side_touching" -> {
                            errorTextView.text = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2365")
                        }

                        "document_too_far" -> {
                            errorTextView.text = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2367")
                        }


                        "missing_corners", "corners_missing" -> {
                            // A fixed Arabic text replaces the phrase when SPUtils's setting check
                            // for the current language returns true.
                            errorTextView.text =
                                if (SPUtils.isAlrajhiSettingWithArabicLanguage(
                                        mainViewModel
                                    )
                                ) "يرجى محاذاة الهوية داخل الاطار" else SPUtils.fetchPhraseAgainstID(
                                    mainViewModel.phrases,
                                    "3376"
                                )
                        }
                        "BACK_SIDE" -> errorTextView.text = SPUtils.fetchPhraseAgainstID(
                            mainViewModel.phrases, "1313"
                        ).replace(
                            "{0}", mainViewModel.documentName
                        )

                        "FRONT_SIDE" -> errorTextView.text =
                            SPUtils.fetchPhraseAgainstID(
                                mainViewModel.phrases, "1312"
                            ).replace(
                                "{0}", mainViewModel.documentName
                            )

                        else -> {
                            errorLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
        errorKey = msgKey
    }

    /**
     * Does nothing before setCameraLayout has assigned timerTextView; showing the hint also hides
     * the error banner, so the two never overlap.
     */
    fun showHoldStillText(stillText: Boolean) {

        if (::timerTextView.isInitialized) {
            // Called from the capture socket's thread: the text is set on the main thread too.
            lifecycleScope.launch(Dispatchers.Main) {
                timerTextView.text = timerHintText
                if (stillText) {
                    errorLayout.visibility = View.GONE
                    timerTextView.visibility = View.VISIBLE
                } else {
                    timerTextView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Encodes croppedBitmap as a quality 70 JPEG in base64 off the main thread, then hands it to
     * the face or document sender; the job is kept so a capture can cancel it.
     */
    fun callMLSockets() {
        SPUtils.printLog(TAG, "ml call ")

        mlJob = lifecycleScope.launch {
            // Skipped after capture, or before the first crop exists.
            if (!isCaptureDone && ::croppedBitmap.isInitialized) {
                val frame = withContext(Dispatchers.Default) {
                    val stream = ByteArrayOutputStream()
                    croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream)
                    Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
                }
                if (isService("face")) {
                    sendEmmitForFaceService(mainViewModel.authToken, frame)
                } else {
                    sendEmmitForDocServices(mainViewModel.authToken, frame)
                }
            }
        }
    }

    /**
     * Opens the ML socket lazily from the send methods. It does nothing after capture, while
     * connected, while a socket object exists, or after an app-initiated close.
     */
    fun initiateSocketConnection() {

        val isClosedByApp = lastCloseReason == "sp_sdk_timeout" || lastCloseReason == "sp_sdk_captured" ||
                lastCloseReason == "sp_sdk_backpress" || lastCloseReason == "sp_sdk_manual"
        if (!isCaptureDone && !isSocketConnected && !isClosedByApp) {
            if (webSocket == null) {
                SPUtils.printLog(TAG, "isSocketConnected ${isSocketConnected}")
                if (!isSocketConnected) {

                    try {
                        webSocket = null
                        mlSocketState = "idle"
                        socketState = "idle"
                        // Enables decline messages for this connection; the reply handlers show
                        // none until this point.
                        showErrorMessages = true
                        val baseSocketUrl = if (mainViewModel.currentService.value == "face")
                            "wss://ac.verification.example/face"
                        else "wss://ac.verification.example/document?reference=${mainViewModel.reference}"
                        // Caching is turned off and a no-cache header is sent, with a new client
                        // for each connection.
                        val client = OkHttpClient().newBuilder().cache(null).build()
                        val request = okhttp3.Request.Builder()
                            .addHeader("Cache-Control", "no-cache")
                            .cacheControl(CacheControl.Builder().noCache().build())
                            .url(baseSocketUrl).build()
                        // OkHttp queues messages sent before the handshake completes, so the first
                        // frame can go out right after this call.
                        webSocket =
                            client.newWebSocket(request, object : WebSocketListener() {
                            // Listener callbacks run on OkHttp's threads; work that touches the UI
                            // is handed to the main dispatcher.
                            override fun onOpen(webSocket: WebSocket, response: Response) {
                                isSocketConnected = true
                            }

                            override fun onMessage(webSocket: WebSocket, text: String) {
                                // The raw reply is stored before parsing; a reply that is not JSON
                                // is only logged, and no handler runs.
                                current = System.currentTimeMillis()
                                socketResponseMessage = text
                                lifecycleScope.launch(Dispatchers.Main) {
                                    try {
                                        reqResponse = JSONObject(text)
                                        socketState = "received"
                                        if (isService("face")) {
                                            handleSocketResponseInFaceService()
                                        } else {
                                            handleSocketResponseOtherThanFaceService()
                                        }
                                    } catch (e: JSONException) {
                                        SPUtils.printLog(TAG, "socket response error ${e.message}")
                                    }
                                }
                            }

                            override fun onFailure(
                                webSocket: WebSocket,
                                t: Throwable,
                                response: Response?
                            ) {
                                // Clearing the socket and reopening both gates lets the next frame
                                // reconnect through initiateSocketConnection and send again.
                                isSocketConnected = false
                                this@AutoCaptureRevamp.webSocket = null
                                lifecycleScope.launch(Dispatchers.Main) {
                                    mlSocketState = "idle"
                                    canSendFrame = true
                                    handleOnSocketClosed(t.message.toString())
                                }
                            }

                            override fun onClosed(
                                webSocket: WebSocket,
                                code: Int,
                                reason: String
                            ) {
                                // A close clears the socket but leaves the send gate as it is.
                                isSocketConnected = false
                                this@AutoCaptureRevamp.webSocket = null
                                lifecycleScope.launch(Dispatchers.Main) {
                                    handleOnSocketClosed(reason)
                                }
                            }
                        })
                    } catch (e: Exception) {
                        SPUtils.printLog(TAG, "socket_error ${e.message}")
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Finishes a capture. It logs the camera metrics, shows the still image for review, closes the
     * ML and NsService sockets, turns off the torch and stores base64 proofs for the current side.
     */
    fun setAfterGetImage(bitmap: Bitmap) {
        // start_time is read and removed in one step; getLong throws if no frame has set it since
        // the last layout reset.
        val startTime = (fingerprintObject.getLong("start_time")).also {
            fingerprintObject.remove("start_time")
        }
        // Example: 90 frames over 3.0 seconds give fps 30. The average frame time is the summed
        // interval seconds divided by frameCount, formatted with two decimals.
        val elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000.0
        fingerprintObject.put(
            "fps",
            (frameCount / elapsedSeconds).toInt()
        )
        fingerprintObject.put(
            "average_frame_time", String.format("%.2f", totalFrameTime / frameCount)
        )
        SocketIOManager.saveLog("SPMOB76", fingerprintObject.toString())
        SPUtils.printLog(TAG, "CamerafingerPrintObject: $fingerprintObject")
        SPUtils.printLog(TAG, "after show image")
        showHoldStillText(false)
        autoCaptureBinding.previewView.visibility = View.GONE
        autoCaptureBinding.capturedImageLayout.visibility = View.VISIBLE
        // Closing with sp_sdk_captured keeps initiateSocketConnection from reopening the ML socket
        // while the still image is shown.
        closeSocketConnection("sp_sdk_captured")
        val layoutParams = autoCaptureBinding.ivCapturedImage.layoutParams
        autoCaptureBinding.zoomControl.resetZoom()
        autoCaptureTimer?.cancel()
        val byteArrayOutputStream = ByteArrayOutputStream()
        val mScreenshotStream = ByteArrayOutputStream()
        // A separate quality 70 copy becomes the front preview used for NFC chip reading.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, mScreenshotStream)
        // Proof quality is 95 for a face from the analysis frame or 100 from the preview, 90 or
        // 100 the same way for address without a document frame, and 100 for anything else.
        if (mainViewModel.currentService.value == "face") {
            bitmap.compress(
                Bitmap.CompressFormat.JPEG, if (!isFromPreview) 95 else 100, byteArrayOutputStream
            )
        } else if (isService("address") && autoCaptureBinding.isDocumentFrame == false){
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                if (!isFromPreview) 90 else 100,
                byteArrayOutputStream)
        } else {
            bitmap.compress(
                Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream
            )
        }
        val imageBytes = byteArrayOutputStream.toByteArray()
        // Only the matching side's field is written, so a back capture leaves the front proofs in
        // place.
        if (currentSide == "FRONT_SIDE") {
            frontProofBase64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
            val imageByetesArray = mScreenshotStream.toByteArray()
            frontPreviewBase64 = Base64.encodeToString(imageByetesArray, Base64.NO_WRAP)

        } else if (currentSide == "BACK_SIDE") {
            backProofBase64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
        }
        SPUtils.printLog(TAG, "setAfterGetImage")
        SocketIOManager.saveLog("SPMOB34", "Preview Screen")
        autoCaptureBinding.setIsCameraVisible(false)
        NsServiceSocketConnectionHandler.disconnect()
        errorLayout.visibility = View.GONE
        autoCaptureBinding.tvModel.visibility = View.GONE
        autoCaptureTimer?.cancel()
        camera?.cameraControl?.enableTorch(false)
        autoCaptureBinding.ivButtonFlash.setImageResource(R.drawable.sp_ic_flash_off_white)
        // Set only after the bitmaps are encoded; onImageAnalysed and callMLSockets check it to
        // stop using camera frames.
        isCaptureDone = true
        // The front camera frame is mirrored only for display; the proof encoded above keeps the
        // unmirrored image.
        if (isService("face")) {
            val mirroredBitmap: Bitmap? = run {
                val matrix = Matrix().apply {
                    preScale(-1f, 1f)
                }

                Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
            }

            mirroredBitmap?.let { mirror ->
                autoCaptureBinding.ivCapturedImage.setImageDrawable(
                    SPUtils.getRoundedBitmap(requireActivity().resources, mirror, 30f)
                )

                autoCaptureBinding.ivZoomImage.setImageBitmap(mirror)
            }
        } else {
            autoCaptureBinding.ivZoomImage.setImageBitmap(bitmap)
            autoCaptureBinding.ivCapturedImage.setImageDrawable(
                SPUtils.getRoundedBitmap(requireActivity().resources, bitmap, 30f)
            )
        }

        lifecycleScope.launch {
            autoCaptureBinding.tvZoomableImage.visibility = View.VISIBLE
        }

        socketState = "received"
        setOvalColor(1)

    }

    /**
     * Face oval start size, fixed by the first startCamera; decreaseFaceOvalSize animates back to
     * it.
     */
    var ovalStartWidth = 0
    var ovalStartHeight = 0
    /**
     * True while the face oval is at its enlarged size; increase and decrease check it, so each
     * animation runs once per change.
     */
    var isOvalIncreased = false


    /**
     * Uses the box's position within its parent as preview coordinates.
     */
    fun focusOnOvalCenter() {
        // Get center of mainView
        val centerX = mainView.x + (mainView.width / 2f)
        val centerY = mainView.y + (mainView.height / 2f)
        focusAt(centerX, centerY)
    }

    /**
     * Counts consecutive large-enough face frames; any frame that is too small resets it.
     */
    private var faceFrameCount = 0

    /**
     * Ends an accepted detection. If no capture has been requested, it marks the side as captured
     * automatically, cancels the ML job, stops the camera, closes the instruction sheet and shows
     * latestBitmap. Otherwise it asks for another ML round.
     */
    fun postDetection() {
        try {
            // Stops NFC foreground dispatch for the activity; errors are only logged.
            val nfcAdapter = NfcAdapter.getDefaultAdapter(requireActivity())
            nfcAdapter?.disableForegroundDispatch(requireActivity())

        } catch (e: Exception) {
            SPUtils.printLog(TAG, e.message.toString())
        }
        SPUtils.printLog(TAG, "post detection")
        SPUtils.printLog(TAG, "autoCaptureArray: $autoCaptureLog")
        // The capture log is saved before either branch, so the declines and acceptances that led
        // here are kept.
        val co = JSONObject()
        co.put("autoCaptureArray", JSONArray(autoCaptureLog))
        SocketIOManager.saveLog("SPMOB76", co.toString())
        try {
            if (isAdded) {
                if (!isCaptureRequested) {
                    if (SPUtils.hasBBV()) sendAutoCaptureEvent()
                    autoCaptureBinding.ivButtonCapture.isEnabled = false
                    lifecycleScope.launch {
                        if (currentSide == "FRONT_SIDE") {
                            autoCaptureFlag = "1"
                        } else {
                            additionalAutoCapture = "1"
                        }
                        // Marked so that a later postDetection resends instead of capturing twice.
                        isCaptureRequested = true
                        mlJob?.cancel()
                        stopCamera()
                        bottomSheetDialog.cancel()
                        setAfterGetImage(latestBitmap)
                    }
                } else {
                    // Resets both states and asks for another ML round, which sends nothing once
                    // isCaptureDone is set.
                    socketState = "idle"
                    mlSocketState = "idle"
                    callMLSockets()
                }
            }
        } catch (e: Exception) {
            SPUtils.printLog(TAG, "camera_issue_post_detection${e.message}")
        }

    }

    /**
     * True once a capture has been triggered by button or detection; setCameraLayout clears it.
     */
    var isCaptureRequested = false

    /**
     * Builds the upload body and hands it to the main view model. The service name keys the inner
     * object with the proofs and flags, and the outer object carries request and source details.
     */
    fun uploadProof() {
        mainViewModel.loadingState.postValue("SHOW_UPLOAD_LOADING")
        mainViewModel.setUploading(true)
        val viewModel = mainViewModel
        val shuftiProToken = mainViewModel.authToken
        val advDataJson = JSONObject()
        val dataJson = JSONObject()
        mainViewModel.isUploadStarted = true
        // Proofs are base64 JPEG behind the prefix from SPUtils.getFilePrefix.
        advDataJson.put("proof", SPUtils.getFilePrefix("capture") + frontProofBase64)
        // eKycData must hold a JSON object once NFC was requested; the JSONObject constructor
        // throws on anything else.
        if (isNfcRequested) {
            mainViewModel.isEkycRequested = true
            advDataJson.put("e_kyc", JSONObject(eKycData))
        }

        // The back proof and its auto-capture flag are sent only when a back side was captured.
        if (backProofBase64.isNotEmpty()) {
            advDataJson.put("additional_auto_capture", additionalAutoCapture)
            advDataJson.put(
                "additional_proof", SPUtils.getFilePrefix("capture") + backProofBase64
            )
        }
        // org.json removes a key that is put with a null value, so the payload ends up without
        // proof_metadata.
        advDataJson.put("proof_metadata", null)
        if (additionalProofMetadata.isNotEmpty()) {
            advDataJson.put("additional_proof_metadata", additionalProofMetadata)
        }

        // Country is left out for consent and face, and the selected type is left out for face.
        if (!isService("consent") && !isService("face")) {
            advDataJson.put("country", mainViewModel.countryCode)
        }

        if (!isService("face")) {
            advDataJson.put("selected_type", mainViewModel.selectedType)
        }

        advDataJson.put("proof_upload_method", "Captured")
        advDataJson.put("auto_capture", autoCaptureFlag)
        // Throws if the current service is null.
        dataJson.put(mainViewModel.currentService.value!!, advDataJson)

        dataJson.put("proof_upload_method", "Captured")
        dataJson.put("initiated_source", SPUtils.initiatedSdkType())
        dataJson.put("initiated_source_version", SPUtils.initiatedSdkVersion())
        dataJson.put("request_id", mainViewModel.reference)
        dataJson.put("source", "user")

        if (isNfcRequested) {
            mainViewModel.isEkycRequested = true
            dataJson.put(
                "ekyc_source",
                SPUtils.eKycSourceRequestID(mainViewModel.reference)
            )
        }
        viewModel.uploadService(shuftiProToken, dataJson, mainViewModel.requestHeaders)
    }


    /**
     * Tick handler of the hold-still countdown. While fewer than two declines are counted, it
     * hides the flip animation, marks the timer running and shows the hint.
     */
    private fun update(timeLeft: Long) {
        val secondsLeft = timeLeft / 1000
        SPUtils.printLog(TAG, secondsLeft.toString())
        // Rounded to whole seconds: 1499 ms left gives 1, and 499 ms gives 0, which hides the
        // text.
        val roundedSecondsLeft = (timeLeft / 1000.0f).roundToInt().toLong()
        SPUtils.printLog(TAG, "falseCount $falseCount")
        if (falseCount < 2) {
            hideFlipAnimation()
            SPUtils.printLog(TAG, "timeRemaining $timeLeft")
            timerCurrentState = TimerState.RUNNING
            timerTextView.visibility = if (roundedSecondsLeft < 0.5) View.GONE else View.VISIBLE
            timerTextView.text = timerHintText
            SPUtils.printLog(TAG, timerCurrentState.name)
            SPUtils.printLog(TAG, "onTick $roundedSecondsLeft")

            lifecycleScope.launch {
                if (roundedSecondsLeft > 0) {
                    timerTextView.visibility = View.VISIBLE
                }
            }
        } else {
            timerTextView.visibility = View.GONE
            timerCurrentState = TimerState.STOPPED
        }
    }

    /**
     * A 1.5 second countdown ticking once per second; onFinish captures only while falseCount is
     * under two.
     */
    private val autoCaptureCountdownTimer: CountDownTimer =
        object : CountDownTimer(1500, 1000) {
            override fun onTick(l: Long) {
                update(l)
            }


            override fun onFinish() {
                // Set timer visibility to GONE
                timerTextView.visibility = View.GONE
                timerCurrentState = TimerState.STOPPED

                // A manual capture sets falseCount to 10, which keeps this path from capturing a
                // second time.
                if (falseCount < 2) {

                    timerCurrentState = TimerState.FINISHED
                    SPUtils.printLog(TAG, timerCurrentState.name)

                    cancelAutoCaptureTimer()

                    SPUtils.printLog(TAG, "on finished called")

                    postDetection()
                }
            }
        }

    /** Returns true when the current service step has the given name. */
    private fun isService(service: String): Boolean {
        return mainViewModel.currentService.value == service
    }

    /**
     * Grows the timer text from its current size in sp to targetSize over one second, and clears
     * isTextSizeAnimating when that second is over.
     */
    fun animateTextSizeIncrease(targetSize: Float) {
        isTextSizeAnimating = true
        timerTextView.visibility = View.VISIBLE
        @Suppress("DEPRECATION")
        val startSize = timerTextView.textSize / resources.displayMetrics.scaledDensity
        val animator = ValueAnimator.ofFloat(startSize, targetSize)
        animator.duration = 1000
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener(AutoCaptureAnimListener(this, 0))
        animator.start()
        lifecycleScope.launch {
            delay(1000)
            isTextSizeAnimating = false
        }
    }

    /**
     * Assigning textSize takes sp, the same unit the animated values use.
     */
    fun onMoveCloserAnimated(valueAnimator: ValueAnimator) {
        SPUtils.printLog(TAG, "move closer $valueAnimator")
        timerTextView.textSize = valueAnimator.animatedValue as Float
    }

    /** Starts the fallback timer that offers manual capture when auto capture takes too long. */
    fun autoCaptureTimer() {
        var secondsElapsed = 1
        var isManualCaptureShown = false
        // Ten seconds with one-second ticks. When it finishes without a capture, the capture
        // button is offered, once per timer.
        val timer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                secondsElapsed++
            }

            override fun onFinish() {
                if (!isCaptureDone && !isManualCaptureShown) {
                    isManualCaptureShown = true
                    setCaptureEnabled(true)
                }
            }
        }
        autoCaptureTimer = timer
        timer.start()
        errorKey = ""
    }

    /**
     * Cancels only the hold-still countdown, not the ten second fallback timer.
     */
    fun cancelAutoCaptureTimer() {
        autoCaptureCountdownTimer.cancel()
    }

    /**
     * A back side applies only to document-like services; the continue button also excludes
     * passports.
     */
    fun checkBackSideRequired(): Boolean {
        return !isService("face") && !isService("consent")
    }

    /**
     * Reached from the third consecutive face decline on. It empties the confidences, shrinks an
     * enlarged oval back to its start size in red, and asks for another frame unless a face was
     * accepted.
     */
    suspend fun decreaseFaceOvalSize() {
        frameConfidence.clear()
        if (isOvalIncreased) {
            animateOvalSize(ovalStartWidth, ovalStartHeight)
            setOvalColor(3)
            isOvalIncreased = false
            // Waits for the one-second shrink animation before logging.
            delay(1000)
            addLogToArray("Face oval Decrease")
        }
        if (!isFaceAccepted) {
            socketState = "idle"
            mlSocketState = "idle"
            callMLSockets()
        }
    }

    /**
     * Chooses between the NFC activity and a direct upload based on the NFC reply; any exception,
     * including one from a malformed reply, falls through to uploadProof without NFC.
     */
    fun handleNfcResponse(response: JSONObject?) {
        try {
            // A null reply (timeout or closed socket) throws here and skips the NFC step.
            val isUsa = isUsaNfcDocument(response!!)
            SPUtils.printLog(TAG, "NFC ml response  $response")
            val mrzInfo = response.getJSONObject("response").getJSONObject("mrz_info")
            // The result must be true, the document number, date of birth and expiry must all be
            // present and non-empty, and none of their validity flags may be false.
            if (response.getString("result").equals("true", ignoreCase = true)
                && SPUtils.keyExistAndNotEmpty(mrzInfo, "document_number")
                && SPUtils.keyExistAndNotEmpty(mrzInfo, "dob")
                && SPUtils.keyExistAndNotEmpty(mrzInfo, "expiry_date")
                && SPUtils.keyExistAndNotFalse(mrzInfo, "valid_document_number")
                && SPUtils.keyExistAndNotFalse(mrzInfo, "valid_dob")
                && SPUtils.keyExistAndNotFalse(mrzInfo, "valid_expiry_date")
            ) {
                lifecycleScope.launch(Dispatchers.Main) {
                    autoCaptureBinding.setIsProcessing(false)
                }
                // The NFC activity is looked up by class name, so a build without it throws, and
                // the catch uploads instead.
                val intent = Intent(requireActivity(), Class.forName("nfc.shuti.sdk.nfc.NFCActivity"))
                val docNumber = mrzInfo.getString("document_number")
                var dob = mrzInfo.getString("dob")
                var expiry = mrzInfo.getString("expiry_date")
                // Example: 1990-05-17 loses its dashes to give 19900517, and the first two
                // characters are dropped to give 900517.
                if (!isRawDates) {
                    dob = dob.replace("-", "").substring(2)
                    expiry = expiry.replace("-", "").substring(2)
                }
                val nfcData = JSONObject()
                nfcData.put("docNumber", docNumber)
                nfcData.put("expiry", expiry)
                nfcData.put("dob", dob)
                SocketIOManager.saveLog("SPMOB102", nfcData.toString())
                intent.putExtra("docNumber", docNumber)
                intent.putExtra("expiry", expiry)
                intent.putExtra("isUsa", isUsa)
                intent.putExtra("dob", dob)
                intent.putExtra("country_name", mainViewModel.countryName)
                intent.putExtra("darkmode", false)
                intent.putExtra("hide_nfc", DataClass.configObject.hideNfc)
                intent.putExtra("nfc_response", response.getJSONObject("response").toString())
                intent.putExtra("phrases", SPUtils.nfcPhrases(mainViewModel.phrases, isUsa) as Serializable)
                SPUtils.printLog(TAG, SPUtils.nfcPhrases(mainViewModel.phrases, isUsa).toString())
                isNfcRequested = true
                // Request code 23424 is matched in onActivityResult, which performs the upload
                // after the chip read.
                startActivityForResult(intent, 23424)
                SPUtils.printLog(TAG, "startActivityForResult called")
            } else {
                SocketIOManager.saveLog(
                    "SPMOB101",
                    "One of the document, date of birth (DOB), or expiry is invalid. -> skip the NFC flow"
                )
                isNfcRequested = false
                lifecycleScope.launch(Dispatchers.Main) {
                    autoCaptureBinding.setIsProcessing(false)
                    uploadProof()
                }
            }
        } catch (e: Exception) {
            autoCaptureBinding.setIsProcessing(false)
            SocketIOManager.saveLog("SPMOB101", "Exception: ${e.message}. -> skip the NFC flow")
            SPUtils.printLog(TAG, e.message.toString())
            isNfcRequested = false
            lifecycleScope.launch(Dispatchers.Main) {
                uploadProof()
            }
        }
    }

    /**
     * Logs the first socket close of this fragment with a back, face or document code. It also
     * logs SPMOB18 with the reason when the close was not one of the app's own reasons and no
     * capture has happened.
     */
    fun handleOnSocketClosed(reason: String) {
        autoCaptureBinding.mainAutoCaptureFaceLayout.setErrorVisible(false)
        autoCaptureBinding.mainAutoCaptureDocLayout.setErrorVisible(false)
        if (activity != null && !isSocketClosed) {
            isSocketClosed = true
            if (currentSide == "BACK_SIDE") {
                SocketIOManager.saveLog("SPMOB33", null)
            } else {
                SocketIOManager.saveLog(if (isService("face")) "SPMOB29" else "SPMOB31", null)
            }
            if (reason != "sp_sdk_timeout" && reason != "sp_sdk_captured"
                && reason != "sp_sdk_backpress" && reason != "sp_sdk_manual"
                && !isCaptureDone
            ) {
                SocketIOManager.saveLog("SPMOB18", "onClosed: $reason")
            }
        }
    }

    /**
     * Handles a face reply on the main thread. A positive reply before acceptance clears the
     * decline count, turns the oval green and continues in increaseFaceOvalSize. A decline shows
     * its hint and resends, or shrinks the oval from the third decline in a row.
     */
    fun handleSocketResponseInFaceService() {
        if (socketState.equals("received", ignoreCase = true)) {
            // The result is discarded; getString throws when error_key is missing, and onMessage's
            // JSONException catch logs it.
            reqResponse.getString("error_key")
            if (reqResponse.getString("result").equals("true", ignoreCase = true)) {
                if (!isFaceAccepted) {
                    falseCount = 0
                    try {
                        lifecycleScope.launch(Dispatchers.Main) {
                            increaseFaceOvalSize()
                        }
                    } catch (e: Exception) {
                        e.message
                        SPUtils.printLog(TAG, "is face proof taken")
                        timerTextView.visibility = View.GONE
                    }
                    setOvalColor(2)
                }
            } else {
                // Each decline adds one; declines whose message contains "accepted" show no hint.
                falseCount++
                if (!isCaptureDone && showErrorMessages) {
                    try {
                        val message = reqResponse.getString("message")
                        if (!message.contains("accepted")) {
                            val errorText = reqResponse.getString("error_key")
                            SPUtils.printLog(TAG, "liveness ml error $errorText")
                            addLogToArray("Face Decline: $errorText")
                            activity?.runOnUiThread {
                                showErrorMessage(errorText, errorKey)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Example: three declines in a row reach this branch, and every further decline
                // returns here, since only a positive reply resets the count.
                if (falseCount >= 3) {
                    try {
                        lifecycleScope.launch(Dispatchers.Main) {
                            decreaseFaceOvalSize()
                        }
                    } catch (e: Exception) {
                        e.message
                        SPUtils.printLog(TAG, "is face proof taken")
                        timerTextView.visibility = View.GONE
                    }
                    setOvalColor(3)
                } else {
                    socketState = "idle"
                    mlSocketState = "idle"
                    callMLSockets()
                }
            }
        }
    }

    /**
     * Handles a document reply. It counts as positive only when result is true and the reply's
     * side matches currentSide. Two positive replies in a row capture; anything else resets the
     * streak, shows a hint and resends.
     */
    fun handleSocketResponseOtherThanFaceService() {
        if (socketState.equals("received", ignoreCase = true)) {
            SPUtils.printLog(TAG, reqResponse.toString())
            reqResponse.getString("error_key")
            if (reqResponse.getString("result").equals("true", ignoreCase = true)
                && currentSide.equals(reqResponse.getString("side"), ignoreCase = true)
            ) {
                val conf = reqResponse.getString("clear_conf")
                falseCount = 0
                frameConfidence[latestBitmap] = conf.toDouble()
                if (timerCurrentState == TimerState.STOPPED) {
                    SPUtils.printLog(TAG, "Timer start")
                }
                acceptedSideCount++
                showHoldStillText(true)
                addLogToArray("document accepted")
                setOvalColor(2)
                // Example: accept, accept captures; accept, decline, accept leaves the count at
                // one.
                if (acceptedSideCount == 2) {
                    isCaptureRequested = false
                    postDetection()
                    return
                }
                socketState = "idle"
                mlSocketState = "idle"
                callMLSockets()
                return
            }
            showHoldStillText(false)
            acceptedSideCount = 0
            frameConfidence.clear()
            setOvalColor(3)
            falseCount++
            if (!isCaptureDone && showErrorMessages) {
                val errorMsg = reqResponse.getString("error_msg")
                // When error_msg contains "accepted", the hint uses currentSide as its key, which
                // showErrorMessage turns into the side phrase with the document name; otherwise
                // the reply's error_key is shown.
                if (errorMsg.contains("accepted")) {
                    activity?.runOnUiThread {
                        showErrorMessage(currentSide, errorKey)
                    }
                    addLogToArray("document decline: $currentSide")
                } else {
                    val errorText = reqResponse.getString("error_key")
                    addLogToArray("document decline: $errorText")
                    activity?.runOnUiThread {
                        showErrorMessage(errorText, errorKey)
                    }
                }
            }
            socketState = "idle"
            mlSocketState = "idle"
            callMLSockets()
        }
    }

    /**
     * NFC applies only when the reader class is present, the service is document-like, the
     * selected country's name is in the request's NFC country list, and the type is passport. The
     * check is logged whenever the first two conditions hold.
     */
    fun hasNFC(): Boolean {
        val classAvailable = SPUtils.isClassAvailable("nfc.shuti.sdk.nfc.NFCActivity")
        val isDocumentService = isService("document") || isService("document_two") || isService("address")
        var hasNfc = false
        if (classAvailable && isDocumentService) {
            val nfcCountries = mainViewModel.verificationData.data?.request?.nfcCountries
            // Matches the country by lowercase ISO code; with no match the name becomes the text
            // "null", and the list is then searched for that text.
            val selectedCountry = mainViewModel.verificationData.data?.allowedCountries
                ?.firstOrNull { it.iso == mainViewModel.countryCode.lowercase(Locale.ROOT) }
                ?.nicename.toString()
            val countryExists = nfcCountries != null && nfcCountries.contains(selectedCountry)
            hasNfc = countryExists && mainViewModel.selectedType == "passport"
            val nfcCheck = JSONObject()
            nfcCheck.put("selected_country", selectedCountry)
            nfcCheck.put("selected_supported_type", mainViewModel.selectedType)
            nfcCheck.put("country_exist_in_local_list", countryExists)
            SocketIOManager.saveLog("SPMOB100", nfcCheck.toString())
        }
        return hasNfc
    }

    /**
     * Also drops the pending seven-second hide posted by showFlipAnimation.
     */
    fun hideFlipAnimation() {
        flipView.visibility = View.GONE
        flipHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Resets zoom before hiding, so the next opening starts unzoomed.
     */
    fun hideZoomView() {
        autoCaptureBinding.zoomControl.resetZoom()
        autoCaptureBinding.setIsZoomVisible(false)
    }

    /**
     * Enlarges the oval on the first positive face reply, then checks the face size from
     * face_points against croppedBitmap; a large-enough frame can capture, and other frames
     * resend.
     */
    suspend fun increaseFaceOvalSize() {
        if (!isOvalIncreased) {
            showErrorMessage("face_too_far", errorKey)
            animateOvalSize(ovalTargetWidth, ovalTargetHeight)
            isOvalIncreased = true
            addLogToArray("Face oval increase")
        }
        // Entries 2 and 3 of face_points are compared with 76% of the crop width and 82% of its
        // height: for a 1080 by 1200 crop, they must be at least 820.8 and 984.
        val facePointX = reqResponse.getJSONArray("face_points").get(2)
        val facePointY = reqResponse.getJSONArray("face_points").get(3)
        val bitmapWidth = croppedBitmap.width
        val faceX = facePointX.toString().toInt()
        val bitmapHeight = croppedBitmap.height
        val faceY = facePointY.toString().toInt()
        // On the reply that starts the enlargement, the oval width still equals ovalStartWidth, so
        // that reply cannot capture; the face must pass again in the larger oval.
        val isFaceLargeEnough = faceX >= bitmapWidth * 0.76 && faceY >= bitmapHeight * 0.82 &&
                mainView.layoutParams.width != ovalStartWidth
        if (isFaceLargeEnough) {
            lifecycleScope.launch(Dispatchers.Main) {
                showHoldStillText(true)
            }
            faceFrameCount++
            val conf = reqResponse.getString("clear_conf")
            frameConfidence[latestBitmap] = conf.toDouble()
            // Capture happens only when this increment makes the count exactly one.
            if (faceFrameCount == 1) {
                addLogToArray("Face accept")
                isCaptureRequested = false
                isFaceAccepted = true
                postDetection()
            } else {
                socketState = "idle"
                mlSocketState = "idle"
                callMLSockets()
            }
        } else {
            addLogToArray("Large oval but face is not 70%")
            lifecycleScope.launch(Dispatchers.Main) {
                showHoldStillText(false)
            }
            faceFrameCount = 0
            frameConfidence.clear()
            if (!isFaceAccepted) {
                // The one-second pause before resending applies only when the oval is not
                // enlarged.
                if (!isOvalIncreased) {
                    delay(1000)
                }
                socketState = "idle"
                mlSocketState = "idle"
                callMLSockets()
            }
        }
    }

    /**
     * Runs on every initEvent value. It restarts the loading text, rebuilds the instruction sheet,
     * sets up the first layout and wires the buttons; the retake and continue handlers keep the
     * isFirstTime value they were given.
     */
    fun init(isFirstTime: Boolean) {
        autoCaptureBinding.setCustomisation(DataClass.configObject.accumulasCustomisation)
        autoCaptureBinding.mainAutoCaptureFaceLayout.setViewModel(mainViewModel)
        autoCaptureBinding.mainAutoCaptureDocLayout.setViewModel(mainViewModel)
        SPUtils.printLog(TAG, "backSides ${mainViewModel.backSides}")
        isFirstCameraStart = true

        // animated "loading" text with one to three dots
        val loadingPhrase = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "3900")
        // Cycles the phrase with one, two and three dots every 500 ms: index 0, 1 and 2 pick each
        // text, and index 3 wraps back to the first.
        val loadingTexts = arrayOf("$loadingPhrase.    ", "$loadingPhrase..   ", "$loadingPhrase...  ")
        var loadingIndex = 0
        // Any previous loop is removed first, so repeated init calls keep only one loop posting.
        loadingTextRunnable?.let { runnable ->
            loadingTextHandler?.removeCallbacks(runnable)
        }
        val handler = Handler(Looper.getMainLooper())
        loadingTextHandler = handler
        val runnable = object : Runnable {
            override fun run() {
                // Stops rescheduling once a frame has been converted or the fragment is detached.
                if (isAdded && !isCameraBound) {
                    autoCaptureBinding.tvModel.text = loadingTexts[loadingIndex % loadingTexts.size]
                    loadingIndex++
                    handler.postDelayed(this, 500)
                }
            }
        }
        loadingTextRunnable = runnable
        handler.post(runnable)

        SocketIOManager.setCurrentScreen("CameraScreen")
        // A new dialog is created for each init; setCameraLayout, called below, expects
        // bottomSheetBinding to exist.
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.instBottomSheet)
        bottomSheetBinding = InstructionBottomSheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetBinding.setViewModel(mainViewModel)
        bottomSheetBinding.setAppColors(AppColors)
        bottomSheetDialog.setOnCancelListener(CancelDialogDispatcher(this, 1))
        // Touches outside do not close the sheet; the close icon dismisses it.
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        instructionImageView = bottomSheetBinding.ivInstructionClose
        instructionImageView?.setSafeOnClickListener(1000) {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setOnDismissListener(DismissDialogDispatcher(this, 1))
        bottomSheetDialog.setOnShowListener {
            autoCaptureBinding.setIsInstructionShowing(true)
        }
        // Opens the sheet fully expanded; skipped when the sheet view is not found.
        bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
        setCameraLayout(false, isFirstTime)
        // Registered with the view lifecycle, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        autoCaptureBinding.ivButtonCapture.setSafeOnClickListener(2000) {
            onCaptureButtonClicked()
        }
        autoCaptureBinding.btnRetake.setSafeOnClickListener(2000) {
            setCameraLayout(true, isFirstTime)
        }
        autoCaptureBinding.tvZoomableImage.setSafeOnClickListener(1000) {
            autoCaptureBinding.setIsZoomVisible(true)
        }
        autoCaptureBinding.ivZoomBack.setSafeOnClickListener(1000) {
            hideZoomView()
        }
        // Example: an id card front goes to the back side, a passport goes to NFC when hasNFC
        // holds, and anything else uploads.
        autoCaptureBinding.btnContinue.setSafeOnClickListener(1000) {
            if (currentSide == "FRONT_SIDE" && checkBackSideRequired() && mainViewModel.selectedType != "passport") {
                currentSide = "BACK_SIDE"
                setCameraLayout(true, isFirstTime)
            } else if (hasNFC()) {
                processNfc()
            } else {
                uploadProof()
            }
        }
        autoCaptureBinding.ivButtonFlash.setSafeOnClickListener(0) {
            onFlashClicked()
        }
        autoCaptureBinding.ivGetHelp.setSafeOnClickListener(1000) {
            showInstructionsSheet()
        }
    }

    /**
     * For face, the capture button turns invisible once the instructions close, unless
     * isInstructionShown is set, and setCaptureEnabled will not show an invisible button.
     */
    fun onInstructionDismissed() {
        autoCaptureBinding.setIsInstructionShowing(false)
        if (mainViewModel.currentService.value == "face" && !isInstructionShown) {
            autoCaptureBinding.ivButtonCapture.visibility = View.INVISIBLE
        }
    }

    /**
     * Cancelling the sheet acts like tapping its close icon.
     */
    fun onInstructionCancelled() {
        instructionImageView?.performClick()
    }

    /**
     * Manual capture picks a bitmap, then stops the loop and shows it for review, the same ending
     * as an automatic capture.
     */
    fun onCaptureButtonClicked() {
        falseCount = 10
        timerCurrentState = TimerState.FINISHED
        autoCaptureCountdownTimer.cancel()
        // From the preview, the on-screen bitmap is used, cropped to the box for framed documents.
        // A null preview, or an empty one for framed documents, leaves latestBitmap as it was.
        if (isFromPreview) {
            SocketIOManager.saveLog("SPMOB27", "Capture From Preview")
            val previewFrame = autoCaptureBinding.previewView.bitmap
            if (previewFrame != null) {
                if (!isService("face") && !isService("consent") && autoCaptureBinding.isDocumentFrame == true) {
                    if (previewFrame.height > 0) {
                        latestBitmap = cropToPreviewArea(previewFrame)
                    }
                } else {
                    latestBitmap = previewFrame
                }
            }
        } else {
            SocketIOManager.saveLog("SPMOB27", "Capture From Resolution")
            // Without a converted frame, or without a crop for framed documents, the click does
            // nothing.
            if (!::completeFrame.isInitialized) {
                return
            }
            latestBitmap = if (!isService("face") && !isService("consent")) {
                if (autoCaptureBinding.isDocumentFrame == true) {
                    if (!::croppedBitmap.isInitialized) {
                        return
                    }
                    croppedBitmap
                } else {
                    completeFrame
                }
            } else {
                completeFrame
            }
        }
        isCaptureRequested = true
        if (::latestBitmap.isInitialized) {
            mlJob?.cancel()
            stopCamera()
            bottomSheetDialog.cancel()
            setAfterGetImage(latestBitmap)
            autoCaptureBinding.ivButtonCapture.isEnabled = false
        }
    }

    /**
     * Toggles the torch on cameras with a flash unit and swaps the icon to match; the torch state
     * is read from CameraX.
     */
    fun onFlashClicked() {
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            if (camera!!.cameraInfo.torchState.value == TorchState.OFF) {
                camera!!.cameraControl.enableTorch(true)
                autoCaptureBinding.ivButtonFlash.setImageResource(R.drawable.sp_ic_flash_on_white)
            } else {
                camera!!.cameraControl.enableTorch(false)
                autoCaptureBinding.ivButtonFlash.setImageResource(R.drawable.sp_ic_flash_off_white)
            }
        }
    }

    /**
     * Needs the front preview from setAfterGetImage; without it nothing happens.
     */
    fun processNfc() {
        frontPreviewBase64?.let { frame ->
            val bitmap = latestBitmap
            val itemClickListener: (Any?) -> Unit = { result ->
                SPUtils.printLog(TAG, result.toString())
            }
            // Runs text recognition on latestBitmap through reflection on the NFC module. The
            // listener only logs, and any reflection failure is printed and ignored.
            try {
                val mlKitClass = Class.forName("nfc.shuti.sdk.util.MlKitManager")
                val instance = mlKitClass.getMethod("getInstance").invoke(null)
                if (instance != null) {
                    val method = mlKitClass.getMethod(
                        "startTextRecognition", Bitmap::class.java, Function1::class.java
                    )
                    method.invoke(instance, bitmap, itemClickListener)
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
            autoCaptureBinding.setIsProcessing(true)
            SocketIOManager.saveLog("SPMOB37", "NFC Socket emit")
            // Sends the front preview for chip-reading data; the reply goes to handleNfcResponse,
            // which ends in either the NFC activity or an upload.
            NfcConnectionHandler.connect(frame) { response ->
                handleNfcResponse(response)
            }
        }
    }

    /**
     * Rotates with filtering; createBitmap shifts the result so it starts at 0,0 and fits the
     * rotated size.
     */
    fun rotateBitmap(source: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Builds the document request, with the side sent as proof or additional_proof, opens the
     * socket if needed, and sends only when the gate is idle.
     */
    fun sendEmmitForDocServices(token: String?, frame: String) {
        val currentTimeMillis = System.currentTimeMillis()
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date(currentTimeMillis))
        val doc = JSONObject()
        doc.put("reference", mainViewModel.reference)
        doc.put("token", token)
        doc.put("index", docIndex)
        doc.put("frame", frame)
        doc.put("sdk_version", "1.0.0")
        doc.put("source", "SDK")
        doc.put("proof_name", if (currentSide.equals("FRONT_SIDE", ignoreCase = true)) "proof" else "additional_proof")
        doc.put(
            "document_type",
            mainViewModel.verificationData?.data?.pendingSteps
                ?.let { SPUtils.run { it.checkIsObject() } }?.documentView?.supportedTypes
        )
        doc.put("country", "")
        doc.put("return_frame", false)
        doc.put("current_time", SPUtils.getCurrentTime())
        initiateSocketConnection()
        // Only one frame is in flight at a time. The state becomes "isSent" here; a response
        // handler or a socket failure sets it back to "idle".
        if (mlSocketState.equals("idle", ignoreCase = true)) {
            try {
                // org.json escapes each slash as a backslash and slash, so removing every
                // backslash restores the slashes in the base64 frame; a null socket throws here,
                // and the exception is only logged.
                webSocket!!.send(Regex("\\\\").replace(doc.toString(), ""))
                SPUtils.printLog(TAG, "ML Socket Send")
            } catch (e: Exception) {
                SPUtils.printLog(TAG, e.message.toString())
            }
            if (isAdded) {
                // The capture candidate is re-cropped from the frame that is current at send time.
                latestBitmap = cropToPreviewArea(completeFrame)
            }
            mlSocketState = "isSent"
            // After a send, toBitmap stops starting new ML requests until a response handler
            // answers it or the socket fails.
            canSendFrame = false
        }
    }

    /**
     * Face counterpart of sendEmmitForDocServices, with a US-locale timestamp and no document
     * fields.
     */
    fun sendEmmitForFaceService(token: String?, frame: String) {
        val currentTimeMillis = System.currentTimeMillis()
        val currentTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
            .format(Date(currentTimeMillis))
        val face = JSONObject()
        face.put("reference", mainViewModel.reference)
        face.put("token", token)
        face.put("frame", frame)
        face.put("index", docIndex)
        face.put("return_frame", false)
        face.put("source", "SDK")
        face.put("sdk_version", "1.0.0")
        face.put("current_time", currentTime)
        initiateSocketConnection()
        if (mlSocketState.equals("idle", ignoreCase = true)) {
            try {
                webSocket!!.send(Regex("\\\\").replace(face.toString(), ""))
                SPUtils.printLog(TAG, "ML Socket Send")
            } catch (e: Exception) {
                SPUtils.printLog(TAG, "_exception ${e.message}")
            }
            if (isAdded) {
                // Faces keep the uncropped frame as the capture candidate.
                latestBitmap = completeFrame
            }
            mlSocketState = "isSent"
            canSendFrame = false
        }
    }

    /**
     * Without a document frame, the outer flip view replaces the one from the document layout; the
     * animation hides itself after seven seconds.
     */
    fun showFlipAnimation() {
        if (autoCaptureBinding.isDocumentFrame == false) {
            flipView = autoCaptureBinding.spLottieFlipAnimation
        }
        flipHandler = Handler(Looper.getMainLooper())
        flipView.visibility = View.VISIBLE
        flipView.playAnimation()
        flipHandler?.postDelayed({ hideFlipAnimation() }, 7000)
    }

    fun showInstructionsSheet() {
        if (!bottomSheetDialog.isShowing) {
            bottomSheetDialog.show()
        }
    }

    /**
     * Sizes the face oval, builds a new analysis use case, and binds it with a preview to this
     * fragment's lifecycle once the provider is ready.
     */
    fun startCamera() {
        SPUtils.printLog(TAG, "startCamera function")
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val widthPixels = metrics.widthPixels
        val heightPixels = metrics.heightPixels
        // The first face start sets the oval to half the screen width and 35% of its height, for
        // example 540 by 819 on a 1080 by 2340 screen, with a target of 756 by 1287. Later starts
        // reuse these sizes, so a retake resets an enlarged oval.
        if (isService("face")) {
            if (isFirstCameraStart) {
                ovalStartWidth = (0.5 * widthPixels).toInt()
                ovalStartHeight = (0.35 * heightPixels).toInt()
                ovalTargetWidth = (widthPixels * 0.7).toInt()
                ovalTargetHeight = (heightPixels * 0.55).toInt()
                val layoutParams = mainView.layoutParams
                layoutParams.height = ovalStartHeight
                layoutParams.width = ovalStartWidth
                mainView.layoutParams = layoutParams
                isFirstCameraStart = false
            } else {
                val layoutParams = mainView.layoutParams
                layoutParams.height = ovalStartHeight
                layoutParams.width = ovalStartWidth
                mainView.layoutParams = layoutParams
            }
        }
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // Landscape target for address without a document frame, portrait otherwise; CameraX
        // treats the size as a preference.
        val targetSize = if (isService("address") && autoCaptureBinding.isDocumentFrame == false)
            Size(1920, 1080) else Size(1080, 1920)
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetRotation(Surface.ROTATION_0)
            .setTargetResolution(targetSize)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // Shared mutable start time: onImageAnalysed reads it for the first frame delay and resets
        // it after each later frame.
        val initialStartTime = Ref.LongRef()
        initialStartTime.element = System.currentTimeMillis()
        imageAnalysis?.setAnalyzer(ContextCompat.getMainExecutor(requireContext()), FragmentCallbackAdapter(this, initialStartTime, 1))
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            cameraProvider.availableCameraInfos
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(autoCaptureBinding.previewView.surfaceProvider)
            }
            // Front camera for face and consent, back camera otherwise.
            var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            if (mainViewModel.currentService.value == "face" || isService("consent")) {
                cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            }
            try {
                if (::cameraProvider.isInitialized) {
                    // Unbinds earlier use cases, so only this analysis and preview stay bound.
                    cameraProvider.unbindAll()
                }
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis!!, preview)
                camera?.let { boundCamera ->
                    boundCamera.cameraInfo.cameraState.observe(this) { cameraState ->
                        SPUtils.printLog(TAG, "camera state ${cameraState.type}")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                SPUtils.printLog(TAG, "camera exeption $e")
            }
            camera?.cameraInfo?.let { cameraInfo ->
                val lensFacing = Camera2CameraInfo.from(cameraInfo)
                    .getCameraCharacteristic(CameraCharacteristics.LENS_FACING)
                // Maps the LENS_FACING values 0, 1 and 2 to front, back and external.
                val lens = when (lensFacing) {
                    0 -> "front"
                    1 -> "back"
                    2 -> "external"
                    else -> "unknown"
                }
                fingerprintObject.put("lens_facing", lens)
                // Records whether any USB device is attached and also shows that as a toast.
                val usbManager = requireActivity().getSystemService(Context.USB_SERVICE) as UsbManager
                val deviceList = usbManager.deviceList
                Toast.makeText(requireActivity(), "usb_detected ${deviceList.isNotEmpty()}", Toast.LENGTH_SHORT).show()
                fingerprintObject.put("usb_detected", deviceList.isNotEmpty())
                SPUtils.printLog(TAG, "actual using lens is: $lens")
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Updates the timing metrics on the analyzer's main-thread executor and checks for a repeated
     * stream. It then converts the frame off the main thread and hands it to toBitmap.
     */
    fun onImageAnalysed(initialStartTime: Ref.LongRef, image: ImageProxy) {
        val currentTimeMillis = System.currentTimeMillis()
        if (!fingerprintObject.has("frame_resolution")) {
            fingerprintObject.put("frame_resolution", "${image.width}*${image.height}")
        }
        // The first frame of a layout stores the start time and the delay since startCamera; later
        // frames add the seconds since the previous frame and reset the reference.
        if (frameCount == 0) {
            fingerprintObject.put("start_time", currentTimeMillis)
            fingerprintObject.put("initial_frame_time", (currentTimeMillis - initialStartTime.element) / 1000.0)
        } else {
            val frameTime = (currentTimeMillis - initialStartTime.element) / 1000.0
            totalFrameTime += frameTime
            initialStartTime.element = System.currentTimeMillis()
        }
        frameCount++
        fakeStreamDetector.detect(image, lifecycleScope) { isFake ->
            if (isFake) addLogToArray("fake stream detected")
        }
        lifecycleScope.launch(Dispatchers.Default) {
            try {
                val mediaImage = image.image
                if (mediaImage != null && !isCaptureDone) {
                    val jpeg = toJpegImage(mediaImage)
                    if (jpeg != null) {
                        val decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
                        // Rotated by the frame's rotation degrees, so completeFrame is upright
                        // before cropping.
                        completeFrame = rotateBitmap(decoded, image.imageInfo.rotationDegrees.toFloat())
                        // Switches back to the main thread before toBitmap, which touches views
                        // and fields shared with the reply handlers.
                        withContext(Dispatchers.Main) {
                            isCameraBound = true
                            toBitmap()
                        }
                    }
                }
            } finally {
                // Closing in finally releases the frame even after an exception; with
                // keep-only-latest, CameraX delivers no new frame until this one is closed.
                image.close()
            }
        }
    }

    /**
     * Unbinding every use case ends preview and analysis; the next startCamera binds them again.
     */
    fun stopCamera() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (::cameraProvider.isInitialized) {
                cameraProvider.unbindAll()
            }
        }
    }

    fun tapToFocus() {
        autoCaptureBinding.previewView.setOnTouchListener(TouchDispatcher(this, 1))
    }

    /**
     * Without a document frame, focus follows the touch. With one, a touch down outside the box
     * focuses on its centre instead. The event is then passed to the view's own handler.
     */
    fun onPreviewTouch(view: View, event: MotionEvent): Boolean {
        view.performClick()
        if (autoCaptureBinding.isDocumentFrame == false) {
            focusAt(event.x, event.y)
        } else if (event?.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y
            val isInsideOval = x >= mainView.x && x <= mainView.x + mainView.width &&
                    y >= mainView.y && y <= mainView.y + mainView.height
            if (isInsideOval) {
                focusAt(event.x, event.y)
            } else {
                focusOnOvalCenter()
            }
        }
        return view.onTouchEvent(event)
    }

    /**
     * Crops face frames, frames of every service other than consent and address, and address
     * frames of proof document types; consent and other address frames stay whole.
     */
    fun toBitmap() {
        SPUtils.printLog(TAG, "to bitmap funtion")
        val isCropped: Boolean
        if (mainViewModel.currentService.value == "face") {
            croppedBitmap = cropToPreviewArea(completeFrame)
            isCropped = true
        } else if (isService("consent")) {
            isCropped = false
        } else if (!isService("address")) {
            croppedBitmap = cropToPreviewArea(completeFrame)
            isCropped = true
        } else if (mainViewModel.selectedType in proofDocumentTypes) {
            croppedBitmap = cropToPreviewArea(completeFrame)
            isCropped = true
        } else {
            isCropped = false
        }
        // Starts the ML loop once per layout setup or socket failure, because canSendFrame is
        // cleared after each send. Frames that are not cropped (consent, or address of a type outside
        // proofDocumentTypes) never reach the ML socket.
        if (!isCaptureDone && isCropped && canSendFrame) {
            timerCurrentState = TimerState.STOPPED
            callMLSockets()
        }
        // Full frames go to the NsService socket unless disabled, whether or not an ML round
        // started.
        if (!DataClass.disableNsFrame) {
            lifecycleScope.launch {
                sendFrameToNsService(completeFrame)
            }
        }
    }

    /** Converts a YUV_420_888 camera image to JPEG bytes through NV21. */
    fun toJpegImage(image: Image): ByteArray? {
        require(image.format == ImageFormat.YUV_420_888) { "Invalid image format" }
        val width = image.width
        val height = image.height
        val yPlane = image.planes[0]
        val uPlane = image.planes[1]
        val vPlane = image.planes[2]
        val yBuffer = yPlane.buffer
        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer
        // NV21 holds a full Y plane followed by interleaved V and U at quarter resolution: 640x480
        // gives 307200 plus 153600, or 460800 bytes.
        val nv21 = ByteArray((width * height * 1.5f).toInt())
        val yRowStride = yPlane.rowStride
        val yPixelStride = yPlane.pixelStride
        var position = 0
        // Copies luma pixel by pixel through the row and pixel strides, dropping any row padding.
        for (row in 0 until height) {
            for (col in 0 until width) {
                nv21[position++] = yBuffer.get(col * yPixelStride + row * yRowStride)
            }
        }
        val uvRowStride = uPlane.rowStride
        val uvPixelStride = uPlane.pixelStride
        val uvWidth = width / 2
        val uvHeight = height / 2
        // Each 2x2 block contributes V then U, the NV21 order; the U plane's strides index both
        // chroma planes.
        for (row in 0 until uvHeight) {
            for (col in 0 until uvWidth) {
                val index = col * uvPixelStride + row * uvRowStride
                nv21[position++] = vBuffer.get(index)
                nv21[position++] = uBuffer.get(index)
            }
        }
        val yuvImage = YuvImage(nv21, ImageFormat.NV21, width, height, null)
        var jpeg: ByteArray? = null
        try {
            ByteArrayOutputStream().use { stream ->
                yuvImage.compressToJpeg(Rect(0, 0, image.width, image.height), 100, stream)
                jpeg = stream.toByteArray()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return jpeg
    }

    /** Keeps the latest capture log entries, dropping the oldest beyond [maxSize]. */
    private fun addLogToArray(value: String, maxSize: Int = 15) {
        // Example: with 15 entries, adding one drops the oldest, so the list never exceeds
        // maxSize.
        if (autoCaptureLog.size >= maxSize) {
            autoCaptureLog.removeAt(0)
        }
        autoCaptureLog.add(value)
    }

    /**
     * Handles the NFC activity's result, and only RESULT_OK for request 23424 uploads. A non-empty
     * key_data becomes eKycData, and an empty or missing one uploads without e-KYC. An exception
     * flag of "true" is passed to the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 23424 && resultCode == Activity.RESULT_OK) {
            val keyData = data?.getStringExtra("key_data")
            val exception = data?.getStringExtra("exception")
            if (exception != null && exception == "true") {
                mainViewModel.nfcException.value = true
            }
            if (keyData != null) {
                if (keyData.isNotEmpty()) {
                    eKycData = keyData
                } else {
                    SocketIOManager.saveLog("SPMOB11", "user skip or cancel the NFC")
                    isNfcRequested = false
                }
            } else {
                isNfcRequested = false
            }
            uploadProof()
            SPUtils.printLog(TAG, keyData.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // init runs for each initEvent value, with that value as its first-time flag.
        mainViewModel.initEvent.observe(viewLifecycleOwner) { isFirstTime ->
            init(isFirstTime)
        }
        autoCaptureBinding.ivHelp.setSafeOnClickListener(1000) {
            showInstructionsSheet()
        }
        return autoCaptureBinding.root
    }

    /**
     * Closes the instruction sheet, the ML socket with an app-close reason and the fallback timer.
     */
    override fun onDestroy() {
        imageAnalysis = null
        socketState = "received"
        if (::bottomSheetDialog.isInitialized) {
            bottomSheetDialog.dismiss()
        }
        if (::cameraProvider.isInitialized) {
            lifecycleScope.launch(Dispatchers.Main) {
                cameraProvider.unbindAll()
            }
        }
        webSocket?.close(1000, "sp_sdk_backpress")
        webSocket = null
        autoCaptureTimer?.cancel()
        super.onDestroy()
        SPUtils.printLog(TAG, "ondestroy")
    }

    override fun onPause() {
        super.onPause()
        SPUtils.printLog(TAG, "onPause")
    }

    override fun onResume() {
        super.onResume()
        SPUtils.printLog(TAG, "onResume")
    }

}
