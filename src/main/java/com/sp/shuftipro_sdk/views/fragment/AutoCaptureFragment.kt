/*
 * Runs the camera screen that captures a face, a consent image or one side of a document, scores
 * live frames over a capture socket and uploads the chosen image. init wires the buttons and calls
 * setCameraLayout, which resets the per-capture state, picks the face or document overlay, opens
 * the capture socket and starts the camera. Each analysed frame is decoded in analyzeFrame,
 * cropped in toBitmap and sent by sendProofToML, and each reply reaches handleSocketMessage, which
 * resizes the face oval or counts accepted document frames before asking for the next score. An
 * automatic or manual capture goes through postDetection and setImageAfterCapture to submitProof,
 * with an optional NFC step for passports in between. Mutable state such as latestBitmap, frameMap
 * and the accept and reject counters is shared by these paths and is cleared in setCameraLayout
 * before every capture.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.usb.UsbManager
import android.media.Image
import android.nfc.NfcAdapter
import android.os.Build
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
import android.view.WindowInsets
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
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
import com.sp.shuftipro_sdk.utilities.AutoCaptureSocketConnectionHandler
import com.sp.shuftipro_sdk.utilities.FakeStreamDetector
import com.sp.shuftipro_sdk.utilities.NfcConnectionHandler
import com.sp.shuftipro_sdk.utilities.NsServiceSocketConnectionHandler
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SensorCollector
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.utilities.SocketStatus
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.sp.shuftipro_sdk.viewModels.AutoCaptureViewModel
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.yabimoney.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

private val TAG = "AutoCaptureFragment"

/**
 * Nothing is set up until mainViewModel.startAutoCapture delivers a value to the observer added in
 * onCreateView; only then does init run, so the lateinit views, bottomSheetDialog and
 * cameraProvider below stay unset before that.
 */
class AutoCaptureFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so the service name, phrases, request id and upload state it
     * holds are shared with the other screens of that activity.
     */
    val mainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    private val viewModel by lazy {
        ViewModelProvider(this)[AutoCaptureViewModel::class.java]
    }
    /**
     * Lazy, so every onCreateView of this fragment instance returns the same inflated root; it is
     * inflated with no parent and is not attached to the container here.
     */
    val autoCaptureBinding by lazy {
        DataBindingUtil.inflate<FragmentAutoCaptureBinding>(
            layoutInflater,
            R.layout.fragment_auto_capture,
            null,
            false
        )
    }
    /**
     * An address capture whose selectedType is not in this list is neither cropped nor scored in
     * toBitmap, and its capture button is hidden by setCameraLayout.
     */
    private val supportedCardTypes =
        arrayOf("id_card", "passport", "driving_license", "credit_or_debit_card")
    /**
     * Set to the time the latest frame finished decoding in analyzeFrame.
     */
    var current = System.currentTimeMillis()
    /**
     * Replaced in setCameraLayout by a face or a document phrase; showHoldStillText writes it into
     * the timer text on each accepted document frame.
     */
    var holdStillText = "Hold Still"
    /**
     * Either "FRONT_SIDE" or "BACK_SIDE". The continue button moves it to the back side; it
     * decides which encoded field setImageAfterCapture fills, is sent with each document frame,
     * and is matched with contains against the side named in each reply.
     */
    var currentSide = "FRONT_SIDE"
    /**
     * Stays empty until a back side is captured; submitProof adds the additional proof fields only
     * when it is not empty.
     */
    var backImageBase64 = ""
    /**
     * Text returned by the NFC activity; submitProof parses it as a JSON object whenever isNfcFlow
     * is true, so it must hold valid JSON on that path.
     */
    private var eKycData = ""
    private var isFirstPostDetection = true
    /**
     * showErrorText ignores a key equal to this one, so a rejection that repeats does not restart
     * the fade-in; setCameraLayout and autoCaptureTimer clear it so the first error after them is
     * always shown.
     */
    var lastErrorKey = ""
    private val captureDelay = TimeUnit.MILLISECONDS.toMillis(5000L)
    private val additionalProofMetadata = ""
    /**
     * toBitmap sends a frame for scoring only while this is true; setCameraLayout and a socket
     * failure set it back to true.
     */
    var isMlReady = true
    /**
     * "1" once the front side or face was captured automatically, "0" otherwise; sent as
     * auto_capture. setCameraLayout resets it only on the front side, so a back side retake keeps
     * the front's value.
     */
    var autoCapture = "0"
    /**
     * Back side counterpart of autoCapture, reset on every setCameraLayout and sent only with a
     * back image.
     */
    var additionalAutoCapture = "0"
    /**
     * Accepted frames mapped to the clear_conf score of their reply; the entry with the highest
     * score becomes the captured image. Any document rejection clears it, so it only holds the
     * current run of accepted frames.
     */
    private val frameMap = HashMap<Bitmap, Double>()
    /**
     * Its previousSample and duplicateCount are cleared in setCameraLayout so a new capture does
     * not compare against frames of the previous one.
     */
    private val fakeStreamDetector = FakeStreamDetector()
    /**
     * Rolling record of accept and decline events kept to the last 15 by addLogToArray and logged
     * in postDetection.
     */
    private val autoCaptureLogs = ArrayList<String>()
    /**
     * Collects lens facing, USB presence, frame resolution and timing; setImageAfterCapture adds
     * fps and average frame time and logs the whole object.
     */
    private val cameraFingerprint = JSONObject()

    /**
     * Number of consecutive accepted document frames; reaching 2 triggers the capture and any
     * rejection sets it back to 0.
     */
    var docAcceptCount = 0
    /**
     * Time of the last fake stream check, used by analyzeFrame to space checks at least 400 ms
     * apart.
     */
    private var lastFakeCheckTime = 0L
    /**
     * True for the one second the timer text grows, so repeated accepts within that second do not
     * start a second animation.
     */
    var isTimerTextAnimated = false
    private lateinit var bottomSheetBinding: InstructionBottomSheetBinding
    /**
     * Set by the first frame sent for scoring; rejection texts are shown only after it, so replies
     * to nothing sent yet stay silent.
     */
    var isProofSentToML = false
    /**
     * Front capture encoded at the chosen upload quality and sent as the main proof.
     */
    private var frontImageBase64: String? = null
    /**
     * Front capture encoded at JPEG quality 70 for the NFC request; processNfc does nothing while
     * it is null.
     */
    private var nfcImageBase64: String? = null
    /**
     * Latest full frame, already rotated upright; written by analyzeFrame on the IO dispatcher and
     * read by toBitmap and the manual capture.
     */
    lateinit var completeFrame: Bitmap
    /**
     * Set once setImageAfterCapture has shown a result; it stops further scoring, error texts and
     * the timer's capture button, and onDestroy uses it to decide whether to close the socket.
     */
    private var isCaptured = false
    private var previewBitmap: Bitmap? = null
    var originalBitmap: Bitmap? = null
    /**
     * Frame cut to the on-screen overlay; it is what is sent for scoring and what a framed manual
     * capture uses.
     */
    lateinit var croppedBitmap: Bitmap
    /**
     * The frame most recently sent for scoring, so a reply's score is stored under it; at capture
     * time it is replaced by the best scored frame or the manually chosen one.
     */
    lateinit var latestBitmap: Bitmap
    /**
     * Last parsed capture socket reply, overwritten by every message.
     */
    private lateinit var reqResponse: JSONObject
    // The reply that started the current oval change, read on the main thread.
    private lateinit var faceOvalResponse: JSONObject
    /**
     * The 15 second timer after which the manual capture button may be enabled; cancelled on
     * capture and in onDestroy.
     */
    var autoCaptureCountDownTimer: CountDownTimer? = null
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var cameraProvider: ProcessCameraProvider
    private var isManualCapture = false
    lateinit var mainView: View
    lateinit var errorLayout: ConstraintLayout
    private lateinit var errorTextView: TextView
    private lateinit var flipView: LottieAnimationView
    lateinit var tvAutoCaptureTimer: TextView
    /**
     * Consecutive face rejections; at 3 or more the oval shrinks instead of sending the next frame
     * directly. Document rejections also count up here, and an accept resets it.
     */
    private var rejectCount = 0
    /**
     * JPEG bytes of the latest frame, or null when the conversion failed.
     */
    var frameBytes: ByteArray? = null
    /**
     * True from the NFC activity launch until its result says the user skipped; decides whether
     * submitProof adds e_kyc and ekyc_source.
     */
    private var isNfcFlow = false
    private var retryCount = 0
    /**
     * When true, a manual capture takes the PreviewView bitmap instead of the last analysed frame,
     * and the upload uses JPEG quality 100.
     */
    var captureFromPreview = false
    // Generation id of the frame seen at the last timer tick; an unchanged id means no new frame.
    var lastFrameGenerationId = 0
    // Handles the text recognition result of the optional NFC module.
    var captureListener: ((JSONObject) -> Unit)? = null
    /**
     * Normal face oval size, computed once per init in startCamera from the screen size;
     * decreaseFaceOvalSize and later camera starts return to it.
     */
    var faceOvalWidth = 0
    var faceOvalHeight = 0
    /**
     * Set by init so the next startCamera computes the oval sizes; later starts reuse the stored
     * values.
     */
    private var isFirstFaceLayout = false
    /**
     * True while the oval is at its large size; makes increase and decrease animate only on an
     * actual change.
     */
    private var isFaceOvalEnlarged = false
    /**
     * Set once a face frame is accepted; stops further face scoring and oval changes until
     * setCameraLayout clears it.
     */
    private var isFaceCaptured = false
    /**
     * Large face oval size computed with the normal size in startCamera.
     */
    private var largeFaceOvalHeight = 0
    private var largeFaceOvalWidth = 0
    /**
     * Holds the delayed callback of showFlipAnimation so hideFlipAnimation can remove it.
     */
    private var flipHandler: Handler? = null
    var imageAnalysis: ImageAnalysis? = null
    var camera: Camera? = null
    private var ivCloseInstructions: ImageView? = null
    /**
     * Main looper handler that repeats the loading text; kept so a new init can remove the
     * previous runnable first.
     */
    var loadingHandler: Handler? = null
    /**
     * Reset to false in setCameraLayout; when true, handleNfcResponse passes the dates to the NFC
     * activity without reformatting.
     */
    var skipDateFormatting = false
    var loadingTextRunnable: Runnable? = null
    /**
     * For the face service, set true 2.5 s after setCameraLayout; until then the instruction
     * sheet's dismissal keeps the capture button disabled and shouldShowCaptureButton answers
     * false for face.
     */
    private var isFaceDetected = false
    /**
     * Set true once any fake stream check reports fake and stays true until setCameraLayout resets
     * it.
     */
    var isFakeStream = false
    /**
     * Frames analysed since setCameraLayout; with totalFrameTime it yields the fps and average
     * frame time logged at capture.
     */
    private var frameCount = 0
    private var faceAcceptCount = 0
    private var totalFrameTime = 0.0

    /**
     * Enabled from creation and added for the view lifecycle in init. The checks run in order and
     * only the first match acts, so an NFC wait or an open zoom view is handled before any
     * navigation.
     */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isAdded) {
                // While the NFC request is pending, back only asks to exit; closing the zoom view
                // comes next, and a back side capture, a completed verification or an address
                // taken from a document are each handled before the destination label is looked
                // at.
                if (autoCaptureBinding.nfcLoading == true) {
                    mainViewModel.showExitDialog.postValue(true)
                } else if (autoCaptureBinding.zoomVisible == true) {
                    hideZoomView()
                } else if (currentSide == "BACK_SIDE") {
                    mainViewModel.showExitDialog.postValue(true)
                } else if (mainViewModel.isVerificationCompleted.value == true) {
                    mainViewModel.showExitDialog.postValue(true)
                } else if (mainViewModel.isAddressFromDocument && mainViewModel.currentService.value == "address") {
                    // Clearing isAddressFromDocument before leaving means the next back press on
                    // this flow follows the normal checks.
                    mainViewModel.isAddressFromDocument = false
                    NsServiceSocketConnectionHandler.disconnect()
                    findNavController().navigateUp()
                } else if (findNavController().currentBackStackEntry?.destination?.label != null) {
                    // Any of the listed capture and form labels asks to exit; any other label
                    // closes the frame socket and pops one screen, and a missing label asks to
                    // exit.
                    when (findNavController().currentBackStackEntry?.destination?.label) {
                        "fragment_edd", "fragment_phone", "fragment_persistent",
                        "fragment_auto_capture", "fragment_proof_upload", "fragment_video_record",
                        "fragment_consent", "fragment_requirement", "fragment_ocr",
                        "fragment_retry" -> mainViewModel.showExitDialog.value = true

                        else -> {
                            NsServiceSocketConnectionHandler.disconnect()
                            findNavController().navigateUp()
                        }
                    }
                } else {
                    mainViewModel.showExitDialog.postValue(true)
                }
            }
        }
    }

    companion object {
        /**
         * Answers whether the first front camera that has a stream configuration map lists
         * targetSize for YUV_420_888 frames; later front cameras are never checked. Sizes come in
         * landscape, so Size(1080, 1920) is matched against a listed 1920 x 1080. No front camera,
         * or a CameraAccessException, gives false.
         */
        @JvmStatic
        fun isSupportedResolution(
            context: FragmentActivity,
            targetSize: Size
        ): Boolean {
            val cameraManager =
                context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            try {
                for (cameraId in cameraManager.cameraIdList) {
                    val characteristics = cameraManager.getCameraCharacteristics(cameraId)

                    // Only the front-facing camera is checked
                    val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
                    // LENS_FACING can be null, and a null also skips the camera here.
                    if (lensFacing != CameraCharacteristics.LENS_FACING_FRONT) {
                        continue
                    }

                    // Get supported resolutions
                    val map =
                        characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                            ?: continue
                    val supportedSizes = map.getOutputSizes(ImageFormat.YUV_420_888)

                    supportedSizes.forEach {
                        SPUtils.printLog("CameraX", "Supported size: ${it.width} x ${it.height}")
                    }

                    // Sizes are reported in landscape, so the target is swapped
                    return supportedSizes.contains(Size(targetSize.height, targetSize.width))
                }
            } catch (e: CameraAccessException) {
                SPUtils.printLog("CameraX", e.message.toString())
            }
            return false
        }
    }

    /**
     * Each time the view is created a new observer is added for its lifecycle; init runs with the
     * delivered flag, which decides whether the camera and timer start at all.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mainViewModel.startAutoCapture.observe(viewLifecycleOwner) { init(it) }
        autoCaptureBinding.ivHelp.setSafeOnClickListener(1000) { showInstructionsSheet() }
        return autoCaptureBinding.root
    }

    /**
     * Everything except the socket close guards against members that init never set, because init
     * may never have run.
     */
    override fun onDestroy() {
        // Also marks both overlays as disconnected. A screen that has captured closed its socket
        // then; the shared handler may hold the next capture screen's by now.
        if (!isCaptured) closeAutoCaptureSocket("sp_sdk_exit")
        imageAnalysis = null

        if (::bottomSheetDialog.isInitialized) {
            bottomSheetDialog.dismiss()
        }

        // Unbinding is posted to the main dispatcher of lifecycleScope while the fragment is being
        // destroyed.
        if (::cameraProvider.isInitialized) {
            lifecycleScope.launch(Dispatchers.Main) {
                cameraProvider.unbindAll()
            }
        }

        autoCaptureCountDownTimer?.cancel()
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

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 23424 is the request code used when handleNfcResponse starts the NFC activity, and -1 is
        // the standard RESULT_OK; other results leave the upload waiting.
        if (requestCode == 23424 && resultCode == -1) {

            val result = data?.getStringExtra("key_data")
            val exception = data?.getStringExtra("exception")
            if (exception != null && exception == "true") mainViewModel.nfcException.value = true
            // A non-empty key_data keeps the NFC flow and its data; an empty or missing value
            // turns the flow off, and either way the proof is submitted next.
            result?.let { msg ->
                if (msg.isNotEmpty()) {
                    eKycData = msg
                } else {
                    SocketIOManager.saveLog("SPMOB11", "user skip or cancel the NFC")
                    isNfcFlow = false
                }
            } ?: run { isNfcFlow = false }
            submitProof()
            SPUtils.printLog(TAG, result.toString())
        }
    }

    /**
     * Builds the screen: loading text, instruction sheet, buttons and the first setCameraLayout.
     * It can run more than once per view, so the loading runnable and the retake observer from an
     * earlier call are removed before new ones are added.
     */
    fun init(shouldStartCamera: Boolean) {
        autoCaptureBinding.customisation = DataClass.configObject.accumulasCustomisation
        autoCaptureBinding.mainAutoCaptureFaceLayout.viewModel = mainViewModel
        autoCaptureBinding.mainAutoCaptureDocLayout.viewModel = mainViewModel
        SPUtils.printLog(TAG, "backSides ${mainViewModel.backSides}")
        isFirstFaceLayout = true

        // Cycles the loading phrase with a growing number of dots
        val loadingPhrase = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "3900")
        val loadingFrames = arrayOf(
            "$loadingPhrase.    ",
            "$loadingPhrase..   ",
            "$loadingPhrase...  "
        )
        var frameIndex = 0
        loadingTextRunnable?.let { runnable -> loadingHandler?.removeCallbacks(runnable) }
        val handler = Handler(Looper.getMainLooper())
        loadingHandler = handler
        val runnable = object : Runnable {
            override fun run() {
                if (!isAdded || AutoCaptureSocketConnectionHandler.isConnected()) return
                autoCaptureBinding.tvModel.text = loadingFrames[frameIndex % loadingFrames.size]
                frameIndex++
                loadingHandler?.postDelayed(this, 500L)
            }
        }
        loadingTextRunnable = runnable
        handler.post(runnable)

        SocketIOManager.setCurrentScreen("CameraScreen")
        // The sheet cannot be cancelled by touching outside; its cancel, dismiss and show
        // listeners keep sheetShowing in step with the dialog, and it opens fully expanded.
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.instBottomSheet)
        bottomSheetBinding = InstructionBottomSheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetBinding.viewModel = mainViewModel
        bottomSheetBinding.appColors = AppColors
        bottomSheetDialog.setOnCancelListener(CancelDialogDispatcher(this, 0))
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        ivCloseInstructions = bottomSheetBinding.ivClose
        ivCloseInstructions?.setSafeOnClickListener(1000) { bottomSheetDialog.dismiss() }
        bottomSheetDialog.setOnDismissListener(DismissDialogDispatcher(this, 0))
        bottomSheetDialog.setOnShowListener { autoCaptureBinding.sheetShowing = true }
        bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Runs with isRetake false so the camera start is delayed and the instruction sheet is
        // shown first.
        setCameraLayout(false, shouldStartCamera)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallBack)

        autoCaptureBinding.ivButtonCapture.setSafeOnClickListener(2000) { onCaptureButtonClicked() }
        autoCaptureBinding.btnRetake.setSafeOnClickListener(2000) {
            setCameraLayout(true, shouldStartCamera)
        }
        autoCaptureBinding.tvZoomableImage.setSafeOnClickListener(1000) {
            autoCaptureBinding.zoomVisible = true
        }
        autoCaptureBinding.ivZoomBack.setSafeOnClickListener(1000) { hideZoomView() }
        // Continue goes to the NFC step for a supported passport; otherwise a front side of a type
        // listed in backSides moves to the back side and restarts the camera, and anything else is
        // uploaded as is.
        autoCaptureBinding.btnContinue.setSafeOnClickListener(1000) {
            if (hasNFC()) {
                processNfc()
            } else if (checkBackSideRequired() && currentSide == "FRONT_SIDE" &&
                mainViewModel.backSides.contains(mainViewModel.selectedType)
            ) {
                currentSide = "BACK_SIDE"
                setCameraLayout(true, shouldStartCamera)
            } else {
                submitProof()
            }
        }
        autoCaptureBinding.ivButtonFlash.setSafeOnClickListener(0) { onFlashClicked() }
        autoCaptureBinding.ivGetHelp.setSafeOnClickListener(1000) { showInstructionsSheet() }
        // Observed with the view as lifecycle owner; an earlier init's observer is removed first.
        mainViewModel.retakeEvent.removeObservers(viewLifecycleOwner)
        mainViewModel.retakeEvent.observe(viewLifecycleOwner) { retake ->
            if (retake == true) setCameraLayout(true, shouldStartCamera)
        }
    }

    /**
     * For the face service the capture button stays disabled after the instructions close until
     * isFaceDetected is set.
     */
    fun onInstructionSheetDismissed() {
        autoCaptureBinding.sheetShowing = false
        if (mainViewModel.currentService.value == "face" && !isFaceDetected) {
            autoCaptureBinding.ivButtonCapture.isEnabled = false
            autoCaptureBinding.captureButtonEnabled = false
        }
    }

    /**
     * Routes a cancel through the close button so cancel and close end in the same dismissal.
     */
    fun onInstructionSheetCancel() {
        ivCloseInstructions?.performClick()
    }

    /**
     * Grows the timer text from its current size to targetSize over one second. textSize is in
     * pixels, so dividing by scaledDensity turns it into sp, the unit the size setter expects;
     * with a scaledDensity of 3 a 6 px start becomes 2 sp.
     */
    fun animateTextSizeIncrease(targetSize: Float) {
        isTimerTextAnimated = true
        tvAutoCaptureTimer.visibility = View.VISIBLE
        @Suppress("DEPRECATION")
        val startSize = tvAutoCaptureTimer.textSize / resources.displayMetrics.scaledDensity
        val animator = ValueAnimator.ofFloat(startSize, targetSize)
        animator.duration = 1000L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener(AnimationUpdateDispatcher(this, 0))
        animator.start()
        // Clears the flag after the animation's one second, so a new animation can start on a
        // later accept.
        lifecycleScope.launch {
            delay(1000L)
            isTimerTextAnimated = false
        }
    }

    /**
     * The float textSize setter takes sp, matching the sp values the animator produces.
     */
    fun onTextSizeChanged(valueAnimator: ValueAnimator) {
        SPUtils.printLog(TAG, "move closer $valueAnimator")
        tvAutoCaptureTimer.textSize = valueAnimator.animatedValue as Float
    }

    /**
     * Starts a 15 s countdown; when it ends without a capture and shouldShowCaptureButton allows
     * it, the manual capture button is enabled. The isTimerFinished flag makes the enabling happen
     * at most once per timer.
     */
    fun autoCaptureTimer() {
        var tickCount = 1
        var isTimerFinished = false
        autoCaptureCountDownTimer = object : CountDownTimer(15000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                tickCount++
            }

            override fun onFinish() {
                if (!isTimerFinished && isAdded && !isCaptured) {
                    isTimerFinished = true
                    if (shouldShowCaptureButton()) enableDisableCaptureButton(true)
                }
            }
        }
        (autoCaptureCountDownTimer as CountDownTimer).start()
        // Clearing the last error key lets the first rejection after the timer starts be shown
        // even when it repeats an earlier one.
        lastErrorKey = ""
    }

    /**
     * Only face and consent captures have a single side; every other service may ask for a back
     * side.
     */
    fun checkBackSideRequired(): Boolean {
        return mainViewModel.currentService.value != "face" &&
                mainViewModel.currentService.value != "consent"
    }

    /**
     * Shrinks the oval back to its normal size and turns it red after rejections. Stored frames
     * are dropped first because they were scored at the large size. The one second wait matches
     * the animation length, and scoring resumes afterwards unless a face was captured meanwhile.
     */
    suspend fun decreaseFaceOvalSize() {
        frameMap.clear()
        if (isFaceOvalEnlarged) {
            animateFaceOval(faceOvalWidth, faceOvalHeight)
            changeAutoCaptureOverlayColor(3)
            isFaceOvalEnlarged = false
            delay(1000L)
            addLogToArray("Face oval Decrease")
        }
        if (!isFaceCaptured) {
            sendProofToML()
        }
    }

    /**
     * Keeps the button's enabled state and the bound captureButtonEnabled flag equal.
     */
    fun enableDisableCaptureButton(isEnabled: Boolean) {
        autoCaptureBinding.ivButtonCapture.isEnabled = isEnabled
        autoCaptureBinding.captureButtonEnabled = isEnabled
    }

    /**
     * Finishes an automatic document capture: lifts the zoom hint (200 px for a passport, 300 px
     * otherwise), picks the highest scored frame from frameMap, and after 500 ms shows it as the
     * result. When frameMap is empty, latestBitmap keeps the last sent frame.
     */
    fun handleDocPostDetection() {
        val params = autoCaptureBinding.tvZoomableImage.layoutParams as RelativeLayout.LayoutParams
        params.bottomMargin = if (mainViewModel.selectedType == "passport") 200 else 300
        autoCaptureBinding.tvZoomableImage.layoutParams = params
        autoCaptureBinding.tvZoomableImage.invalidate()
        for (entry in frameMap.entries) {
            SPUtils.printLog(TAG, entry.value.toString())
        }
        // Pick the frame with the highest clarity score
        frameMap.entries.maxByOrNull { it.value }?.key?.let { latestBitmap = it }
        // The chosen frame is held in a local so later frames overwriting latestBitmap during the
        // 500 ms delay do not change what is shown.
        val capturedBitmap = latestBitmap
        if (isFirstPostDetection) {
            isFirstPostDetection = false
        }
        Handler(Looper.getMainLooper()).postDelayed({
            SPUtils.printLog(TAG, "before show image")
            latestBitmap = capturedBitmap
            setImageAfterCapture(capturedBitmap)
            autoCaptureBinding.ivButtonCapture.setBackgroundResource(R.drawable.sp_capture_icon)
            lifecycleScope.launch(Dispatchers.Main) {
                delay(500L)
            }
        }, 500L)
    }

    /**
     * A fake result is never undone here; only setCameraLayout resets the flag.
     */
    fun handleFakeStreamResult(isFake: Boolean) {
        SPUtils.printLog(TAG, "deepfake $isFake")
        lifecycleScope.launch(Dispatchers.Main) {
            if (isFake) isFakeStream = true
        }
    }

    /**
     * Decides from the NFC scoring reply whether to start the NFC reading activity. All of result
     * true, non-empty document number, birth date and expiry, and validity flags that are not
     * false are required; any failed check or exception skips NFC and submits the proof directly.
     */
    @Suppress("DEPRECATION")
    fun handleNfcResponse(response: JSONObject?) {
        try {
            // A null reply (timeout or closed socket) throws here and skips the NFC step below.
            val isUsa = isUsaDocument(response!!)
            SPUtils.printLog(TAG, "NFC ml response  $response")
            val mrzInfo = response.getJSONObject("response").getJSONObject("mrz_info")
            if (response.getString("result").equals("true", ignoreCase = true)
                && SPUtils.keyExistAndNotEmpty(mrzInfo, "document_number")
                && SPUtils.keyExistAndNotEmpty(mrzInfo, "dob")
                && SPUtils.keyExistAndNotEmpty(mrzInfo, "expiry_date")
                && SPUtils.keyExistAndNotFalse(mrzInfo, "valid_document_number")
                && SPUtils.keyExistAndNotFalse(mrzInfo, "valid_dob")
                && SPUtils.keyExistAndNotFalse(mrzInfo, "valid_expiry_date")
            ) {
                lifecycleScope.launch(Dispatchers.Main) {
                    autoCaptureBinding.nfcLoading = false
                    stopCamera()
                }
                // Class.forName throws when the NFC module is absent; the catch below then submits
                // without NFC.
                val intent = Intent(requireActivity(), Class.forName("nfc.shuti.sdk.nfc.NFCActivity"))
                val docNumber = mrzInfo.getString("document_number")
                var dob = mrzInfo.getString("dob")
                var docExpiry = mrzInfo.getString("expiry_date")
                // Turns a dashed date into six digits: "1990-05-17" loses its dashes to "19900517"
                // and its first two digits to "900517". A date shorter than two digits after
                // removing dashes throws and ends in the catch.
                if (!skipDateFormatting) {
                    dob = dob.replace("-", "").substring(2)
                    docExpiry = docExpiry.replace("-", "").substring(2)
                }
                val nfcData = JSONObject()
                nfcData.put("docNumber", docNumber)
                nfcData.put("expiry", docExpiry)
                nfcData.put("dob", dob)
                SocketIOManager.saveLog("SPMOB102", nfcData.toString())
                intent.putExtra("docNumber", docNumber)
                intent.putExtra("expiry", docExpiry)
                intent.putExtra("isUsa", isUsa)
                intent.putExtra("dob", dob)
                intent.putExtra("country_name", mainViewModel.countryName)
                intent.putExtra("darkmode", false)
                intent.putExtra("hide_nfc", DataClass.configObject.hideNfc)
                intent.putExtra("nfc_response", response.getJSONObject("response").toString())
                intent.putExtra(
                    "phrases",
                    SPUtils.nfcPhrases(mainViewModel.phrases, isUsa) as Serializable
                )
                SPUtils.printLog(TAG, SPUtils.nfcPhrases(mainViewModel.phrases, isUsa).toString())
                // Set before launching so onActivityResult and submitProof know the NFC path is
                // active.
                isNfcFlow = true
                startActivityForResult(intent, 23424)
                SPUtils.printLog(TAG, "startActivityForResult called")
            } else {
                SocketIOManager.saveLog(
                    "SPMOB101",
                    "One of the document, date of birth (DOB), or expiry is invalid. -> skip the NFC flow"
                )
                isNfcFlow = false
                lifecycleScope.launch(Dispatchers.Main) { submitProof() }
            }
        } catch (e: Exception) {
            // This runs on whatever thread delivered the reply, unlike the other branches, which
            // post to the main dispatcher.
            autoCaptureBinding.nfcLoading = false
            SocketIOManager.saveLog("SPMOB101", "Exception: ${e.message}. -> skip the NFC flow")
            SPUtils.printLog(TAG, e.message.toString())
            isNfcFlow = false
            lifecycleScope.launch(Dispatchers.Main) { submitProof() }
        }
    }

    /**
     * After 500 ms, shows the best scored face frame, resets the oval to yellow and marks the face
     * captured. An empty frameMap leaves latestBitmap as the last frame sent.
     */
    fun handleSelfiePostDetection() {
        Handler(Looper.getMainLooper()).postDelayed({
            for (entry in frameMap.entries) {
                SPUtils.printLog(TAG, entry.value.toString())
            }
            // Pick the frame with the highest clarity score
            frameMap.entries.maxByOrNull { it.value }?.key?.let { latestBitmap = it }
            setImageAfterCapture(latestBitmap)
            mainView.setBackgroundResource(R.drawable.sp_yellow_oval)
            autoCaptureBinding.ivButtonCapture.setBackgroundResource(R.drawable.sp_capture_icon)
            isFaceCaptured = true
        }, 500L)
    }

    fun handleSocketClosed(reason: String) {
    }

    fun handleSocketClosing(reason: String) {
    }

    /**
     * A failed socket re-enables scoring and turns the overlay yellow; reconnecting happens in
     * sendProofToML.
     */
    fun handleSocketFailure(message: String) {
        isMlReady = true
        changeAutoCaptureOverlayColor(1)
    }

    /**
     * Every reply must carry error_key and result, and document replies also side, or getString
     * throws and the rest of the handling is skipped. Face replies resize the oval; document
     * replies count accepts. Each branch either captures or calls sendProofToML, so the scoring
     * loop continues until a capture.
     */
    fun handleSocketMessage(text: String) {
        reqResponse = JSONObject(text)
        reqResponse.getString("error_key")
        if (mainViewModel.currentService.value == "face") {
            reqResponse.getString("error_key")
            // An accepted face grows the oval and turns it green; increaseFaceOvalSize then checks
            // the face fills the large oval before capturing.
            if (reqResponse.getString("result").equals("true", ignoreCase = true)) {
                if (!isFaceCaptured) {
                    rejectCount = 0
                    increaseOrDecreaseFaceOval(true)
                    changeAutoCaptureOverlayColor(2)
                }
            } else {
                // Rejection texts are shown only before capture and after a frame was sent; a
                // message containing "accepted" is not shown as an error.
                rejectCount++
                if (!isCaptured && isProofSentToML) {
                    try {
                        val message = reqResponse.getString("message")
                        if (!message.contains("accepted", ignoreCase = true)) {
                            val errorKey = reqResponse.getString("error_key")
                            SPUtils.printLog(TAG, "liveness ml error $errorKey")
                            addLogToArray("Face Decline: $errorKey")
                            lifecycleScope.launch(Dispatchers.Main) {
                                showErrorText(errorKey, lastErrorKey)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // With rejectCount at 3 or more the oval shrinks, and decreaseFaceOvalSize sends
                // the next frame after its one second wait; below 3 the next frame is sent at
                // once.
                if (rejectCount >= 3) {
                    increaseOrDecreaseFaceOval(false)
                    changeAutoCaptureOverlayColor(3)
                } else {
                    sendProofToML()
                }
            }
        } else {
            reqResponse.getString("error_key")
            val isAccepted = reqResponse.getString("result").equals("true", ignoreCase = true)
            // currentSide holds the whole side name, so a reply side of "FRONT" matches
            // "FRONT_SIDE"; address captures ignore the side entirely.
            val isSameSide = currentSide.contains(reqResponse.getString("side"))
            val isValidSide = if (mainViewModel.currentService.value == "address") true else isSameSide
            if (isAccepted && isValidSide) {
                val conf = reqResponse.getString("clear_conf")
                rejectCount = 0
                // The score is stored under latestBitmap, the frame that sendProofToML last sent.
                frameMap[latestBitmap] = conf.toDouble()
                docAcceptCount++
                showHoldStillText(true)
                addLogToArray("document accepted")
                changeAutoCaptureOverlayColor(2)
                // Two accepted frames in a row are needed before a document is captured. Any
                // rejection resets docAcceptCount to 0. The capture updates the views, so it runs
                // on the main thread, as the face's does.
                if (docAcceptCount == 2) {
                    isManualCapture = false
                    lifecycleScope.launch(Dispatchers.Main) { postDetection() }
                } else {
                    sendProofToML()
                }
            } else {
                // Any rejection or wrong side breaks the run: the counter and stored frames reset
                // and the overlay turns red.
                showHoldStillText(false)
                docAcceptCount = 0
                frameMap.clear()
                changeAutoCaptureOverlayColor(3)
                rejectCount++
                if (!isCaptured && isProofSentToML) {
                    val errorMsg = reqResponse.getString("error_msg")
                    // A decline whose error message contains "accepted" is a wrong side, so the
                    // error text is keyed by the expected side and names the document.
                    if (errorMsg.contains("accepted", ignoreCase = true)) {
                        activity?.runOnUiThread { showErrorText(currentSide, lastErrorKey) }
                        addLogToArray("document decline: $currentSide")
                    } else {
                        val errorText = reqResponse.getString("error_key")
                        addLogToArray("document decline: $errorText")
                        activity?.runOnUiThread { showErrorText(errorText, lastErrorKey) }
                    }
                }
                sendProofToML()
            }
        }
    }

    /**
     * The reply is copied into a local before launching, because the next message may overwrite
     * reqResponse before the main dispatcher runs the coroutine; faceOvalResponse is then set on
     * the main thread.
     */
    private fun increaseOrDecreaseFaceOval(isIncrease: Boolean) {
        val response = reqResponse
        try {
            lifecycleScope.launch(Dispatchers.Main) {
                faceOvalResponse = response
                if (isIncrease) increaseFaceOvalSize() else decreaseFaceOvalSize()
            }
        } catch (e: Exception) {
            e.message
            SPUtils.printLog(TAG, "is face proof taken")
            tvAutoCaptureTimer.visibility = View.GONE
        }
    }

    /**
     * Marks both overlays connected, turns them yellow and logs which capture started: back side,
     * face or document.
     */
    fun handleSocketOpen() {
        SPUtils.printLog(TAG, "ML Socket open")
        autoCaptureBinding.mainAutoCaptureFaceLayout.socketConnected = true
        autoCaptureBinding.mainAutoCaptureDocLayout.socketConnected = true
        changeAutoCaptureOverlayColor(1)
        if (currentSide == "BACK_SIDE") {
            SocketIOManager.saveLog("SPMOB32", "")
        } else {
            val event = if (mainViewModel.currentService.value == "face") "SPMOB28" else "SPMOB30"
            SocketIOManager.saveLog(event, "")
        }
    }

    /**
     * True only when the optional NFC activity class exists, the service is document, document_two
     * or address, the selected country's name is in the request's nfcCountries and the type is
     * passport. When no allowed country matches, the name is the text "null". The check is logged
     * whenever class and service qualify.
     */
    fun hasNFC(): Boolean {
        val classAvailable = SPUtils.isClassAvailable("nfc.shuti.sdk.nfc.NFCActivity")
        val service = mainViewModel.currentService.value
        var hasNfc = false
        val isDocumentService =
            service == "document" || service == "document_two" || service == "address"
        if (classAvailable && isDocumentService) {
            val nfcCountries = mainViewModel.verificationResponse.data?.request?.nfcCountries
            val countryName = mainViewModel.verificationResponse.data?.allowedCountries
                ?.firstOrNull { it.iso == mainViewModel.countryCode.lowercase(Locale.ROOT) }
                ?.nicename
            val selectedCountry = countryName.toString()
            val countryExists = nfcCountries != null && nfcCountries.contains(selectedCountry)
            hasNfc = countryExists && mainViewModel.selectedType == "passport"
            val nfcInfo = JSONObject()
            nfcInfo.put("selected_country", selectedCountry)
            nfcInfo.put("selected_supported_type", mainViewModel.selectedType)
            nfcInfo.put("country_exist_in_local_list", countryExists)
            SocketIOManager.saveLog("SPMOB100", nfcInfo.toString())
        }
        return hasNfc
    }

    fun hideZoomView() {
        autoCaptureBinding.zoomControl.resetZoom()
        autoCaptureBinding.zoomVisible = false
    }

    /**
     * Runs after an accepted face reply. The first call per enlargement shows the too far text and
     * grows the oval. The face then counts only if the reply's face_points elements 2 and 3 reach
     * 76 % of the crop width and 82 % of its height while the oval is not at its normal width.
     */
    suspend fun increaseFaceOvalSize() {
        val response = faceOvalResponse
        if (!isFaceOvalEnlarged) {
            showErrorText("face_too_far", lastErrorKey)
            animateFaceOval(largeFaceOvalWidth, largeFaceOvalHeight)
            isFaceOvalEnlarged = true
            addLogToArray("Face oval increase")
        }
        val faceRight = response.getJSONArray("face_points").get(2)
        val faceBottom = response.getJSONArray("face_points").get(3)
        val croppedWidth = croppedBitmap.width
        val pointX = faceRight.toString().toInt()
        val croppedHeight = croppedBitmap.height
        val pointY = faceBottom.toString().toInt()
        // For a 600 x 800 crop the limits are 456 and 656, so points 470 and 700 pass and a
        // capture starts on that first accept, while 440 and 700 clear the counters and send
        // another frame.
        val isFaceLargeEnough = pointX >= croppedWidth * 0.76 && pointY >= croppedHeight * 0.82 &&
                mainView.layoutParams.width != faceOvalWidth
        if (isFaceLargeEnough) {
            lifecycleScope.launch(Dispatchers.Main) {
                errorLayout.visibility = View.GONE
            }
            faceAcceptCount++
            val conf = response.getString("clear_conf")
            frameMap[latestBitmap] = conf.toDouble()
            if (faceAcceptCount == 1) {
                addLogToArray("Face accept")
                isManualCapture = false
                isFaceCaptured = true
                postDetection()
            } else {
                sendProofToML()
            }
        } else {
            addLogToArray("Large oval but face is not 70%")
            lifecycleScope.launch(Dispatchers.Main) {
                tvAutoCaptureTimer.visibility = View.GONE
            }
            faceAcceptCount = 0
            frameMap.clear()
            if (!isFaceCaptured) {
                // The one second wait is added only when the oval is not enlarged, leaving time
                // before the next frame.
                if (!isFaceOvalEnlarged) {
                    delay(1000L)
                }
                sendProofToML()
            }
        }
    }

    /**
     * A face captured automatically is uploaded straight away instead of waiting on the preview's
     * continue button.
     */
    fun isDirectUpload(): Boolean {
        return mainViewModel.currentService.value == "face" && autoCapture == "1"
    }

    /**
     * Manual capture, possible only after at least one frame was decoded. Setting rejectCount to
     * 10 means a face rejection arriving afterwards takes the shrink branch instead of sending
     * another frame.
     */
    fun onCaptureButtonClicked() {
        rejectCount = 10
        if (::completeFrame.isInitialized) {
            SPUtils.printLog(TAG, "onCaptureButtonClicked completeFrame.isInitialized")
            isManualCapture = true
            // A preview capture uses the PreviewView bitmap, which is null before the preview
            // shows a frame; a framed document is cut to the overlay first.
            if (captureFromPreview) {
                SocketIOManager.saveLog("SPMOB27", "Capture From Preview")
                var capturedPreview = autoCaptureBinding.previewView.bitmap
                if (capturedPreview != null) {
                    if (mainViewModel.currentService.value != "face" &&
                        mainViewModel.currentService.value != "consent" &&
                        autoCaptureBinding.showFrame == true
                    ) {
                        if (capturedPreview.height <= 0) {
                            SPUtils.printLog(TAG, "onCaptureButtonClicked Capture From Preview return")
                            return
                        }
                        capturedPreview = cropBitmap(capturedPreview)
                    }
                    latestBitmap = capturedPreview
                    showManualCapture()
                }
            } else {
                // Without preview capture, a framed document uses the last crop and returns
                // without capturing if none exists yet; face, consent and frameless captures use
                // the whole frame.
                val selectedBitmap: Bitmap
                if (mainViewModel.currentService.value != "face" &&
                    mainViewModel.currentService.value != "consent"
                ) {
                    if (autoCaptureBinding.showFrame == true && ::croppedBitmap.isInitialized) {
                        selectedBitmap = croppedBitmap
                    } else {
                        if (autoCaptureBinding.showFrame == true && !::croppedBitmap.isInitialized) {
                            return
                        }
                        selectedBitmap = completeFrame
                    }
                } else {
                    selectedBitmap = completeFrame
                }
                latestBitmap = selectedBitmap
                SPUtils.printLog(TAG, "onCaptureButtonClicked croppedBitmap.isInitialized")
                if (::latestBitmap.isInitialized) {
                    SPUtils.printLog(TAG, "onCaptureButtonClicked latestBitmap.isInitialized")
                    showManualCapture()
                }
            }
        }
    }

    /**
     * Shows latestBitmap as the manual capture. The camera is stopped before the image is shown,
     * so no later frame replaces latestBitmap.
     */
    private fun showManualCapture() {
        stopCamera()
        bottomSheetDialog.cancel()
        setImageAfterCapture(latestBitmap)
        autoCaptureBinding.ivButtonCapture.isEnabled = false
        autoCaptureBinding.captureButtonEnabled = false
    }

    /**
     * CameraX reports torch state 0 for off, so any other value turns the torch off; the icon
     * follows the new state.
     */
    fun onFlashClicked() {
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            if (camera!!.cameraInfo.torchState.value != 0) {
                camera!!.cameraControl.enableTorch(false)
                autoCaptureBinding.ivButtonFlash.setImageResource(R.drawable.sp_ic_flash_off_white)
            } else {
                camera!!.cameraControl.enableTorch(true)
                autoCaptureBinding.ivButtonFlash.setImageResource(R.drawable.sp_ic_flash_on_white)
            }
        }
    }

    /**
     * Runs only after a front capture filled nfcImageBase64. Text recognition from the optional
     * module is started by reflection and its result only logged; missing classes or methods are
     * printed and skipped. The NFC request is sent either way, and its reply goes to
     * handleNfcResponse.
     */
    fun processNfc() {
        nfcImageBase64?.let { image ->
            val bitmap = latestBitmap
            try {
                // The ML Kit helper lives in the optional NFC module
                val mlKitClass = Class.forName("nfc.shuti.sdk.util.MlKitManager")
                val getInstance = mlKitClass.getMethod("getInstance")
                val mlKitManager = getInstance.invoke(null)
                if (mlKitManager != null) {
                    val startTextRecognition = mlKitClass.getMethod(
                        "startTextRecognition",
                        Bitmap::class.java,
                        Function1::class.java
                    )
                    val itemClickListener: (Any?) -> Unit = { recognizedText ->
                        if (isAdded) SPUtils.printLog(TAG, recognizedText.toString())
                    }
                    startTextRecognition.invoke(mlKitManager, bitmap, itemClickListener)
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
            autoCaptureBinding.nfcLoading = true
            SocketIOManager.saveLog("SPMOB37", "NFC Socket emit")
            NfcConnectionHandler.connect(image) { response -> handleNfcResponse(response) }
        }
    }

    /**
     * Removes the camera state observer that startCamera added with this fragment as owner.
     */
    fun removeObservers() {
        camera?.cameraInfo?.cameraState?.removeObservers(this)
    }

    /**
     * Returns the input itself for 0 degrees, and also when the rotated copy runs out of memory,
     * so callers may get an unrotated frame.
     */
    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        var result = bitmap
        if (degrees != 0f) {
            val matrix = Matrix()
            matrix.postRotate(degrees)
            try {
                result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } catch (e: OutOfMemoryError) {
            }
        }
        return result
    }

    /**
     * Frames for the frame socket are JPEG quality 50, Base64 without line breaks, tagged with
     * request id and service.
     */
    fun sendFrameToNsSocket(bitmap: Bitmap) {
        val frameData = JSONObject()
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
        val encodedFrame = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
        frameData.put("request_id", mainViewModel.requestId)
        frameData.put("frame", encodedFrame)
        frameData.put("service_name", mainViewModel.currentService.value)
        NsServiceSocketConnectionHandler.sendFrame(frameData)
    }

    /**
     * Face captures and framed documents need isFaceDetected and captureAllowed; frameless
     * documents need only captureAllowed. For a framed document, isFaceDetected is false unless
     * something outside setCameraLayout sets it.
     */
    fun shouldShowCaptureButton(): Boolean {
        val isFaceOrFrame =
            mainViewModel.currentService.value == "face" || autoCaptureBinding.showFrame == true
        return (isFaceOrFrame && isFaceDetected && autoCaptureBinding.captureAllowed == true) ||
                (!isFaceOrFrame && autoCaptureBinding.captureAllowed == true)
    }

    /**
     * Without a frame the animation view is taken from the main layout, otherwise it stays the one
     * setCameraLayout took from the document overlay. A callback is posted for 7 s later;
     * hideFlipAnimation drops it.
     */
    fun showFlipAnimation() {
        if (autoCaptureBinding.showFrame == false) {
            flipView = autoCaptureBinding.spLottieFlipAnimation
        }
        flipHandler = Handler(Looper.getMainLooper())
        flipView.visibility = View.VISIBLE
        flipView.playAnimation()
        flipHandler?.postDelayed(RunDispatcher(this, 4), 7000L)
    }

    fun hideFlipAnimation() {
        flipView.visibility = View.GONE
        flipHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Showing only when hidden keeps repeated taps from stacking the show call.
     */
    fun showInstructionsSheet() {
        if (!bottomSheetDialog.isShowing) {
            bottomSheetDialog.show()
        }
    }

    /**
     * Sizes the face oval from the screen without system bars, then starts the camera: analysis
     * frames at a target resolution and a preview, bound to this fragment's lifecycle. Face and
     * consent use the front camera, the rest the back.
     */
    @Suppress("DEPRECATION")
    fun startCamera() {
        SPUtils.printLog(TAG, "startCamera function")
        val screenWidth: Int
        val screenHeight: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            screenWidth = windowMetrics.bounds.width() - insets.left - insets.right
            screenHeight = windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
            screenHeight = displayMetrics.heightPixels
        }
        // On a 1080 x 2340 usable screen the normal oval is 540 x 819 and the large one 756 x
        // 1287; later starts only reapply the normal size.
        if (mainViewModel.currentService.value == "face" && isFirstFaceLayout) {
            val width = screenWidth.toDouble()
            val height = screenHeight.toDouble()
            faceOvalWidth = (0.5 * width).toInt()
            faceOvalHeight = (0.35 * height).toInt()
            largeFaceOvalWidth = (width * 0.7).toInt()
            largeFaceOvalHeight = (height * 0.55).toInt()
            val layoutParams = mainView.layoutParams
            layoutParams.width = faceOvalWidth
            layoutParams.height = faceOvalHeight
            mainView.layoutParams = layoutParams
            isFirstFaceLayout = false
        } else if (mainViewModel.currentService.value == "face") {
            val layoutParams = mainView.layoutParams
            layoutParams.width = faceOvalWidth
            layoutParams.height = faceOvalHeight
            mainView.layoutParams = layoutParams
        }

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // Portrait 1080 x 1920 is asked for, except 1920 x 1080 for a frameless address; face and
        // consent drop to 720 x 1280 when the front camera does not list the target.
        var targetSize = if (mainViewModel.currentService.value == "address" &&
            autoCaptureBinding.showFrame == false
        ) {
            Size(1920, 1080)
        } else {
            Size(1080, 1920)
        }
        if (mainViewModel.currentService.value == "face" || mainViewModel.currentService.value == "consent") {
            val isSupported = isSupportedResolution(requireActivity(), targetSize)
            SPUtils.printLog(TAG, "isSupportedResolution $isSupported")
            if (!isSupported) {
                targetSize = Size(720, 1280)
            }
        }
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer still holds one, so each
        // analysed frame is the newest available.
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetRotation(Surface.ROTATION_0)
            .setTargetResolution(targetSize)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        // The reference time is shared with analyzeFrame through the adapter, which moves it
        // forward on each frame.
        val initialStartTime = Ref.LongRef()
        initialStartTime.element = System.currentTimeMillis()
        // The analyzer runs on the main executor. The JPEG conversion in analyzeFrame moves to the IO
        // dispatcher so it does not block the UI.
        imageAnalysis?.setAnalyzer(ContextCompat.getMainExecutor(requireContext()), FragmentCallbackAdapter(this, initialStartTime, 0))

        // Runs once the provider is ready; everything is unbound first so a retake does not bind a
        // second time.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(autoCaptureBinding.previewView.surfaceProvider)
            }
            val cameraSelector = when (mainViewModel.currentService.value) {
                "face", "consent" -> CameraSelector.DEFAULT_FRONT_CAMERA
                else -> CameraSelector.DEFAULT_BACK_CAMERA
            }
            try {
                if (::cameraProvider.isInitialized) {
                    cameraProvider.unbindAll()
                }
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis, preview)
                camera?.let {
                    it.cameraInfo.cameraState.observe(this) { cameraState ->
                        cameraState.error?.let { error -> SPUtils.printLog(TAG, error.toString()) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                SPUtils.printLog(TAG, "camera exception $e")
            }
            camera?.cameraInfo?.let { cameraInfo ->
                val camera2Info = Camera2CameraInfo.from(cameraInfo)
                val lensFacing = camera2Info.getCameraCharacteristic(CameraCharacteristics.LENS_FACING)
                // The values are the CameraCharacteristics constants for front, back and external
                // lenses.
                val lens = when (lensFacing) {
                    0 -> "front"
                    1 -> "back"
                    2 -> "external"
                    else -> "unknown"
                }
                cameraFingerprint.put("lens_facing", lens)
                val usbManager = requireActivity().getSystemService(Context.USB_SERVICE) as UsbManager
                cameraFingerprint.put("usb_detected", usbManager.deviceList.isNotEmpty())
                SPUtils.printLog(TAG, "actual using lens is: $lens")
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Records timing for the fingerprint, runs the fake stream check at most every 400 ms, then
     * decodes the frame on the IO dispatcher and hands it to toBitmap on the main thread.
     */
    fun analyzeFrame(initialStartTime: Ref.LongRef, image: ImageProxy) {
        SPUtils.printLog(TAG, "imageAnalysis Frame")
        val now = System.currentTimeMillis()
        if (!cameraFingerprint.has("frame_resolution")) {
            cameraFingerprint.put("frame_resolution", "${image.width}*${image.height}")
        }
        // The first frame does not move the reference, so the second still counts from setup:
        // setup at 0 ms and frames at 600, 633 and 666 ms give initial_frame_time 0.6 and add
        // 0.633, then 0.033, to totalFrameTime.
        if (frameCount == 0) {
            cameraFingerprint.put("start_time", now)
            cameraFingerprint.put("initial_frame_time", (now - initialStartTime.element) / 1000.0)
        } else {
            val frameTime = (now - initialStartTime.element) / 1000.0
            totalFrameTime += frameTime
            initialStartTime.element = System.currentTimeMillis()
        }
        frameCount++
        // Fake stream detection runs at most every 400 ms
        val checkTime = System.currentTimeMillis()
        // With frames every 33 ms, the first frame at or after 400 ms since the last check runs
        // the next one.
        val shouldCheckStream = if (checkTime - lastFakeCheckTime >= 400L) {
            lastFakeCheckTime = checkTime
            true
        } else {
            false
        }
        if (shouldCheckStream) {
            fakeStreamDetector.detect(image, lifecycleScope) { isFake ->
                handleFakeStreamResult(isFake)
            }
        }
        // The image is closed only after its planes are read, and in every case, even when the
        // conversion fails, so the analyzer keeps delivering frames.
        lifecycleScope.launch(Dispatchers.IO) {
            val mediaImage = image.image
            if (mediaImage != null) {
                val jpegBytes = toJpegImage(mediaImage)
                frameBytes = jpegBytes
                if (jpegBytes != null) {
                    val frame = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)
                    originalBitmap = frame
                    // Frames are rotated by the camera's reported rotation before cropping, so
                    // crops match the portrait overlay.
                    completeFrame = rotateBitmap(frame, image.imageInfo.rotationDegrees.toFloat())
                    current = System.currentTimeMillis()
                    withContext(Dispatchers.Main) { toBitmap() }
                }
            }
            image.close()
        }
    }

    /**
     * Runs on the main dispatcher because CameraX unbinding and observer removal are main-thread
     * calls.
     */
    fun stopCamera() {
        lifecycleScope.launch(Dispatchers.Main) {
            removeObservers()
            if (::cameraProvider.isInitialized) {
                cameraProvider.unbindAll()
            }
        }
    }

    fun tapToFocus() {
        autoCaptureBinding.previewView.setOnTouchListener(TouchDispatcher(this, 0))
    }

    /**
     * Without a frame every touch focuses at the touch point. With a frame only ACTION_DOWN
     * focuses: on the point when it lies inside the overlay's bounds, on the overlay centre
     * otherwise. The touch is still passed to the view.
     */
    fun onPreviewTouch(touchedView: View?, event: MotionEvent): Boolean {
        touchedView!!.performClick()
        if (autoCaptureBinding.showFrame == false) {
            focusOnPoint(event.x, event.y)
        } else if (event?.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y
            val left = mainView.x
            val right = mainView.x + mainView.width
            val top = mainView.y
            val bottom = mainView.y + mainView.height
            // Focus inside the frame, else on the frame's centre
            if (x >= left && x <= right && y >= top && y <= bottom) {
                focusOnPoint(event.x, event.y)
            } else {
                focusOnCenter()
            }
        }
        return touchedView.onTouchEvent(event)
    }

    /**
     * Cuts the latest frame to the overlay and sends it for scoring and to the frame socket.
     * Address captures of unsupported types do nothing; consent frames are never scored but still
     * reach the frame socket, uncropped only for face.
     */
    fun toBitmap() {
        SPUtils.printLog(TAG, "to bitmap function")
        val service = mainViewModel.currentService.value
        val isAddress = service == "address"
        val isFace = service == "face"
        val isConsent = service == "consent"
        if (!isAddress || mainViewModel.selectedType in supportedCardTypes) {
            if (::completeFrame.isInitialized) {
                var shouldSendToML = true
                if (isFace) {
                    croppedBitmap = cropBitmap(completeFrame)
                } else if (isConsent) {
                    shouldSendToML = false
                } else if (isAddress && mainViewModel.selectedType in supportedCardTypes) {
                    croppedBitmap = cropBitmap(completeFrame)
                } else {
                    croppedBitmap = cropBitmap(completeFrame)
                }
                // No frame is scored once a capture is shown, so replies after capture come only
                // from frames already sent.
                if (!isCaptured && shouldSendToML && isMlReady) {
                    sendProofToML()
                }
                if (!DataClass.disableNsFrame) {
                    lifecycleScope.launch {
                        sendFrameToNsSocket(if (isFace) completeFrame else croppedBitmap)
                    }
                }
            }
        }
    }

    /**
     * Builds an NV21 buffer from the three YUV_420_888 planes and compresses it to a full quality
     * JPEG. A 640 x 480 frame gives 307200 luma bytes and 320 x 240 chroma pairs, 460800 bytes in
     * all. Returns null when compression throws an IOException.
     */
    fun toJpegImage(image: Image): ByteArray? {
        require(image.format == ImageFormat.YUV_420_888) { "Invalid image format" }
        val width = image.width
        val height = image.height
        val yPlane = image.planes[0]
        val uPlane = image.planes[1]
        val vPlane = image.planes[2]
        val ySize = width * height
        // NV21 layout: full Y plane followed by interleaved V/U
        val nv21 = ByteArray(ySize / 2 + ySize)
        val yBuffer = yPlane.buffer
        yBuffer.rewind()
        val uBuffer = uPlane.buffer
        uBuffer.rewind()
        val vBuffer = vPlane.buffer
        vBuffer.rewind()
        val yRowStride = yPlane.rowStride
        val yPixelStride = yPlane.pixelStride
        var position = 0
        // Reading by row and pixel stride skips row padding; an index past the buffer yields 0.
        for (row in 0 until height) {
            val rowOffset = row * yRowStride
            for (col in 0 until width) {
                val index = col * yPixelStride + rowOffset
                nv21[position++] = if (index < yBuffer.limit()) yBuffer.get(index) else 0.toByte()
            }
        }
        val uvRowStride = uPlane.rowStride
        val uvPixelStride = uPlane.pixelStride
        // NV21 stores V before U for each pair. Both chroma planes are read with the U plane's
        // strides, and a missing byte becomes 0.
        for (row in 0 until height / 2) {
            for (col in 0 until width / 2) {
                val index = col * uvPixelStride + row * uvRowStride
                val vValue = if (index < vBuffer.limit()) vBuffer.get(index) else 0.toByte()
                val uValue = if (index < uBuffer.limit()) uBuffer.get(index) else 0.toByte()
                nv21[position++] = vValue
                nv21[position++] = uValue
            }
        }
        val yuvImage = YuvImage(nv21, ImageFormat.NV21, width, height, null)
        var jpegBytes: ByteArray? = null
        try {
            // The rectangle covers the whole frame at quality 100.
            ByteArrayOutputStream().use { out ->
                yuvImage.compressToJpeg(Rect(0, 0, image.width, image.height), 100, out)
                jpegBytes = out.toByteArray()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return jpegBytes
    }

    /**
     * Drops the oldest entry first, so with the default of 15 the sixteenth entry evicts the
     * first.
     */
    private fun addLogToArray(value: String, maxSize: Int = 15) {
        if (autoCaptureLogs.size >= maxSize) {
            autoCaptureLogs.removeAt(0)
        }
        autoCaptureLogs.add(value)
    }

    /**
     * Maps the overlay rectangle from screen pixels to bitmap pixels by proportion, adds a margin
     * and clamps the result inside the bitmap. It needs a laid out overlay, since a zero width or
     * height makes createBitmap throw. Without an activity the input is returned unchanged.
     */
    @Suppress("DEPRECATION")
    fun cropBitmap(bmpToCrop: Bitmap): Bitmap {
        var result = bmpToCrop
        if (activity != null) {
            val defaultDisplay = requireActivity().windowManager?.defaultDisplay
            val screenHeight = defaultDisplay!!.height
            val screenWidth = defaultDisplay.width
            val frameHeight = mainView.height
            val frameWidth = mainView.width
            val frameLeft = mainView.left
            val frameTop = mainView.top
            val bitmapHeight = bmpToCrop.height
            var widthFinal = bmpToCrop.width
            val marginRatio: Double
            val marginX: Int
            if (mainViewModel.currentService.value != "face") {
                // Document margins are a ten-thousandth of the frame size, so for frames under
                // 10000 px they round to 0; the face crop keeps 5 % of the oval height above and
                // below.
                marginRatio = 0.0001
                marginX = (frameWidth * 0.0001).toInt()
            } else {
                marginX = (frameWidth * 0.0).toInt()
                marginRatio = 0.05
            }
            val marginY = (frameHeight.toDouble() * marginRatio).toInt()
            // Map the frame position from screen to bitmap coordinates
            var x = if (mainViewModel.currentService.value == "face") {
                widthFinal / screenWidth
            } else {
                (frameLeft - marginX) * widthFinal / screenWidth
            }
            // For a face, x is bitmap width divided by screen width, 1 for 1080 and 1080, and the
            // clamp trims the full width to 1079, so mostly a horizontal band around the oval is
            // cut.
            if (mainViewModel.currentService.value != "face") {
                widthFinal = (marginX * 2 + frameWidth) * bmpToCrop.width / screenWidth
            }
            // Integer division truncates: a 1080 x 2340 screen, a 1080 x 1920 bitmap and a frame
            // at left 90, top 600, size 900 x 570 give x 90, y 492, width 900 and height 467.
            var y = (frameTop - marginY) * bitmapHeight / screenHeight
            var heightFinal = (marginY * 2 + frameHeight) * bitmapHeight / screenHeight
            // A negative start shrinks the size by the overflow and starts at 0; a rectangle
            // running past the edge is cut at the edge.
            if (x < 0) {
                widthFinal += x
                x = 0
            } else if (x + widthFinal > bmpToCrop.width) {
                widthFinal = bmpToCrop.width - x
            }
            if (y < 0) {
                heightFinal += y
                y = 0
            } else if (y + heightFinal > bitmapHeight) {
                heightFinal = bitmapHeight - y
            }
            result = Bitmap.createBitmap(bmpToCrop, x, y, widthFinal, heightFinal)
        }
        return result
    }

    /**
     * Focuses only (no exposure metering), and auto cancel is off, so focus holds at the point
     * until the next action.
     */
    private fun focusOnPoint(xValue: Float, yValue: Float) {
        val factory = autoCaptureBinding.previewView.meteringPointFactory
        val point = factory.createPoint(xValue, yValue)
        val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
            .disableAutoCancel()
            .build()
        camera?.cameraControl?.startFocusAndMetering(action)
    }

    /**
     * Status 1 picks the yellow oval drawable, 2 the green and 3 the red; any other value falls
     * back to yellow. The update is posted to the main thread since replies arrive from the
     * socket.
     */
    fun changeAutoCaptureOverlayColor(status: Int) {
        var color = Color.parseColor("#FAD92B")
        var drawableId = R.drawable.sp_yellow_oval
        when (status) {
            1 -> {
                color = Color.parseColor("#FAD92B")
                drawableId = R.drawable.sp_yellow_oval
            }

            2 -> {
                color = Color.parseColor("#0d997b")
                drawableId = R.drawable.sp_green_oval
            }

            3 -> {
                color = Color.parseColor("#EF5350")
                drawableId = R.drawable.sp_red_oval
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            mainView.setBackgroundResource(drawableId)
            if (::tvAutoCaptureTimer.isInitialized) {
                tvAutoCaptureTimer.setTextColor(color)
            }
        }
    }

    /**
     * Animates width and height from the current layout size to the targets over one second; the
     * extra layout request after that second lets the final size take effect.
     */
    fun animateFaceOval(targetWidth: Int, targetHeight: Int) {
        val widthAnim = ValueAnimator.ofInt(mainView.layoutParams.width, targetWidth)
        widthAnim.addUpdateListener(AnimationUpdateDispatcher(this, 1))
        val heightAnim = ValueAnimator.ofInt(mainView.layoutParams.height, targetHeight)
        heightAnim.addUpdateListener(AnimationUpdateDispatcher(this, 2))
        widthAnim.duration = 1000L
        heightAnim.duration = 1000L
        widthAnim.start()
        heightAnim.start()
        lifecycleScope.launch {
            delay(1000L)
            mainView.requestLayout()
        }
    }

    /**
     * Writes one animated height into the overlay's layout params; the width counterpart follows.
     */
    fun onOvalHeightChanged(valueAnimator: ValueAnimator) {
        val params = mainView.layoutParams
        params.height = valueAnimator.animatedValue as Int
        mainView.layoutParams = params
    }

    fun onOvalWidthChanged(valueAnimator: ValueAnimator) {
        val params = mainView.layoutParams
        params.width = valueAnimator.animatedValue as Int
        mainView.layoutParams = params
    }

    /**
     * Marks both overlays disconnected before closing the shared socket with the given reason.
     */
    fun closeAutoCaptureSocket(reason: String) {
        autoCaptureBinding.mainAutoCaptureFaceLayout.socketConnected = false
        autoCaptureBinding.mainAutoCaptureDocLayout.socketConnected = false
        AutoCaptureSocketConnectionHandler.closeSocket(reason)
    }

    /**
     * Help is shown only when asked for and the capture button is visible.
     */
    private fun updateHelpVisibility(isVisible: Boolean) {
        autoCaptureBinding.helpVisible =
            isVisible && autoCaptureBinding.ivButtonCapture.visibility == View.VISIBLE
    }

    /**
     * Prepares one capture: opens the capture socket, resets all per-capture state, sets texts and
     * the instruction steps for the service, binds the overlay views into mainView, errorLayout
     * and the timer text, then starts the camera and timer when asked. It must run before
     * startCamera, cropBitmap and the error handlers, which all use the views it assigns.
     */
    @Suppress("DEPRECATION")
    fun setCameraLayout(isRetake: Boolean, shouldStartCamera: Boolean) {
        SPUtils.printLog(TAG, "setCameraLayout $shouldStartCamera")

        // Socket events are passed to the matching handler by status; unknown statuses are
        // ignored.
        AutoCaptureSocketConnectionHandler.connect(mainViewModel, lifecycleScope) { response ->
            when (response.status) {
                SocketStatus.ON_OPEN -> handleSocketOpen()
                SocketStatus.ON_MESSAGE -> handleSocketMessage(response.message)
                SocketStatus.ON_CLOSING -> handleSocketClosing(response.message)
                SocketStatus.ON_CLOSED -> handleSocketClosed(response.message)
                SocketStatus.ON_FAILURE -> handleSocketFailure(response.message)
                SocketStatus.UNKNOWN -> {}
            }
        }

        val sensorCollector = SensorCollector(requireActivity()) { sensorData ->
            SPUtils.printLog(TAG, sensorData.toString())
        }
        lifecycleScope.launch(Dispatchers.Main) { sensorCollector.start() }

        // Frame timing restarts so the logged fps and average cover only this capture.
        frameCount = 0
        totalFrameTime = 0.0
        holdStillText = if (mainViewModel.currentService.value == "face") {
            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "3294")
        } else {
            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "3683")
        }
        autoCaptureLogs.clear()
        docAcceptCount = 0
        isTimerTextAnimated = false
        isFaceDetected = false
        skipDateFormatting = false
        isFaceCaptured = false
        isFaceOvalEnlarged = false
        autoCaptureBinding.appColors = AppColors
        autoCaptureBinding.captureButtonEnabled = false
        autoCaptureBinding.cameraVisible = true
        autoCaptureBinding.zoomVisible = false
        autoCaptureBinding.nfcLoading = false
        isManualCapture = false
        frameMap.clear()
        bottomSheetBinding.documentSteps = false
        bottomSheetBinding.faceSteps = false
        bottomSheetBinding.consentSteps = false
        bottomSheetBinding.addressSteps = false
        bottomSheetBinding.cardSteps = false
        // Clearing the detector's memory keeps a frame from the previous capture from counting as
        // a duplicate of the new one.
        fakeStreamDetector.previousSample = null
        fakeStreamDetector.duplicateCount = 0
        isFakeStream = false

        SocketIOManager.saveLog("SPMOB27", "Camera Screen")
        mainViewModel.setCaptureCompleted(false)

        if (mainViewModel.currentService.value != "face") {
            lifecycleScope.launch {
                delay(2500L)
            }
        } else {
            // For face, isFaceDetected turns true 2.5 s after this call.
            lifecycleScope.launch {
                delay(2500L)
                isFaceDetected = true
            }
        }

        when (mainViewModel.currentService.value) {
            "face" -> {
                autoCaptureBinding.ivButtonCapture.isEnabled = false
                autoCaptureBinding.captureButtonEnabled = false
                autoCaptureBinding.tvModel.visibility = View.VISIBLE
                autoCaptureBinding.tvTitle.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2351")
                autoCaptureBinding.tvSubtitle.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2781")
                autoCaptureBinding.captureButtonVisible = true
                autoCaptureBinding.documentService = false
                autoCaptureBinding.tvModel.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2963")
                bottomSheetBinding.faceSteps = true
                bottomSheetBinding.tvFaceStepHeading.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2963")
                bottomSheetBinding.tvFaceStepOne.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2964")
                bottomSheetBinding.tvFaceStepTwo.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2965")
            }

            "consent" -> {
                autoCaptureBinding.tvModel.visibility = View.VISIBLE
                bottomSheetBinding.consentSteps = true
                autoCaptureBinding.documentService = false
                bottomSheetBinding.tvConsentStepOne.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2797")
                bottomSheetBinding.tvConsentStepTwo.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "1662")
                bottomSheetBinding.tvConsentHeading.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "1641")
                autoCaptureBinding.captureButtonVisible = false
                autoCaptureBinding.tvSubtitle.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2782")
                autoCaptureBinding.tvTitle.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2353")
                // Both consent texts come from the first pending step when it is an object; a
                // withFace of "0" shows the short consent text, anything else the text that names
                // the document.
                val dataToShow = mainViewModel.verificationResponse.data?.pendingSteps
                    ?.let { SPUtils.run { it.checkIsObject() } }?.consentView?.dataToShow
                val consentView = mainViewModel.verificationResponse.data?.pendingSteps
                    ?.let { SPUtils.run { it.checkIsObject() } }?.consentView
                if (consentView?.withFace != null &&
                    consentView.withFace.equals("0", ignoreCase = true)
                ) {
                    val consentText = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "1615") +
                            "<br><font color=\"" + DataClass.configObject.themeColor + "\">" +
                            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "3061") +
                            consentView.dataToShow + "</font>"
                    autoCaptureBinding.tvModel.text = Html.fromHtml(consentText)
                } else {
                    val consentText = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2206")
                        .replace("{0}", mainViewModel.documentName) +
                            "<br><font color=\"" + DataClass.configObject.themeColor + "\">" +
                            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "3061") +
                            dataToShow + "</font>"
                    autoCaptureBinding.tvModel.text = Html.fromHtml(consentText)
                }
            }

            "document", "address", "document_two" -> {
                // Card steps and the capture button are shown only for types in
                // supportedCardTypes.
                bottomSheetBinding.cardSteps = mainViewModel.selectedType in supportedCardTypes

                // Address captures get tap to focus at once; the camera start below sets it again.
                if (mainViewModel.currentService.value == "address") {
                    lifecycleScope.launch(Dispatchers.IO) {
                        withContext(Dispatchers.Main) { tapToFocus() }
                    }
                    bottomSheetBinding.addressSteps = true
                    autoCaptureBinding.tvTitle.text =
                        SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2354")
                } else {
                    bottomSheetBinding.documentSteps = true
                    autoCaptureBinding.tvTitle.text =
                        SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2352")
                }
                autoCaptureBinding.tvSubtitle.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2782")

                autoCaptureBinding.captureButtonVisible = mainViewModel.selectedType in supportedCardTypes
                autoCaptureBinding.documentService = true

                // With a frame the side heading goes into the document overlay and the main model
                // text hides; without one the heading uses the main model text.
                if (autoCaptureBinding.showFrame == true) {
                    autoCaptureBinding.tvModel.visibility = View.GONE
                    SPUtils.setHeadingForDocumentSide(
                        currentSide,
                        mainViewModel,
                        autoCaptureBinding.mainAutoCaptureDocLayout.tvModel
                    )
                } else {
                    SPUtils.setHeadingForDocumentSide(
                        currentSide,
                        mainViewModel,
                        autoCaptureBinding.tvModel
                    )
                    autoCaptureBinding.tvModel.visibility = View.VISIBLE
                }
            }
        }

        // The document overlay is used when docLayoutVisible is true, otherwise the face overlay;
        // its frame, error text and timer become the views every later step writes to.
        if (autoCaptureBinding.docLayoutVisible == true) {
            val docLayout = autoCaptureBinding.mainAutoCaptureDocLayout
            docLayout.viewModel = docLayout.viewModel
            docLayout.socketConnected = false
            val frame = docLayout.flMain
            mainView = frame
            errorTextView = docLayout.errorText
            flipView = docLayout.spLottieFlipAnimation
            frame.visibility = View.VISIBLE
            tvAutoCaptureTimer = docLayout.timerText
            errorLayout = autoCaptureBinding.mainAutoCaptureDocLayout.errorLayout
        } else {
            val faceLayout = autoCaptureBinding.mainAutoCaptureFaceLayout
            mainView = faceLayout.flMain
            faceLayout.viewModel = faceLayout.viewModel
            faceLayout.socketConnected = false
            errorTextView = faceLayout.errorText
            faceLayout.flMain.visibility = View.VISIBLE
            tvAutoCaptureTimer = faceLayout.timerText
            // The float size setter takes sp, so the face timer starts at 2 sp and
            // animateTextSizeIncrease grows it from there.
            tvAutoCaptureTimer.textSize = 2f
            errorLayout = autoCaptureBinding.mainAutoCaptureFaceLayout.errorLayout
        }

        errorLayout.visibility = View.GONE
        if (::tvAutoCaptureTimer.isInitialized) {
            tvAutoCaptureTimer.visibility = View.GONE
        }
        updateHelpVisibility(false)
        mainViewModel.clearErrors()
        lastErrorKey = ""
        isFirstPostDetection = true
        isProofSentToML = false

        // Only a front side capture resets the front's flag; the back side always resets its own.
        if (currentSide == "FRONT_SIDE") {
            autoCapture = "0"
        }
        additionalAutoCapture = "0"
        isCaptured = false
        isMlReady = true

        autoCaptureBinding.viewModel = mainViewModel
        autoCaptureBinding.lifecycleOwner = this

        // A passport overlay is forced to a square through the constraint dimension ratio.
        if (mainViewModel.selectedType == "passport") {
            val params = mainView.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "1"
            mainView.layoutParams = params
        }

        autoCaptureBinding.tvZoomableImage.visibility = View.GONE
        val zoomParams = autoCaptureBinding.tvZoomableImage.layoutParams as RelativeLayout.LayoutParams
        zoomParams.bottomMargin = 0
        autoCaptureBinding.tvZoomableImage.layoutParams = zoomParams
        autoCaptureBinding.tvZoomableImage.invalidate()

        // Without shouldStartCamera no frame socket, camera or timer is started.
        if (shouldStartCamera) {
            NsServiceSocketConnectionHandler.connect(mainViewModel.requestId, lifecycleScope) { _, _ -> }
            lifecycleScope.launch {
                // A first start waits 500 ms before the camera starts; a retake starts at once.
                if (!isRetake) delay(500L)
                startCamera()
                tapToFocus()
            }
            // On a first start the timer waits for the instructions to close, checking every 500
            // ms; a retake starts it at once.
            if (!isRetake) {
                showInstructionsSheet()
                lifecycleScope.launch {
                    // The timer starts once the instructions are closed
                    while (bottomSheetDialog.isShowing) {
                        delay(500L)
                    }
                    autoCaptureTimer()
                }
            } else {
                autoCaptureTimer()
            }
        }

        // Only the face service resets the overlay to the yellow oval here.
        if ((mainViewModel.currentService.value == "face" || autoCaptureBinding.showFrame == true) &&
            mainViewModel.currentService.value == "face"
        ) {
            mainView.setBackgroundResource(R.drawable.sp_yellow_oval)
        }

        // The back side shows the flip animation as a hint to turn the document over.
        lifecycleScope.launch(Dispatchers.Main) {
            if (currentSide == "BACK_SIDE") showFlipAnimation()
        }
    }

    /**
     * The document counts as from the USA when a top-level valid_mrz value contains "USA", or when
     * response.predictions.country_code equals "USA" in any case.
     */
    private fun isUsaDocument(docResponse: JSONObject): Boolean {

        val countryDetected: Boolean =
            SPUtils.keyExistAndNotEmpty(docResponse, "valid_mrz") &&
                    docResponse["valid_mrz"].toString().contains("USA")

        if (countryDetected) {
            return true
        }

        return docResponse.has("response")
                && docResponse.getJSONObject("response").has("predictions")
                && docResponse.getJSONObject("response").getJSONObject("predictions")
            .has("country_code")
                && docResponse.getJSONObject("response").getJSONObject("predictions")
            .get("country_code").toString().equals("USA", ignoreCase = true)
    }

    /**
     * Shows a captured image and ends the capture: logs the camera fingerprint, hides the preview,
     * stops the timer, frame socket and torch, marks isCaptured, and stores the image as Base64
     * for the current side. A face is mirrored first, and a direct face upload submits right away.
     */
    private fun setImageAfterCapture(bitmap: Bitmap) {

        // Stop sending frames for analysis from here onward
        closeAutoCaptureSocket("sp_sdk_captured")

        // The start time is removed once read; when it is missing, the elapsed time counts from 0.
        val startTime: Long
        if (cameraFingerprint.has("start_time")) {
            startTime = cameraFingerprint.getLong("start_time")
            cameraFingerprint.remove("start_time")
        } else {
            startTime = 0L
        }
        // fps is frames over elapsed seconds truncated to an integer: 45 frames in 3.0 s give 15.
        val elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000.0
        cameraFingerprint.put("fps", (frameCount / elapsedSeconds).toInt())
        val averageFrameTime = String.format("%.2f", totalFrameTime / frameCount)
        cameraFingerprint.put("average_frame_time", averageFrameTime)
        SocketIOManager.saveLog("SPMOB76", cameraFingerprint.toString())
        SPUtils.printLog(TAG, "CamerafingerPrintObject: $cameraFingerprint")

        showHoldStillText(false)
        // A direct face upload keeps the preview visible, since no result screen follows.
        if (!(mainViewModel.currentService.value == "face" && autoCapture == "1")) {
            autoCaptureBinding.previewView.visibility = View.GONE
            autoCaptureBinding.capturedLayout.visibility = View.VISIBLE
            autoCaptureBinding.zoomControl.resetZoom()
        }
        autoCaptureCountDownTimer?.cancel()
        SocketIOManager.saveLog("SPMOB34", "Preview Screen")
        NsServiceSocketConnectionHandler.disconnect()
        errorLayout.visibility = View.GONE
        autoCaptureBinding.tvModel.visibility = View.GONE
        autoCaptureCountDownTimer?.cancel()
        camera?.cameraControl?.enableTorch(false)
        autoCaptureBinding.ivButtonFlash.setImageResource(R.drawable.sp_ic_flash_off_white)
        isCaptured = true

        // Front camera frames are mirrored horizontally so the result matches what the user saw.
        val finalBitmap: Bitmap
        if (mainViewModel.currentService.value == "face") {
            // Front camera frames are mirrored back for display
            val matrix = Matrix()
            matrix.preScale(-1.0f, 1.0f)
            val mirroredBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            autoCaptureBinding.ivThumbnail.setImageDrawable(
                SPUtils.getRoundedBitmap(requireActivity().resources, mirroredBitmap, 30.0f)
            )
            autoCaptureBinding.ivCapturedImage.setImageBitmap(mirroredBitmap)
            finalBitmap = mirroredBitmap
        } else {
            autoCaptureBinding.ivCapturedImage.setImageBitmap(bitmap)
            autoCaptureBinding.ivThumbnail.setImageDrawable(
                SPUtils.getRoundedBitmap(requireActivity().resources, bitmap, 30.0f)
            )
            finalBitmap = bitmap
        }

        // Two encodings are made: quality 70 for the NFC request, and 100 or 95 for the upload.
        val stream = ByteArrayOutputStream()
        val nfcStream = ByteArrayOutputStream()
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 70, nfcStream)
        val service = mainViewModel.currentService.value
        val isLandscapeAddress = service == "address" && autoCaptureBinding.showFrame == false
        // Documents get 100 unless they are frameless address captures not taken from the preview,
        // which get 95; face and consent get 100 only from the preview.
        val useFullQuality = if (service != "face" && service != "consent") {
            !isLandscapeAddress || captureFromPreview
        } else {
            captureFromPreview
        }
        val quality = if (useFullQuality) 100 else 95
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        val imageBytes = stream.toByteArray()
        val nfcBytes = nfcStream.toByteArray()
        // Only the front side fills the NFC image, so processNfc works from the front capture.
        if (currentSide == "FRONT_SIDE") {
            frontImageBase64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
            nfcImageBase64 = Base64.encodeToString(nfcBytes, Base64.NO_WRAP)
        } else if (currentSide == "BACK_SIDE") {
            backImageBase64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
        }
        lifecycleScope.launch {
            autoCaptureBinding.ivCapturedImage.setImageBitmap(
                if (mainViewModel.currentService.value == "face") finalBitmap else bitmap
            )
        }
        // Otherwise the camera hides and the result waits for continue or retake.
        if (!isDirectUpload()) {
            autoCaptureBinding.cameraVisible = false
        } else {
            submitProof()
        }
        changeAutoCaptureOverlayColor(1)
    }

    /**
     * Shows the text for a new error key while nothing is captured; a repeat of previousErrorKey
     * changes nothing. Unknown keys hide the error layout. The key is remembered in every case.
     */
    fun showErrorText(errorKey: String, previousErrorKey: String) {
        if (errorKey != previousErrorKey && !isCaptured) {
            errorLayout.visibility = View.VISIBLE
            if (activity != null && errorKey.isNotEmpty()) {
                val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                animation.duration = 250L
                animation.startOffset = 20L
                animation.repeatMode = Animation.REVERSE
                errorLayout.startAnimation(animation)
                // Face keys map to face phrases; several keys share one phrase, and a face hidden,
                // not real or not in oval key all show the same text.
                if (mainViewModel.currentService.value == "face") {
                    when (errorKey) {
                        "keep_your_face_still_for_a_second" -> errorTextView.text =
                            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "1799")

                        "closed_eye" -> errorTextView.text =
                            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "3138")

                        "face_hidden" -> errorTextView.text =
                            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2371")

                        "hold_still" -> errorTextView.text =
                            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "3683")

                        "face_too_far" -> errorTextView.text =
                            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2373")

                        "face_forward" -> errorTextView.text =
                            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2796")

                        "face_not_clear", "blurred_face" -> errorTextView.text =
                            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2372")

                        "face_not_real", "face_not_in_oval" -> errorTextView.text =
                            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2371")

                        "angle_issue" -> errorTextView.text =
                            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2374")

                        else -> errorLayout.visibility = View.GONE
                    }
                } else {
                    // Document keys include the side names sent for a wrong side. A blurred
                    // document also refocuses on the overlay centre.
                    when (errorKey) {
                        "blurred_document" -> {
                            errorTextView.text =
                                SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2368")
                            focusOnCenter()
                        }

                        "side_touching" -> errorTextView.text =
                            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2365")

                        "document_too_far" -> errorTextView.text =
                            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "2367")

                        "BACK_SIDE" -> errorTextView.text =
                            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "1313")
                                .replace("{0}", mainViewModel.documentName)

                        "FRONT_SIDE" -> errorTextView.text =
                            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "1312")
                                .replace("{0}", mainViewModel.documentName)

                        "missing_corners", "corners_missing" -> errorTextView.text =
                            if (SPUtils.isAlrajhiSettingWithArabicLanguage(mainViewModel)) {
                                "\u064a\u0631\u062c\u0649 \u0645\u062d\u0627\u0630\u0627\u0629 \u0627\u0644\u0647\u0648\u064a\u0629 \u062f\u0627\u062e\u0644 \u0627\u0644\u0627\u0637\u0627\u0631"
                            } else {
                                SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "3376")
                            }

                        else -> errorLayout.visibility = View.GONE
                    }
                }
            }
        }

        lastErrorKey = errorKey
    }

    /**
     * Updates are posted to the main thread. An accepted frame shows the hold still text and grows
     * it unless already growing; a rejection hides it.
     */
    private fun showHoldStillText(isAccepted: Boolean) {
        if (::tvAutoCaptureTimer.isInitialized) {
            // Called from the capture socket's thread: the text, like every view update here, is
            // set on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                tvAutoCaptureTimer.text = holdStillText
                if (isAccepted) {
                    if (!isTimerTextAnimated) animateTextSizeIncrease(20f)
                } else {
                    tvAutoCaptureTimer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Ends detection: stops NFC foreground dispatch, logs the event record and, for an automatic
     * capture, flags it as automatic for the current side and disables the button before the face
     * or document handler shows the best frame. A manual capture is already shown, so only the
     * logging runs.
     */
    private fun postDetection() {
        try {
            val nfcAdapter = NfcAdapter.getDefaultAdapter(requireActivity())
            nfcAdapter?.disableForegroundDispatch(requireActivity())
        } catch (e: Exception) {
            SPUtils.printLog(TAG, e.message.toString())
        }
        SPUtils.printLog(TAG, "post detection")
        SPUtils.printLog(TAG, "autoCaptureArray: $autoCaptureLogs")

        val logData = JSONObject()
        logData.put("autoCaptureArray", JSONArray(autoCaptureLogs))
        SocketIOManager.saveLog("SPMOB76", logData.toString())

        try {
            if (!isAdded) return

            if (!isManualCapture) {
                if (currentSide == "BACK_SIDE") additionalAutoCapture = "1" else autoCapture = "1"
                autoCaptureBinding.ivButtonCapture.isEnabled = false
                autoCaptureBinding.captureButtonEnabled = false
                lifecycleScope.launch {
                    if (mainViewModel.currentService.value == "face") {
                        handleSelfiePostDetection()
                    } else {
                        handleDocPostDetection()
                    }
                }
            }
        } catch (e: Exception) {
            SPUtils.printLog(TAG, "camera_issue_post_detection${e.message}")
        }
    }

    /**
     * Builds the upload request under the current service's name and hands it to
     * mainViewModel.uploadProof. The front image is always included, the back image only when
     * captured, and e_kyc data only on the NFC path. Country goes in only for document-like
     * services and selected_type for all but face.
     */
    fun submitProof() {

        mainViewModel.loadingState.postValue("SHOW_UPLOAD_LOADING")

        mainViewModel.setUploading(true)

        val uploadEndpoint = mainViewModel.uploadEndpoint
        val proofData = JSONObject()
        val request = JSONObject()
        mainViewModel.isUploadInProgress = true

        proofData.put("proof", SPUtils.getFilePrefix("capture") + frontImageBase64)
        if (isNfcFlow) {
            mainViewModel.isEkycEnabled = true
            // eKycData must parse as a JSON object here, or the constructor throws before the
            // upload starts.
            proofData.put("e_kyc", JSONObject(eKycData))
        }

        if (backImageBase64.isNotEmpty()) {
            proofData.put("additional_auto_capture", additionalAutoCapture)
            proofData.put("additional_proof", SPUtils.getFilePrefix("capture") + backImageBase64)
        }

        proofData.put("proof_metadata", null)

        if (additionalProofMetadata.isNotEmpty()) {
            proofData.put("additional_proof_metadata", additionalProofMetadata)
        }

        if (mainViewModel.currentService.value != "consent" &&
            mainViewModel.currentService.value != "face"
        ) {
            proofData.put("country", mainViewModel.countryCode)
        }

        if (mainViewModel.currentService.value != "face") {
            proofData.put("selected_type", mainViewModel.selectedType)
        }

        proofData.put("proof_upload_method", "Captured")
        proofData.put("auto_capture", autoCapture)

        request.put(mainViewModel.currentService.value!!, proofData)
        request.put("proof_upload_method", "Captured")
        request.put("initiated_source", SPUtils.initiatedSdkType())
        request.put("initiated_source_version", SPUtils.initiatedSdkVersion())
        request.put("request_id", mainViewModel.requestId)
        request.put("source", "user")

        if (isNfcFlow) {
            mainViewModel.isEkycEnabled = true
            request.put("ekyc_source", SPUtils.eKycSourceRequestID(mainViewModel.requestId))
        }
        mainViewModel.uploadProof(uploadEndpoint, request, mainViewModel.authToken)
    }

    /**
     * When the socket is connected, sends the current crop at JPEG quality 50 on the Default
     * dispatcher and points latestBitmap at it, so the reply's score is stored under that frame.
     * Otherwise it reconnects when the handler allows it and the network reports internet access.
     */
    private fun sendProofToML() {
        if (AutoCaptureSocketConnectionHandler.isConnected()) {
            SPUtils.printLog(TAG, "sendProofToML")
            isProofSentToML = true
            lifecycleScope.launch(Dispatchers.Default) {
                if (::croppedBitmap.isInitialized) {
                    latestBitmap = croppedBitmap
                    val stream = ByteArrayOutputStream()
                    croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                    val frame = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
                    if (mainViewModel.currentService.value == "face") AutoCaptureSocketConnectionHandler.sendFaceProof(frame)
                    else AutoCaptureSocketConnectionHandler.sendDocumentProof(frame, currentSide)
                }
            }
        } else if (AutoCaptureSocketConnectionHandler.shouldReconnect()) {
            val activity = requireActivity()
            if (SPUtils.isNetworkAvailable(activity) && SPUtils.doesNetworkHasInternet()) {
                AutoCaptureSocketConnectionHandler.reconnect()
            } else {
                SPUtils.printLog(TAG, "no internet availble")
            }
        }
    }

    /**
     * mainView.x and y are the overlay's offsets in its parent, so the focus point is the overlay
     * centre in those coordinates.
     */
    fun focusOnCenter() {
        val x = mainView.x
        val y = mainView.y
        focusOnPoint(mainView.width / 2.0f + x, mainView.height / 2.0f + y)
    }
}
