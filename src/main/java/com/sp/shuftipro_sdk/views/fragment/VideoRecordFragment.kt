/*
 * Records a short video clip with CameraX for a verification step, lets the user replay it, and
 * uploads it as Base64 inside a JSON request. A non-null value from the OCR-result LiveData calls
 * showRecordingLayout. That method sets up the screen for the current service and, unless told to
 * skip the delay, waits one second before videoRecordingConfiguration builds a fresh VideoCapture
 * and binds the camera. The capture button switches between startRecording and stopRecording.
 * stopRecording encodes the temp file into frontProofPath or backProofPath, depending on sideType.
 * The recorder's Finalize event starts playback for review, and Continue either moves on to the
 * back side or builds the upload payload.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.MediaStore
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.util.concurrent.ListenableFuture
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.databinding.FragmentVideoRecordBinding
import com.sp.shuftipro_sdk.databinding.InstructionBottomSheetBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.VideoRecordViewModel
import com.yabimoney.R

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

private val TAG: String = VideoRecordFragment::class.java.simpleName

class VideoRecordFragment : BaseFragment() {

    /**
     * Selected types treated as physical documents: for these, the flash control is shown and the
     * second bottom-sheet step is turned on.
     */
    private val documentTypes = arrayOf("id_card", "passport", "driving_license", "credit_or_debit_card")

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    private val viewModel: VideoRecordViewModel by lazy {
        ViewModelProvider(requireActivity())[VideoRecordViewModel::class.java]
    }

    /**
     * Shared with the activity and its other fragments; it holds the current service name,
     * selected type, translations and the upload entry point.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var instructionTopHeading: TextView

    private var instructionButton: ImageView? = null

    /**
     * Created by showFlipAnimation; it runs the delayed hiding of the loading animation.
     */
    var handler: Handler? = null

    private lateinit var cameraProvider: ProcessCameraProvider
    private lateinit var cameraSelector: CameraSelector
    private lateinit var preview: Preview
    private var camera: Camera? = null

    /**
     * Rebuilt on each videoRecordingConfiguration call, so every bind uses a new Recorder.
     */
    private lateinit var videoCapture: VideoCapture<Recorder>
    private lateinit var qualitySelector: QualitySelector
    /**
     * Set by startRecording and stopped in stopRecording; it is not set back to null after
     * stopping.
     */
    private var recording: Recording? = null
    /**
     * Path of the current temp file; onVideoRecordEvent reads it when the recorder finalizes, to
     * start playback.
     */
    private var videoPath = ""
    private var videoFile: File? = null
    /**
     * Either "FRONT_SIDE" or "BACK_SIDE"; it picks which proof field stopRecording, retake and
     * recording errors write to.
     */
    private var sideType = "FRONT_SIDE"
    /**
     * Holds the Base64 text of the front clip, as produced by stopRecording, not a file path; an
     * empty string means nothing has been captured yet.
     */
    private var frontProofPath = ""
    /**
     * Base64 text of the back clip; Continue checks for an empty value to decide whether a back
     * side still has to be recorded.
     */
    private var backProofPath = ""
    /**
     * Guards the capture button toggle; startRecording sets it back to false if the temp file
     * cannot be created.
     */
    private var isRecording = false
    /**
     * Created only once and reused by later recordings; start restarts it from the full five
     * seconds.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Inflated lazily with no parent, once per fragment instance, so the same binding is returned
     * again if onCreateView runs again.
     */
    private val autoCaptureBinding by lazy {
        DataBindingUtil.inflate<FragmentVideoRecordBinding>(
            layoutInflater,
            R.layout.fragment_video_record,
            null,
            false
        )
    }
    private lateinit var bottomSheetBinding: InstructionBottomSheetBinding

    /**
     * Handles back presses while the view exists, since it is registered with the view lifecycle
     * owner in onCreateView.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isAdded) {
                // When the back side is being recorded, going back ends the whole flow rather than
                // returning to the front side.
                if (sideType == "BACK_SIDE") {
                    mainViewModel.isCompleteLiveData.postValue(true)
                } else {
                    if (mainViewModel.showLoadingLiveData.value == true) {
                        mainViewModel.isCompleteLiveData.postValue(true)
                    } else if (mainViewModel.isLoading && mainViewModel.currentServiceNameLiveData.value == "address") {
                        mainViewModel.isLoading = false
                        stopRecording()
                        findNavController().navigateUp()
                    } else {
                        // For a destination whose label is in the list, the flow is marked
                        // complete; any other labelled destination stops the recording and pops
                        // one level; a destination without a label also completes the flow.
                        if (findNavController().currentBackStackEntry?.destination?.label != null) {
                            val label = findNavController().currentBackStackEntry?.destination?.label
                            if (label in listOf(
                                    "fragment_edd", "fragment_persistent",
                                    "fragment_auto_capture", "fragment_proof_upload",
                                    "phone_fragment", "fragment_video_record",
                                    "fragment_consent", "fragment_requirement",
                                    "fragment_ocr"
                                ) && label != "fragment_retry"
                            ) {
                                mainViewModel.isCompleteLiveData.value = true
                            } else {
                                stopRecording()
                                findNavController().navigateUp()
                            }
                        } else {
                            mainViewModel.isCompleteLiveData.postValue(true)
                        }
                    }
                }
            }
        }
    }

    // Camera functions

    fun bindCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // get() does not block here, because this runs from the future's listener after the
        // provider is ready.
        cameraProvider = cameraProviderFuture.get()
        preview = Preview.Builder().build()
        preview.setSurfaceProvider(autoCaptureBinding.previewView.surfaceProvider)

        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        // Face and consent clips use the front camera; every other service records with the back
        // camera.
        if (mainViewModel.currentServiceNameLiveData.value == "face" || mainViewModel.currentServiceNameLiveData.value == "consent") {
            cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        }
        try {
            // Unbinding first means only this preview and videoCapture stay bound to the fragment
            // lifecycle, even after a retake calls this again.
            cameraProvider.unbindAll()
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview, videoCapture
            )

            // Face keeps a zoom of 1x, and all other services, consent included, use 1.5x.
            if (mainViewModel.currentServiceNameLiveData.value == "face") {
                camera?.cameraControl?.setZoomRatio(1F)
            } else {
                camera?.cameraControl?.setZoomRatio(1.5F)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onFocusTouch(v: View, event: MotionEvent): Boolean {
        v.performClick()
        val x = event.x
        val y = event.y
        val factory: MeteringPointFactory = autoCaptureBinding.previewView.meteringPointFactory
        val point = factory.createPoint(x, y)
        // Auto-cancel is disabled, so the focus point stays locked until the next tap instead of
        // resetting after a timeout.
        val action = FocusMeteringAction.Builder(
            point, FocusMeteringAction.FLAG_AF
        )
            .disableAutoCancel()
            .build()
        camera?.cameraControl?.startFocusAndMetering(action)
        return v.onTouchEvent(event)
    }

    // Recording-preview functions

    @SuppressLint("ClickableViewAccessibility")
    private fun onPreviewTouch(v: View, event: MotionEvent): Boolean {
        if (autoCaptureBinding.videoPreview.isPlaying) {
            autoCaptureBinding.statusIcon.visibility = View.VISIBLE
            autoCaptureBinding.statusIcon.setImageResource(R.drawable.ic_video_play)
            autoCaptureBinding.videoPreview.pause()
        } else if (autoCaptureBinding.videoPreview.canPause()) {
            autoCaptureBinding.statusIcon.visibility = View.GONE
            autoCaptureBinding.videoPreview.start()
        }
        // Returns false, so the touch is not reported as consumed.
        return false
    }

    /**
     * Called on playback completion; it shows the play icon again so the user can replay the clip.
     */
    fun onPreviewReady(mp: MediaPlayer) {
        autoCaptureBinding.statusIcon.visibility = View.VISIBLE
    }

    fun hidePreviewLoader() {
        autoCaptureBinding.loadingAnimation.visibility = View.GONE
    }

    /**
     * Receives recorder events on the main executor passed in startRecording; only the Finalize
     * variants change state, and the others just log.
     */
    private fun onVideoRecordEvent(event: VideoRecordEvent) {
        if (event is VideoRecordEvent.Start) {
            SPUtils.printLog(TAG, "video start")
        } else if (event is VideoRecordEvent.Finalize && event.hasError()) {
            SPUtils.printLog(TAG, "video error ${event.error}")
            videoFile?.delete()
            videoFile = null
            stopRecording()
            if (sideType == "FRONT_SIDE") frontProofPath = "" else if (sideType == "BACK_SIDE") backProofPath = ""
            if (isAdded) {
                autoCaptureBinding.ivButtonCapture.setBackgroundResource(R.drawable.sp_ic_video_pause)
                showRecordingLayout(true, false)
            }
        } else if (event is VideoRecordEvent.Finalize) {
            // On a clean finish, stopRecording runs again, now that the file is complete, so the
            // proof for the current side is encoded from the finished clip.
            stopRecording()
            // Copied before the coroutine and the playback calls, so review uses the path of the
            // clip that just ended.
            val stopVideoPath = videoPath
            // The camera preview is hidden 200 ms later; showRecordingLayout shows it again after
            // its own 500 ms delay.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(200)
                autoCaptureBinding.previewView.visibility = View.GONE
                autoCaptureBinding.controlsDivider.visibility = View.VISIBLE
            }
            if (isAdded) {
                autoCaptureBinding.ivButtonCapture.setBackgroundResource(R.drawable.sp_ic_video_pause)
                // The loader shown here is hidden again by showRecordingLayout when a retake or
                // the back side starts.
                mainViewModel.showLoader()
                try {
                    autoCaptureBinding.videoPreview.setVideoPath(stopVideoPath)
                    autoCaptureBinding.videoPreview.setZOrderOnTop(false)
                    autoCaptureBinding.videoPreview.start()
                    autoCaptureBinding.statusIcon.visibility = View.GONE
                    // Shows the play icon once playback ends; see onPreviewReady.
                    autoCaptureBinding.videoPreview.setOnCompletionListener { onPreviewReady(it) }
                    autoCaptureBinding.showTimer = false
                    autoCaptureBinding.isLoading = true
                    SocketIOManager.saveLog("SPMOB34", "Preview Screen")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (event is VideoRecordEvent.Pause) {
            SPUtils.printLog(TAG, "video pause")
        } else if (event is VideoRecordEvent.Status) {
            SPUtils.printLog(TAG, "video status")
        } else if (event is VideoRecordEvent.Resume) {
            SPUtils.printLog(TAG, "video resume")
        }
    }

    /**
     * True for every service other than face and consent, including when the service name is null.
     */
    private fun checkBackSideRequired(): Boolean {
        return (mainViewModel.currentServiceNameLiveData.value != "face") &&
                (mainViewModel.currentServiceNameLiveData.value != "consent")
    }

    /**
     * Builds the upload body, with the proof object nested under the current service name. For
     * service "document", the result is {"document":{"proof":..., "country":...,
     * "selected_type":..., "proof_upload_method":"Captured"}, "proof_upload_method":"Captured",
     * ...}. The !! throws if no service name is set. The method also sets isSingleWebSdk to false
     * as a side effect.
     */
    private fun makeJsonObject(): JSONObject {
        val proofObject = JSONObject()
        val jsonObject = JSONObject()
        mainViewModel.isSingleWebSdk = false
        proofObject.put("proof", SPUtils.getFilePrefix("record") + frontProofPath)
        // The back clip is sent as additional_proof only if one was recorded.
        if (backProofPath.isNotEmpty()) {
            proofObject.put("additional_proof", SPUtils.getFilePrefix("record") + backProofPath)
        }
        // Country is left out for consent and face, while selected_type is left out only for face.
        if ((mainViewModel.currentServiceNameLiveData.value != "consent") &&
            (mainViewModel.currentServiceNameLiveData.value != "face")
        ) {
            proofObject.put("country", mainViewModel.countryCode)
        }
        if (mainViewModel.currentServiceNameLiveData.value != "face") {
            proofObject.put("selected_type", mainViewModel.selectedType)
        }
        proofObject.put("proof_upload_method", "Captured")
        jsonObject.put(mainViewModel.currentServiceNameLiveData.value!!, proofObject)
        jsonObject.put("proof_upload_method", "Captured")
        jsonObject.put("initiated_source", SPUtils.initiatedSdkType())
        jsonObject.put("initiated_source_version", SPUtils.initiatedSdkVersion())
        jsonObject.put("request_id", mainViewModel.requestId)
        jsonObject.put("source", "user")
        return jsonObject
    }

    private fun onFlashClicked() {
        // Does nothing on a camera without a flash unit. A torch state other than OFF, including
        // no value yet, turns the torch off.
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            if (camera?.cameraInfo?.torchState?.value == TorchState.OFF) {
                camera?.cameraControl?.enableTorch(true)
                autoCaptureBinding.ivButtonFlash.setImageResource(R.drawable.sp_ic_flash_on_white)
            } else {
                camera?.cameraControl?.enableTorch(false)
                autoCaptureBinding.ivButtonFlash.setImageResource(R.drawable.sp_ic_flash_off_white)
            }
        }
    }

    private fun showFlipAnimation() {
        // Handler() is bound to the calling thread's looper; here that is the main thread, because
        // this runs from the Continue click.
        handler = Handler()
        autoCaptureBinding.loadingAnimation.visibility = View.VISIBLE
        autoCaptureBinding.loadingAnimation.playAnimation()
        // The flip animation is hidden after a fixed seven seconds, whatever the recorder is
        // doing.
        handler?.postDelayed(Runnable {
            hidePreviewLoader()
        }, 7000)
    }

    private fun showInstructionsSheet() {
        if (!bottomSheetDialog.isShowing) bottomSheetDialog.show()
    }

    /**
     * Resets the screen for a new recording of the current side. skipStartDelay drops the
     * one-second wait before the camera is set up. showBottomSheet opens the instruction sheet
     * only when the delay is not skipped. Taps from Retake and for the back side therefore never
     * open it automatically.
     */
    private fun showRecordingLayout(skipStartDelay: Boolean, showBottomSheet: Boolean) {
        SocketIOManager.saveLog("SPMOB27", "Camera Screen")

        lifecycleScope.launch {
            if (!skipStartDelay) delay(1000)
            videoRecordingConfiguration()
        }
        // The flash control is shown only for a document type, and never for the face service.
        if (documentTypes.contains(mainViewModel.selectedType) && mainViewModel.currentServiceNameLiveData.value != "face") {
            autoCaptureBinding.isFlashOn = true
        } else {
            autoCaptureBinding.isFlashOn = false
        }
        autoCaptureBinding.ivButtonCapture.isEnabled = true
        autoCaptureBinding.showPreview = false
        // All five instruction steps are cleared first, so that only the step turned on for the
        // current service below is visible.
        bottomSheetBinding.fourthStepVisible = false
        bottomSheetBinding.fifthStepVisible = false
        bottomSheetBinding.thirdStepVisible = false
        bottomSheetBinding.firstStepVisible = false
        bottomSheetBinding.secondStepVisible = false
        mainViewModel.hideLoader()
        when (mainViewModel.currentServiceNameLiveData.value) {
            "document_two", "address", "document" -> {
                bottomSheetBinding.secondStepVisible =
                    documentTypes.contains(mainViewModel.selectedType)
                if (mainViewModel.selectedType == "passport") {
                    // A passport gets a square frame, with a dimension ratio of "1".
                    val constraintParam = autoCaptureBinding.flMain.layoutParams as ConstraintLayout.LayoutParams
                    constraintParam.dimensionRatio = "1"
                    autoCaptureBinding.flMain.layoutParams = constraintParam
                }
                SPUtils.setHeadingForDocumentSide(sideType, mainViewModel, autoCaptureBinding.tvModel)
                if (mainViewModel.currentServiceNameLiveData.value == "address") {
                    bottomSheetBinding.firstStepVisible = true
                    autoCaptureBinding.instructionText.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "2787")
                } else {
                    bottomSheetBinding.fourthStepVisible = true
                    instructionTopHeading.text = HtmlCompat.fromHtml(
                        "<b>" +
                                SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "12")
                                    .replaceFirstChar { it.titlecase() } + "</b> " + SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "1336"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    autoCaptureBinding.instructionText.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "2785")
                }
                autoCaptureBinding.counterText.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "2782")
            }
            "consent" -> {
                bottomSheetBinding.thirdStepVisible = true
                bottomSheetBinding.instructionTextEight.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "2797")
                bottomSheetBinding.instructionTextTen.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "243")
                bottomSheetBinding.instructionTextNine.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "327")
                    .replace("{0}", mainViewModel.translatedText)
                autoCaptureBinding.instructionText.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "1675")
                // Both values come from the pending steps' consentView. If withFace is "0", the
                // heading uses phrase 1230 and consentView.dataToShow. Otherwise, it uses phrase
                // 680 with translatedText in place of {0}. Both headings end with the text to
                // show, in the theme colour.
                val dataToShow =
                    mainViewModel.verificationResponse.data?.pendingSteps?.let { SPUtils.run { it.checkIsObject() } }?.consentView?.dataToShow
                val consentView =
                    mainViewModel.verificationResponse.data?.pendingSteps?.let { SPUtils.run { it.checkIsObject() } }?.consentView
                val withFace = consentView?.withFace
                if (withFace != null && withFace == "0") {
                    val headingString = (SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "1230") +
                            "<br><font color=\"" + DataClass.configObject.themeColor + "\">" +
                            SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "3061") + "${consentView?.dataToShow}" + "</font>")
                    autoCaptureBinding.tvModel.text = Html.fromHtml(headingString)
                } else {
                    val headingString = (SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "680").replace("{0}", mainViewModel.translatedText) +
                            "<br><font color=\"" + DataClass.configObject.themeColor + "\">" +
                            SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "3061") + "${dataToShow}" + "</font>")
                    autoCaptureBinding.tvModel.text = Html.fromHtml(headingString)
                }
            }
            "face" -> {
                autoCaptureBinding.tvModel.background = null
                autoCaptureBinding.showPreview = true
                autoCaptureBinding.tvModel.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "1224")
                autoCaptureBinding.instructionText.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "2789")
                autoCaptureBinding.counterText.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "2781")
                bottomSheetBinding.fifthStepVisible = true
                bottomSheetBinding.tvFaceInstructionOne.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "2963")
                bottomSheetBinding.tvFaceInstructionTwo.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "2964")
                bottomSheetBinding.tvFaceInstructionThree.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "2965")
            }
        }
        // The sheet closes by itself after four seconds.
        if (showBottomSheet && !skipStartDelay) {
            if (!bottomSheetDialog.isShowing) bottomSheetDialog.show()
            lifecycleScope.launch {
                delay(4000)
                bottomSheetDialog.dismiss()
            }
        }
        // The second argument is 0 here and 1 for the video preview in onCreateView.
        autoCaptureBinding.previewView.setOnTouchListener(VideoTouchListener(this, 0))
        autoCaptureBinding.showTimer = true
        if (autoCaptureBinding.isFlashOn == false && autoCaptureBinding.showTimer == false) {
            val layoutParams = autoCaptureBinding.tvModel.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = autoCaptureBinding.ivHelp.id
            autoCaptureBinding.tvModel.layoutParams = layoutParams
        }
        // If an error is flagged, the recording controls stay hidden.
        if (mainViewModel.isErrorLiveData.value == true) {
            autoCaptureBinding.controlsLayout.visibility = View.GONE
        } else {
            autoCaptureBinding.controlsLayout.visibility = View.VISIBLE
        }
        lifecycleScope.launch(Dispatchers.Main) {
            delay(500)
            autoCaptureBinding.previewView.visibility = View.VISIBLE
            autoCaptureBinding.controlsDivider.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility", "MissingPermission")
    private fun startRecording() {
        // The ContentValues built below are not passed on to the recorder; the clip goes to a temp
        // file in the app cache instead.
        val name = System.currentTimeMillis()
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        val outputDirectory = requireContext().cacheDir
        // The previous clip has already been encoded, so its file is removed first.
        videoFile?.delete()
        try {
            // If creation fails, no recording is started and the capture toggle is reset.
            videoFile = File.createTempFile("sp_recording", ".mp4", outputDirectory)
        } catch (e: IOException) {
            e.printStackTrace()
            videoFile = null
            isRecording = false
            return
        }
        videoPath = videoFile!!.path
        val fileOutputOptions = FileOutputOptions.Builder(videoFile!!).build()
        // The recording has no audio enabled, and its events are delivered on the main thread to
        // onVideoRecordEvent.
        recording = videoCapture.output
            .prepareRecording(requireActivity(), fileOutputOptions)
            .start(
                ContextCompat.getMainExecutor(requireContext())
            ) { event -> onVideoRecordEvent(event) }
        autoCaptureBinding.timerText.visibility = View.VISIBLE
        if (countDownTimer == null) {
            // Five seconds with a tick each second; onFinish stops the recording as if the button
            // had been pressed.
            countDownTimer = object : CountDownTimer(5000, 1000) {
                override fun onFinish() {
                    stopRecording()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Rounds up to whole seconds. A first tick at about 4990 ms gives 4 + 1 = 5,
                    // shown as "00:05". The last tick, below 1000 ms, gives 1, shown as "00:01".
                    val second = (millisUntilFinished / 1000) + 1
                    if (second < 10) {
                        autoCaptureBinding.timerText.text = "00:0$second"
                    } else autoCaptureBinding.timerText.text = "00:$second"
                    // At the last second, the capture button is disabled, so the user cannot stop
                    // the recording just before the timer does.
                    if (second < 2) {
                        autoCaptureBinding.ivButtonCapture.isEnabled = false
                    }
                    SPUtils.printLog(TAG, second.toString())
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * Stops any review playback and creates a new Recorder that prefers HD and falls back to SD.
     * The provider is fetched asynchronously, and the camera is bound on the main thread once it
     * is ready.
     */
    private fun videoRecordingConfiguration() {
        autoCaptureBinding.isLoading = false
        autoCaptureBinding.videoPreview.stopPlayback()
        qualitySelector = QualitySelector.fromOrderedList(listOf(Quality.HD, Quality.SD))
        val recorder = Recorder.Builder().setQualitySelector(qualitySelector).build()
        // Must be assigned before bindCamera runs, because bindCamera binds this use case.
        videoCapture = VideoCapture.withOutput(recorder)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            { bindCamera(cameraProviderFuture) }, ContextCompat.getMainExecutor(
                requireContext()
            )
        )
    }

    /**
     * Dismissing the sheet triggers the instruction button's click handler, which clears the
     * binding's recording flag.
     */
    fun onSheetDismissed(dialog: DialogInterface) {
        instructionButton?.performClick()
    }

    fun onSheetCancelled(dialog: DialogInterface) {
        autoCaptureBinding.recording = false
    }

    /**
     * While the sheet is visible, the binding's recording flag is true; cancel and dismiss set it
     * back to false.
     */
    fun onSheetShown(dialog: DialogInterface) {
        SPUtils.hasBBV()
        autoCaptureBinding.recording = true
    }

    /**
     * Can be called more than once per clip; the recorder is stopped and the camera unbound only
     * if a recording was ever started, and errors there are only printed. Each call encodes the
     * current videoFile again. A null result from the encoder keeps the earlier proof for that
     * side.
     */
    private fun stopRecording() {
        try {
            if (recording != null) {
                recording?.stop()
                cameraProvider.unbindAll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        autoCaptureBinding.timerText.visibility = View.GONE
        countDownTimer?.cancel()
        var recordedVideoBase64: String? = null
        if (videoFile != null) {
            recordedVideoBase64 = VideoRecordViewModel.encodeFileToBase64(videoFile!!)
            if (recordedVideoBase64 != null) {
                if (sideType == "FRONT_SIDE") {
                    frontProofPath = recordedVideoBase64
                } else if (sideType == "BACK_SIDE") {
                    backProofPath = recordedVideoBase64
                }
            }
        }
        isRecording = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is built on the lazily created binding, so the sheet and all listeners are
        // wired to the same instance every time.
        SocketIOManager.setCurrentScreen("VideoRecordScreen")

        autoCaptureBinding.colors = AppColors
        autoCaptureBinding.paused = DataClass.configObject.accumulasCustomisation
        mainViewModel.hideLoader()
        // The instruction sheet is expanded and cannot be cancelled by touching outside it. Its
        // close icon dismisses it and clears the recording flag.
        if (isAdded) {
            bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.instBottomSheet)
            bottomSheetBinding = InstructionBottomSheetBinding.inflate(layoutInflater)
            bottomSheetDialog.setContentView(bottomSheetBinding.root)
            bottomSheetBinding.viewModel = mainViewModel
            bottomSheetBinding.colors = AppColors
            bottomSheetDialog.setOnCancelListener { dialog -> onSheetCancelled(dialog) }
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            instructionTopHeading = bottomSheetBinding.tvInstructionTopHeading
            instructionButton = bottomSheetBinding.iconTen
            instructionButton?.setSafeOnClickListener(1000) {
                bottomSheetDialog.dismiss()
                autoCaptureBinding.recording = false
            }
            bottomSheetDialog.setOnShowListener { dialog -> onSheetShown(dialog) }
            bottomSheetDialog.setOnDismissListener { dialog -> onSheetDismissed(dialog) }
        }
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let { BottomSheetBehavior.from(it).setState(BottomSheetBehavior.STATE_EXPANDED) }
        // Registered with the view lifecycle as owner, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        autoCaptureBinding.viewModel = mainViewModel

        // distinctUntilChanged ensures that a repeated equal value does not rebuild the layout. A
        // value of false opens the instruction sheet, true skips it, and null only closes the
        // sheet.
        val distinctData: LiveData<Boolean?> = mainViewModel.ocrResultLiveData.distinctUntilChanged()
        distinctData.observe(viewLifecycleOwner) { data ->
            SPUtils.printLog(TAG, "sheet status$data")
            if (data != null) {
                showRecordingLayout(false, !data)
            } else {
                if (::bottomSheetDialog.isInitialized) bottomSheetDialog.dismiss()
            }
        }
        // The capture button toggles recording. startRecording can reset isRecording when the temp
        // file fails, so the stop icon is set only if recording really started.
        autoCaptureBinding.ivButtonCapture.setSafeOnClickListener(2000) {
            if (!isRecording) {
                isRecording = true
                startRecording()
                if (isRecording) autoCaptureBinding.ivButtonCapture.setBackgroundResource(R.drawable.sp_ic_video_play)
            } else {
                stopRecording()
                autoCaptureBinding.ivButtonCapture.setBackgroundResource(R.drawable.sp_ic_video_pause)
            }
        }
        autoCaptureBinding.videoPreview.setOnTouchListener(VideoTouchListener(this, 1))
        autoCaptureBinding.btnContinue.setSafeOnClickListener(1000) {
            // If there is no network, or the network has no internet, the failure LiveData is set
            // instead of uploading.
            val isAllowed = SPUtils.isNetworkAvailable(requireActivity()) && SPUtils.doesNetworkHasInternet()
            if (isAllowed) {
                // Check if we were waiting for BACK_SIDE
                if (checkBackSideRequired() && mainViewModel.extraParams[mainViewModel.selectedType] == true && backProofPath == "" && mainViewModel.selectedType != "passport") {
                    sideType = "BACK_SIDE"
                    showRecordingLayout(true, true)
                    showFlipAnimation()
                } else {
                    if (autoCaptureBinding.videoPreview.isPlaying) {
                        autoCaptureBinding.videoPreview.stopPlayback()
                    }
                    // Review playback is stopped before the upload, and showRetry is set before
                    // uploadService is called.
                    mainViewModel.pleaseWaitLiveData.postValue("SHOW_UPLOAD_LOADING")
                    mainViewModel.showRetry = true
                    mainViewModel.uploadService(
                        mainViewModel.authToken,
                        makeJsonObject(),
                        mainViewModel.headerIndexLiveData
                    )
                }
            } else mainViewModel.isFailedLiveData.value = true
        }
        // Retake clears only the proof of the side being recorded, then restarts the camera at
        // once without the sheet.
        autoCaptureBinding.btnRetake.setSafeOnClickListener(1000) {
            if (sideType == "FRONT_SIDE") {
                frontProofPath = ""
            } else if (sideType == "BACK_SIDE") {
                backProofPath = ""
            }
            showRecordingLayout(true, true)
        }
        autoCaptureBinding.ivHelp.setSafeOnClickListener(1000) {
            mainViewModel.isTimeoutLiveData.postValue(true)
        }
        // An interval of 0 is passed for flash taps, while the other controls use 1000 or 2000.
        autoCaptureBinding.ivButtonFlash.setSafeOnClickListener(0) {
            onFlashClicked()
        }
        autoCaptureBinding.ivGetHelp.setSafeOnClickListener(1000) {
            showInstructionsSheet()
        }
        return autoCaptureBinding.root
    }

    /**
     * Like onDestroyView, this closes the sheet and stops any recording; it also deletes the last
     * temp clip, which stays on disk between views.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::bottomSheetDialog.isInitialized) bottomSheetDialog.dismiss()
        stopRecording()
        videoFile?.delete()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::bottomSheetDialog.isInitialized) bottomSheetDialog.dismiss()
        stopRecording()
    }

    /**
     * Exposes the private touch handlers as static functions that take the fragment as their first
     * argument.
     */
    companion object {
        @JvmStatic
        fun onFocusTouch(fragment: VideoRecordFragment, v: View, event: MotionEvent) = fragment.onFocusTouch(v, event)

        @JvmStatic
        fun onPreviewTouch(fragment: VideoRecordFragment, v: View, event: MotionEvent) = fragment.onPreviewTouch(v, event)
    }
}
