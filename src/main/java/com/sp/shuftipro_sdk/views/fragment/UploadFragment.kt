/*
 * Lets the user pick an existing image, PDF or video for the current verification service (face,
 * address, consent, document or document_two), previews it, and sends it as base64 inside a JSON
 * request. Control runs from the upload or retake button through openGallery to pickerLauncher.
 * handleActivityResult then copies the pick to a cache file, checks its size and extension, and
 * hands it to previewImage or playVideo, which store the encoded bytes in the fragment's
 * UploadViewModel. That view model carries the shared state: backImageBase64 holds the latest
 * pick's extension, imageBase64 and currentPath hold the front and back encodings, and
 * documentSide names the side being filled. The continue button either moves to the back side,
 * redrawing through uploadLayoutInstructions, or calls makeJsonObject and
 * mainViewModel.uploadService.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.pdf.PdfRenderer
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.Html
import android.util.Base64
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.databinding.FragmentProofUploadBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.UploadViewModel
import com.yabimoney.R
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

private val TAG = "UploadFragment"

class UploadFragment : BaseFragment() {
    /**
     * Scoped to the activity, so this is the same instance the other screens of the flow use;
     * service name, selected type, translation keys, loaders and the upload call all come from it.
     */
    val mainViewModel: MainViewModel by lazy { ViewModelProvider(requireActivity())[MainViewModel::class.java] }
    /**
     * Scoped to this fragment, so the picked-file state (encodings, extension, side, mode) is
     * cleared when the fragment is finally removed and starts fresh for each new instance.
     */
    private val viewModel: UploadViewModel by lazy { ViewModelProvider(this)[UploadViewModel::class.java] }
    /**
     * Inflated lazily with no parent, once per fragment instance; because the lazy value is kept,
     * a repeated onCreateView returns the same root view with the toggle flags at their last
     * values.
     */
    val uploadBinding: FragmentProofUploadBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_proof_upload,
            null,
            false
        )
    }

    /**
     * Types for which the address service turns on toggleThree in uploadLayoutInstructions; any
     * other selectedType leaves it off.
     */
    private val documentTypes = arrayOf("id_card", "passport", "driving_license","credit_or_debit_card")

    /**
     * 258 + 8 = 266. This and the two codes below travel only as a "requestCode" extra on the
     * picker intent; handleActivityResult routes a result by file extension, not by these values.
     */
    private val anyRequestCode = 258 + 8
    private val imageRequestCode = 200
    private val videoRequestCode = 265
    /**
     * Instruction texts chosen per service in onCreateView and shown by setPreviewMode:
     * imageInstruction for image modes, videoInstruction for video modes, fallbackInstruction
     * otherwise. They stay empty for a service not matched there.
     */
    private var imageInstruction = ""
    private var videoInstruction = ""
    private var fallbackInstruction = ""
    /**
     * Extension of the file accepted for the front side, set in previewImage or playVideo.
     * makeJsonObject uses it for the proof prefix, so a later back-side pick, which overwrites
     * backImageBase64, leaves the front's prefix unchanged.
     */
    private var frontFileType: String? = null

    /**
     * Registered while the fragment is being constructed, since the Activity Result API needs
     * registration before the fragment is created; every result goes to handleActivityResult
     * together with this fragment.
     */
    private val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleActivityResult(this, it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Marks UploadScreen as the current screen in SocketIOManager before any log is saved from
        // here.
        SocketIOManager.setCurrentScreen("UploadScreen")
        uploadBinding.appColors = AppColors
        uploadBinding.viewModel = mainViewModel
        // Draws the waiting layout for the current side first; the per-service preview texts set
        // below are only read later, when a file is previewed.
        uploadLayoutInstructions()
        // The retake label uses phrase 7613 when the config's accumulasCustomisation flag is on,
        // and 36 otherwise.
        uploadBinding.btnRetake.text = if (DataClass.configObject.accumulasCustomisation) {
            UploadPhraseFetcher.fetchPhrase(this, "7613")
        } else {
            UploadPhraseFetcher.fetchPhrase(this, "36")
        }
        uploadBinding.btnContinue.text =
            SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "22")
        // Default label 2782; the face branch below replaces it with 2781.
        uploadBinding.textLabelTwentyThree.text =
            SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "2782")

        // Picks the three preview instruction texts for the service. A null or unmatched service
        // name leaves all three empty.
        when (mainViewModel.currentServiceNameLiveData.value) {
            "face" -> {
                uploadBinding.textLabelTwentyThree.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "2781")
                imageInstruction =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "2351")
                videoInstruction = UploadPhraseFetcher.fetchPhrase(this, "2789")
                fallbackInstruction = UploadPhraseFetcher.fetchPhrase(this, "2790")
            }

            "address" -> {
                imageInstruction = UploadPhraseFetcher.fetchPhrase(this, "2354")
                videoInstruction = UploadPhraseFetcher.fetchPhrase(this, "2787")
                fallbackInstruction = UploadPhraseFetcher.fetchPhrase(this, "2788")
            }

            "consent" -> {
                imageInstruction = UploadPhraseFetcher.fetchPhrase(this, "2353")
                videoInstruction = UploadPhraseFetcher.fetchPhrase(this, "1675")
                val text = UploadPhraseFetcher.fetchPhrase(this, "1412")
                // The {0} placeholder becomes "Consent": first() gives 'c', titlecase() turns it
                // into "C", and "onsent" is appended.
                fallbackInstruction =
                    text.replace("{0}", "consent".first().titlecase() + "onsent")

            }

            "document" -> {
                imageInstruction = UploadPhraseFetcher.fetchPhrase(this, "2352")
                videoInstruction = UploadPhraseFetcher.fetchPhrase(this, "2785")
                fallbackInstruction = UploadPhraseFetcher.fetchPhrase(this, "2786")
            }

            "document_two" -> {
                // document_two reuses the phrase keys of document.
                imageInstruction = UploadPhraseFetcher.fetchPhrase(this, "2352")
                videoInstruction = UploadPhraseFetcher.fetchPhrase(this, "2785")
                fallbackInstruction = UploadPhraseFetcher.fetchPhrase(this, "2786")
            }
        }

        // Upload and retake both open the picker; a new pick replaces the stored encoding for the
        // current side.
        uploadBinding.btnUpload.setSafeOnClickListener(2000) {
            openGallery()
        }
        uploadBinding.btnRetake.setSafeOnClickListener(2000) {
            openGallery()
        }
        uploadBinding.btnContinue.setSafeOnClickListener(2000) {
            // Needs both a connected network and working internet; otherwise isFailedLiveData is
            // set and nothing is sent.
            if (SPUtils.isNetworkAvailable(requireActivity()) && SPUtils.doesNetworkHasInternet()) {
                // A back side can only be asked for when the service is neither face nor consent.
                // Every branch except the switch to BACK_SIDE runs the same upload steps.
                if (checkBackSideRequired()) {
                    // extraParams says, per selected type, whether a back side is wanted; a
                    // missing entry is not true, so the front is uploaded straight away.
                    if (mainViewModel.extraParams[mainViewModel.selectedType] == true) {
                        // The first tap with no back-side encoding yet (currentPath equal to the
                        // empty string) moves to BACK_SIDE and redraws instead of uploading;
                        // passports never switch. The next tap, after a back file is previewed,
                        // reaches the else branch and uploads both sides.
                        if (viewModel.currentPath == "" && mainViewModel.selectedType != "passport") {
                            viewModel.documentSide = "BACK_SIDE"
                            uploadLayoutInstructions()
                        } else {
                            // A preview video is stopped before the loader shows; the loading
                            // state and showRetry are set before uploadService starts.
                            if (uploadBinding.videoView.isPlaying) uploadBinding.videoView.stopPlayback()
                            mainViewModel.pleaseWaitLiveData.postValue("SHOW_UPLOAD_LOADING")
                            mainViewModel.showRetry = true
                            mainViewModel.uploadService(
                                mainViewModel.authToken,
                                makeJsonObject(),
                                mainViewModel.headerIndexLiveData
                            )

                        }
                    } else {
                        if (uploadBinding.videoView.isPlaying) uploadBinding.videoView.stopPlayback()
                        mainViewModel.pleaseWaitLiveData.postValue("SHOW_UPLOAD_LOADING")
                        mainViewModel.showRetry = true
                        mainViewModel.uploadService(
                            mainViewModel.authToken,
                            makeJsonObject(),
                            mainViewModel.headerIndexLiveData
                        )
                    }

                } else {
                    if (uploadBinding.videoView.isPlaying) uploadBinding.videoView.stopPlayback()
                    mainViewModel.pleaseWaitLiveData.postValue("SHOW_UPLOAD_LOADING")
                    mainViewModel.showRetry = true
                    mainViewModel.uploadService(
                        mainViewModel.authToken,
                        makeJsonObject(),
                        mainViewModel.headerIndexLiveData
                    )

                }
            } else {
                // Set synchronously with value, which needs the main thread; click handlers run
                // there.
                mainViewModel.isFailedLiveData.value = true
            }
        }
        // Opening the zoom view sets toggleNine and hides the loader; hideZoomView and the back
        // callback reverse both.
        uploadBinding.tvZoomableImage.setSafeOnClickListener(1000) {
            uploadBinding.toggleNine = true
            mainViewModel.hideLoader()
        }
        uploadBinding.ivZoomBack.setSafeOnClickListener(1000) {
            hideZoomView()
        }
        // Registered against the view's lifecycle, so the callback is removed with this fragment's
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallBack)
        SPUtils.observeBlurringView(viewLifecycleOwner, uploadBinding.layoutUploadProof, mainViewModel)
        return uploadBinding.root
    }

    /**
     * Builds and launches the picker intent for the service-level mode, read fresh on each call so
     * the accepted types follow the current pending step. Modes are matched by substring in the
     * order image_only, video_only, any; a mode containing none of them returns without launching
     * anything.
     */
    private fun openGallery() {
        SocketIOManager.saveLog("SPMOB26", "Upload Screen")
        // The !! throws when currentServiceNameLiveData has no value, and this runs before the try
        // below, so that exception is not turned into a toast.
        val service_Level_mode =
            SPUtils.getServiceLevelModeStatus(
                mainViewModel.pendingSteps,
                mainViewModel.currentServiceNameLiveData.value!!, mainViewModel.requestModel
            )
        val intent = Intent(Intent.ACTION_PICK)
        val packageManager: PackageManager = requireActivity().packageManager

        try {
            // The check is made on the plain ACTION_PICK intent with no type, before the action
            // and type are changed below.
            if (intent.resolveActivity(packageManager) != null) {
                if (service_Level_mode.contains("image_only")) {
                    try {
                        intent.action = Intent.ACTION_GET_CONTENT
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = "image/*"
                        intent.putExtra(
                            Intent.EXTRA_MIME_TYPES,
                            arrayOf("image/jpeg", "image/png", "image/jpg", "application/pdf")
                        )
                        intent.putExtra("requestCode", imageRequestCode)

                        pickerLauncher.launch(intent)
                    } catch (e: java.lang.Exception) {
                        // On a failed launch the same intent, already switched to
                        // ACTION_GET_CONTENT with its category, is launched again after a toast; a
                        // second failure falls to the outer catch.
                        Toast.makeText(context, "Action Image Picker", Toast.LENGTH_SHORT).show()
                        intent.type = "image/*"
                        intent.putExtra("requestCode", imageRequestCode)
                        pickerLauncher.launch(intent)
                    }

                } else {
                    if (service_Level_mode.contains("video_only")) {
                        intent.type = "video/*"
                        intent.putExtra("requestCode", videoRequestCode)
                        pickerLauncher.launch(intent)
                    } else if (service_Level_mode.contains("any")) {
                        try {
                            intent.action = Intent.ACTION_GET_CONTENT
                            intent.addCategory(Intent.CATEGORY_OPENABLE)
                            intent.type = "*/*"
                            intent.putExtra(
                                Intent.EXTRA_MIME_TYPES,
                                arrayOf("image/*", "application/pdf", "video/*")
                            )
                            intent.putExtra("requestCode", anyRequestCode)
                            pickerLauncher.launch(intent)
                        } catch (e: Exception) {
                            // The retry uses the same intent and extras; only a second failure
                            // reaches the outer catch.
                            intent.type = "*/*"
                            intent.putExtra(
                                Intent.EXTRA_MIME_TYPES,
                                arrayOf("image/*", "application/pdf", "video/*")
                            )
                            intent.putExtra("requestCode", anyRequestCode)
                            pickerLauncher.launch(intent)
                        }


                    } else return
                }

            } else
                Toast.makeText(context, "No File Picker available", Toast.LENGTH_SHORT).show()


        } catch (e: Exception) {
            // Any launch failure not handled above shows the exception message as a toast.
            Toast.makeText(context, e.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds the upload request. Service fields go in an object keyed by the service name inside
     * the returned object, for example {"document": {"proof": ..., "country": ...,
     * "selected_type": "passport", ...}, "proof_upload_method": "Uploaded", "request_id": ...}. It
     * expects imageBase64 for the front and, for two-sided documents, currentPath for the back.
     */
    private fun makeJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        val innerObject = JSONObject()
        // isSingleWebSdk becomes true only when the last picked extension gives the jpg data-URI
        // prefix; with no pick it keeps its previous value.
        viewModel.backImageBase64?.let {
            mainViewModel.isSingleWebSdk = SPUtils.getFilePrefix(it) == "data:image/jpg;base64,"
        }
        // backImageBase64 must already hold a picked file's extension or the !! throws. The proof
        // is the front file's prefix followed by the front-side base64.
        jsonObject.put(
            "proof",
            "${SPUtils.getFilePrefix(frontFileType ?: viewModel.backImageBase64!!)}${viewModel.imageBase64}"
        )

        // The back side goes out as additional_proof. It gets the prefix of the most recently
        // picked file.
        if (viewModel.currentPath?.isNotEmpty() == true) {
            // Sent as 0, like auto_capture for the front, since both sides come from the picker on
            // this screen.
            jsonObject.put("additional_auto_capture", "0")

            jsonObject.put(
                "additional_proof",
                "${SPUtils.getFilePrefix(viewModel.backImageBase64!!)}${viewModel.currentPath}"
            )
        }
        // Face and consent requests carry no country; face also carries no selected_type.
        if (mainViewModel.currentServiceNameLiveData.value != "consent" && mainViewModel.currentServiceNameLiveData.value != "face") {
            jsonObject.put("country", mainViewModel.countryCode)
        }
        if (mainViewModel.currentServiceNameLiveData.value != "face") {
            jsonObject.put("selected_type", mainViewModel.selectedType)
        }
        jsonObject.put("proof_upload_method", "Uploaded")
        jsonObject.put("auto_capture", "0")
        // Keyed by the service name, so the !! throws if currentServiceNameLiveData has no value.
        innerObject.put(
            mainViewModel.currentServiceNameLiveData.value!!,
            jsonObject
        )
        // proof_upload_method is written both inside the service object and at the top level.
        innerObject.put("proof_upload_method", "Uploaded")
        innerObject.put("initiated_source", SPUtils.initiatedSdkType())
        innerObject.put("initiated_source_version", SPUtils.initiatedSdkVersion())
        innerObject.put("request_id", mainViewModel.requestId)
        innerObject.put("source", "user")
        return innerObject
    }

    /**
     * Resets the screen to the waiting-for-a-file state and draws it for the current service, mode
     * and documentSide. Every toggle flag is first set to a fixed value and the video is stopped,
     * so a previous preview leaves nothing visible. It runs from onCreateView, when continue moves
     * to the back side, and from handleActivityResult when a pick is rejected.
     */
    private fun uploadLayoutInstructions() {

        mainViewModel.showLoader()
        uploadBinding.toggleSeven = false
        uploadBinding.toggleEight = false
        uploadBinding.toggleTwo = false
        uploadBinding.toggleTen = true
        uploadBinding.toggleEleven = true
        uploadBinding.toggleNine = false
        uploadBinding.toggleOne = false
        uploadBinding.toggleFive = false
        uploadBinding.toggleSix = false
        uploadBinding.toggleFour = false
        uploadBinding.toggleThree = false
        // Stopped here so a rejected pick or the move to the back side does not leave the previous
        // video playing.
        uploadBinding.videoView.stopPlayback()

        // These reads use !! on the service name, so the method throws when it is unset.
        val service_Level_mode =
            SPUtils.getServiceLevelModeStatus(
                mainViewModel.pendingSteps,
                mainViewModel.currentServiceNameLiveData.value!!, mainViewModel.requestModel
            )
        val service_Level_AutoCapture =
            SPUtils.getServiceLevelStatus(
                true,
                mainViewModel.pendingSteps,
                mainViewModel.currentServiceNameLiveData.value!!, mainViewModel.requestModel
            )
        val service_Level_Upload_Additional =
            SPUtils.getServiceLevelStatus(
                false,
                mainViewModel.pendingSteps,
                mainViewModel.currentServiceNameLiveData.value!!, mainViewModel.requestModel
            )


        // Stored for setPreviewMode and the instruction choice below, both of which match it by
        // substring.
        viewModel.mode = service_Level_mode
        // Only the address service offers a manual capture button, which leaves this screen for
        // the camera or the video recorder.
        if (mainViewModel.currentServiceNameLiveData.value == "address") {
            if (service_Level_mode == "image_only")
                uploadBinding.manualCapture.text = SPUtils.fetchPhraseAgainstID(
                    mainViewModel.translationKeys,
                    "23"
                )
            if (service_Level_mode == "video_only")
                uploadBinding.manualCapture.text = SPUtils.fetchPhraseAgainstID(
                    mainViewModel.translationKeys,
                    "1521"
                )
            mainViewModel.isLoading = false
            // Shown only when auto capture is 1; nothing in this method hides it again except the
            // back-side check at its end.
            if (service_Level_AutoCapture == "1")
                uploadBinding.manualCapture.visibility = View.VISIBLE
            // Goes to FRAG_VIDEO only for video_only; image_only and every other mode go to
            // FRAG_CAMERA. isLoading is cleared above and set again when the user leaves here.
            uploadBinding.manualCapture.setSafeOnClickListener(1000) {
                mainViewModel.isLoading = true

                mainViewModel.navigationLiveData.value =
                    if (service_Level_mode == "image_only")
                        "FRAG_CAMERA"
                    else if (service_Level_mode == "video_only")
                        "FRAG_VIDEO"
                    else "FRAG_CAMERA"
            }
        }
        // At most one mode flag is turned on: toggleTwo for any, toggleEight for video_only,
        // toggleSeven for image_only; other modes leave all three off.
        when (service_Level_mode) {
            "any" -> {
                uploadBinding.toggleTwo = true
            }

            "video_only" -> {
                uploadBinding.toggleEight = true
            }

            "image_only" -> {
                uploadBinding.toggleSeven = true
            }
        }
        val typeName = SPUtils.getTranslationFromText(
            mainViewModel.selectedType,
            mainViewModel.translationKeys
        )
        val languageCode = mainViewModel.languageCode
        // Text appended to the consent instructions, taken from the consent view of the pending
        // steps; it is null when there is no such data.
        var dataToShow =
            mainViewModel.verificationResource.data?.pendingSteps?.let { SPUtils.run { it.checkIsObject() } }?.consentView?.dataToShow
        // Builds the front, back and video instruction texts. Branches are tried in order consent,
        // face, passport, then all other types by side, so a passport gets the same three texts on
        // both sides.
        val (frontPhraseIndex, backPhraseIndex, videoPhraseIndex) = when {
            mainViewModel.currentServiceNameLiveData.value == "consent" -> {
                val front =
                    UploadPhraseFetcher.fetchPhrase(this, "636").replace("{0}", typeName)
                val back =
                    UploadPhraseFetcher.fetchPhrase(this, "2529").replace("{0}", typeName)
                val video =
                    UploadPhraseFetcher.fetchPhrase(this, "655").replace("{0}", typeName)

                // Consent texts are HTML: the phrase, a line break, then phrase 3061 and
                // dataToShow in the configured theme colour, which is why the chosen text goes
                // through Html.fromHtml below.
                val front1 =
                    "$front<br><font color=\"${DataClass.configObject.themeColor}\">${
                        SPUtils.fetchPhraseAgainstID(
                            mainViewModel.translationKeys, "3061"
                        )
                    }$dataToShow</font>"
                val back1 =
                    "$back<br><font color=\"${DataClass.configObject.themeColor}\">${
                        SPUtils.fetchPhraseAgainstID(
                            mainViewModel.translationKeys, "3061"
                        )
                    }$dataToShow</font>"
                val video1 =
                    "$video<br><font color=\"${DataClass.configObject.themeColor}\">${
                        SPUtils.fetchPhraseAgainstID(
                            mainViewModel.translationKeys, "3061"
                        )
                    }$dataToShow</font>"
                Triple(front1, back1, video1)
            }

            mainViewModel.currentServiceNameLiveData.value == "face" -> {
                UploadPhraseFetcher.fetchPhrase(this, "1243").let {
                    Triple(
                        it, UploadPhraseFetcher.fetchPhrase(this, "1410"),
                        UploadPhraseFetcher.fetchPhrase(this, "1244")
                    )
                }


            }

            mainViewModel.selectedType == "passport" -> {

                Triple(
                    UploadPhraseFetcher.fetchPhrase(this, "1417"),
                    UploadPhraseFetcher.fetchPhrase(this, "1425"),
                    UploadPhraseFetcher.fetchPhrase(this, "1422")
                )
            }

            else -> {
                // Phrase keys differ by side: 1166, 1391 and 1176 for FRONT_SIDE, and 1167, 1392
                // and 1177 for any other side.
                val (frontKey, backKey, videoKey) = if (viewModel.documentSide == "FRONT_SIDE") {
                    Triple(
                        "1166",
                        "1391",
                        "1176",
                    )
                } else {
                    Triple(
                        "1167",
                        "1392",
                        "1177",
                    )
                }
                // {0} takes the language code and the space-prefixed " {1}" takes the translated
                // type name.
                Triple(
                    UploadPhraseFetcher.fetchPhrase(this, frontKey)
                        .replace("{0}", languageCode).replace(" {1}", typeName),
                    UploadPhraseFetcher.fetchPhrase(this, backKey)
                        .replace("{0}", languageCode).replace(" {1}", typeName),
                    UploadPhraseFetcher.fetchPhrase(this, videoKey)
                        .replace("{0}", languageCode).replace(" {1}", typeName),
                )
            }

        }
        // Text shown while waiting for a file: the front text for image_only, the video text for
        // video_only, and the back text for any or any other mode. Matching is by substring and
        // image_only is tried first.
        val instruction: Pair<String, String> = when {
            viewModel.mode.contains("image_only") -> Pair("1450", frontPhraseIndex)
            viewModel.mode.contains("video_only") -> Pair("1451", videoPhraseIndex)
            else -> Pair("1655", backPhraseIndex)
        }

        instruction.first
        // fromHtml renders the consent colour markup; plain phrases come through as text.
        uploadBinding.textLabelTwentyFive.text = Html.fromHtml(instruction.second)
        // For address, the side-specific phrases 2979 and 2980 overwrite the text set just above.
        // The single-supported-type check runs on the IO dispatcher with an empty callback, so
        // this method does not wait for it.
        if (mainViewModel.currentServiceNameLiveData.value == "address") {
            lifecycleScope.launch(Dispatchers.IO) {
                SPUtils.checkBackSideForSingleSupportedType(
                    mainViewModel.selectedType,
                    mainViewModel
                ) {

                }
            }
            if (viewModel.documentSide == "FRONT_SIDE") {
                uploadBinding.textLabelTwentyFive.text = SPUtils.fetchPhraseAgainstID(
                    mainViewModel.translationKeys,
                    "2979"
                )
            } else {
                uploadBinding.textLabelTwentyFive.text = SPUtils.fetchPhraseAgainstID(
                    mainViewModel.translationKeys,
                    "2980"
                )
            }
        }
        // Service flags: address turns on toggleOne, plus toggleThree only for types in
        // documentTypes; document and document_two both set toggleThree and toggleFive; consent
        // and face each set one flag of their own.
        when (mainViewModel.currentServiceNameLiveData.value) {
            "address" -> {
                uploadBinding.toggleThree = mainViewModel.selectedType in documentTypes
                uploadBinding.toggleOne = true
            }

            "consent" -> {
                uploadBinding.toggleFour = true
            }

            "document" -> {
                uploadBinding.toggleThree = true
                uploadBinding.toggleFive = true

            }

            "face" -> {
                uploadBinding.toggleSix = true
            }

            "document_two" -> {
                uploadBinding.toggleThree = true
                uploadBinding.toggleFive = true
            }
        }

        // The back side never offers manual capture, whatever the auto-capture setting.
        if (viewModel.documentSide == "BACK_SIDE") uploadBinding.manualCapture.visibility =
            View.GONE
    }

    /**
     * Back handling, in priority order: close the zoom view if it is open; on the back side or
     * while loading, post completion; otherwise finish the flow when the current destination has
     * no label or is one of the listed step screens, and pop the navigation back stack for any
     * other destination.
     */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The callback is dispatched by the activity. isAdded guards the findNavController
            // and binding calls below.
            if (isAdded) {
                if (uploadBinding.toggleNine == true) hideZoomView()
                else {
                    if (viewModel.documentSide == "BACK_SIDE") {
                        mainViewModel.isCompleteLiveData.postValue(true)
                    } else if (mainViewModel.showLoadingLiveData.value == true) {
                        mainViewModel.isCompleteLiveData.postValue(true)
                    } else {
                        val currentFragmentTag =
                            findNavController().currentBackStackEntry?.destination?.label

                        if (currentFragmentTag != null) {
                            if (findNavController().currentBackStackEntry?.destination?.label == "fragment_ocr" || findNavController().currentBackStackEntry?.destination?.label == "fragment_phone" || findNavController().currentBackStackEntry?.destination?.label == "fragment_edd" ||
                                findNavController().currentBackStackEntry?.destination?.label == "fragment_proof_upload" || findNavController().currentBackStackEntry?.destination?.label == "fragment_auto_capture" || findNavController().currentBackStackEntry?.destination?.label == "fragment_video_record" || findNavController().currentBackStackEntry?.destination?.label == "fragment_consent" || findNavController().currentBackStackEntry?.destination?.label == "fragment_requirement"
                            ) {
                                // Set with value here while the other completion paths use
                                // postValue; the callback runs on the main thread, where both
                                // work.
                                mainViewModel.isCompleteLiveData.value = true
                            } else
                                findNavController().popBackStack()
                        } else mainViewModel.isCompleteLiveData.postValue(true)
                    }


                }
            }
        }
    }

    /**
     * True for every service except face and consent, including a null service name. It only
     * allows the back-side question; the per-type extraParams flag decides it.
     */
    private fun checkBackSideRequired(): Boolean {
        if (mainViewModel.currentServiceNameLiveData.value != "face" && mainViewModel.currentServiceNameLiveData.value != "consent")
            return true
        return false
    }

    /**
     * Closes the zoom view opened by tvZoomableImage and shows the loader again, undoing that
     * click's hideLoader.
     */
    private fun hideZoomView() {
        mainViewModel.showLoader()
        uploadBinding.toggleNine = false
    }

    companion object {
        /**
         * Starts mediaPlayer, sizes the VideoView from mMediaPlayer's video dimensions, starts the
         * VideoView, then releases mediaPlayer, so playback carries on in the VideoView alone. A
         * portrait video (width below height), e.g. 720x1280, gets layout height 0; a landscape or
         * square one, e.g. 1920x1080, gets WRAP_CONTENT.
         */
        @JvmStatic
        fun onVideoPrepared(mMediaPlayer: MediaPlayer, fragment: UploadFragment, mediaPlayer: MediaPlayer) {
            mediaPlayer.start()

            var screenWidth = false
            if (mMediaPlayer.videoWidth.toFloat() < mMediaPlayer.videoHeight)
                screenWidth = true

            val layoutParams = fragment.uploadBinding.videoView.layoutParams
            if (!screenWidth) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                layoutParams.height = 0
            }
            fragment.uploadBinding.videoView.layoutParams = layoutParams
            fragment.uploadBinding.videoView.start()
            mediaPlayer.release()
        }

        /**
         * Copies the picked content into a new cache file named upload_ plus a generated part and,
         * because the suffix is null, ending in .tmp. use closes both streams even when the copy
         * throws. The caller keeps the file, which is not deleted here. Throws IOException when
         * the resolver gives no stream.
         */
        fun copyUriToTempFile(context: Context, uri: Uri): File {
            val inputStream = context.contentResolver.openInputStream(uri)
                ?: throw IOException("Unable to open input stream")

            val tempFile = File.createTempFile(
                "upload_",
                null,
                context.cacheDir
            )

            inputStream.use { input ->
                tempFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            return tempFile
        }

        /**
         * Renders only page 0 to a bitmap the size PdfRenderer reports for that page; this bitmap
         * is only the preview, and the upload still encodes the whole PDF file. Returns null when
         * the descriptor cannot be opened or rendering throws.
         */
        fun pdfToBitmap(activity: FragmentActivity, pdfUri: Uri): Bitmap? {
            var fileDescriptor: ParcelFileDescriptor? = null
            try {
                fileDescriptor = activity.contentResolver.openFileDescriptor(pdfUri, "r") ?: return null
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

            return try {
                fileDescriptor.use { pfd ->
                    val pdfRenderer = PdfRenderer(pfd)
                    val page = pdfRenderer.openPage(0)
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // Painted white first because an ARGB_8888 bitmap starts transparent and
                    // render does not fill the page background.
                    canvas.drawColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    // The page is closed before the renderer, since a PdfRenderer allows one open
                    // page at a time.
                    page.close()
                    pdfRenderer.close()
                    bitmap
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Handles the picker result for fragment. A cancelled result or a missing URI does
         * nothing. The file is copied to cache, its extension stored, its size checked with
         * UploadViewModel.isFileSizeValid, and the extension picks the preview path; a rejected
         * size or extension redraws the waiting layout and shows a translated toast. Any exception
         * from these steps shows a fixed toast.
         */
        fun handleActivityResult(
            fragment: UploadFragment,
            it: ActivityResult,
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.data?.let { uri ->
                    try {
                        // Copied before validation, so even a rejected file leaves a copy in the
                        // cache directory.
                        val tempFile = copyUriToTempFile(fragment.requireContext(), uri)

                        // backImageBase64 holds the file extension, not image data: the resolver's
                        // MIME type mapped through MimeTypeMap, e.g. image/png becomes png. Every
                        // later file-type check reads it.
                        fragment.viewModel.backImageBase64 =
                            fragment.requireContext().contentResolver.getType(uri).let {
                                MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
                            }

                        if (UploadViewModel.isFileSizeValid(
                                fragment.requireContext(),
                                uri
                            )
                        ) {

                            // Lower-cased for this switch only; previewImage and playVideo compare
                            // backImageBase64 as stored. A null extension lands in the else
                            // branch.
                            when (fragment.viewModel.backImageBase64?.lowercase()) {

                                "jpeg", "png", "jpg" -> {
                                    var bitmap: Bitmap? = null
                                    // ImageDecoder is used on API 28 and up, MediaStore below. An
                                    // IOException leaves bitmap null, and the pick is then ignored
                                    // with no message.
                                    try {
                                        bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                            val source = ImageDecoder.createSource(fragment.requireContext().contentResolver, uri)
                                            ImageDecoder.decodeBitmap(source)
                                        } else {
                                            MediaStore.Images.Media.getBitmap(fragment.requireContext().contentResolver, uri)
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                    if (bitmap != null) {
                                        // ImageDecoder already applies the EXIF orientation; the
                                        // MediaStore bitmap does not.
                                        fragment.viewModel.selectedBitmap =
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) bitmap
                                            else fragment.requireContext().contentResolver.openInputStream(uri).use {
                                                UploadViewModel.rotateBitmapByExif(bitmap, it)
                                            }

                                        // The ?: falls back to the decoded bitmap when
                                        // selectedBitmap is null.
                                        fragment.previewImage(fragment.viewModel.selectedBitmap ?: bitmap, tempFile)
                                    }
                                }

                                "pdf" -> {
                                    val bitmap = pdfToBitmap(
                                        fragment.requireActivity(),
                                        uri
                                    )
                                    if (bitmap != null) {
                                        fragment.viewModel.selectedBitmap = bitmap
                                        fragment.previewImage(bitmap, tempFile)
                                    }
                                }

                                "mp4", "mov" -> {
                                    // The temp file serves the size check and, by path, the
                                    // VideoView source; the original uri is what playVideo
                                    // encodes.
                                    fragment.playVideo(tempFile, tempFile.absolutePath, uri)

                                }

                                else -> {
                                    // Any other extension redraws the waiting layout and shows
                                    // phrase 2260.
                                    fragment.uploadLayoutInstructions()
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        SPUtils.fetchPhraseAgainstID(
                                            fragment.mainViewModel.translationKeys,
                                            "2260"
                                        ),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } else {
                            fragment.uploadLayoutInstructions()
                            Toast.makeText(
                                fragment.requireContext(),
                                SPUtils.fetchPhraseAgainstID(
                                    fragment.mainViewModel.translationKeys,
                                    "1413"
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        Toast.makeText(
                            fragment.requireContext(),
                            "Failed to handle selected file",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

    }

    /**
     * Accepts an image or PDF for the current side: checks type and size, stores the base64 of the
     * whole temp file, shows a rounded thumbnail and a resized copy in the zoom helper, then
     * places the zoom button. FRONT_SIDE fills imageBase64 and frontFileType; any other side fills
     * currentPath.
     */
    private fun previewImage(bitmap: Bitmap, tempFile: File) {
        uploadBinding.imageIconNineteen.visibility = View.GONE

        when (viewModel.backImageBase64) {
            "jpg", "jpeg", "png", "pdf" -> {
                // The length in whole KiB must be under 20000: a 5,242,880-byte file gives 5120
                // and passes, while 20,480,000 bytes gives exactly 20000 and is rejected with
                // phrase 1545.
                if (tempFile.length() / 1024 < 20000) {
                    SocketIOManager.saveLog("SPMOB34", "Preview Screen")
                    setPreviewMode(true)
                    if (viewModel.documentSide == "FRONT_SIDE") frontFileType = viewModel.backImageBase64
                    if (viewModel.documentSide == "FRONT_SIDE")
                        // A read failure stores null instead of throwing, and the preview is still
                        // shown.
                        viewModel.imageBase64 = try {
                            Base64.encodeToString(tempFile.readBytes(), Base64.NO_WRAP)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    else
                        viewModel.currentPath = try {
                            Base64.encodeToString(tempFile.readBytes(), Base64.NO_WRAP)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    uploadBinding.imageIconEighteen.setImageDrawable(
                        SPUtils.getRoundedBitmap(
                            requireActivity().resources,
                            bitmap,
                            50f
                        )
                    )
                    uploadBinding.tvZoomableImage.visibility = View.VISIBLE

                    // Resizing with 2048 bounds runs on the IO dispatcher; only setImageBitmap
                    // goes back to the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        SPUtils.resizeBitmap(bitmap, 2048, 2048)
                            .apply {
                                SPUtils.printLog(TAG, "resizebitmap-> $height. $width")
                            }.let {
                                withContext(Dispatchers.Main) {
                                    uploadBinding.zoomHelper.setImageBitmap(it)
                                }
                            }
                    }

                } else{
                    Toast.makeText(
                        requireActivity(),
                        UploadPhraseFetcher.fetchPhrase(this, "1545"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                Toast.makeText(
                    requireActivity(),
                    UploadPhraseFetcher.fetchPhrase(this, "698"),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

        // Runs after every branch above, rejected files included, after a 100 ms delay so the
        // ImageView is laid out and reports its size. The math assumes the bitmap is scaled to fit
        // and centred: a 1000x1200 view with a 2000x1000 bitmap gives scaleX 0.5, scaleY 1.2, min
        // 0.5 and drawn height 500, so the bottom margin is (1200 - 500) / 2 + 50 = 400 px.
        lifecycleScope.launch {
            delay(100)
            SPUtils.printLog(
                TAG,
                "ImageView-> height:${uploadBinding.imageIconEighteen.height} width:${uploadBinding.imageIconEighteen.width}"
            )
            SPUtils.printLog(
                TAG,
                "bitmap-> height:${bitmap.height} width:${bitmap.width}"
            )
            val imageViewHeight = uploadBinding.imageIconEighteen.height
            val imageViewWidth = uploadBinding.imageIconEighteen.width
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height

            val scaleX = imageViewWidth.toFloat() / bitmapWidth
            val scaleY = imageViewHeight.toFloat() / bitmapHeight
            val minScale = minOf(scaleX, scaleY)
            val bottomOfBitmap = (minScale * bitmapHeight).toInt()
            SPUtils.printLog(TAG, "bottomOfBitmap:$bottomOfBitmap")

            // The cast requires tvZoomableImage to sit in a RelativeLayout.
            val layoutParams =
                uploadBinding.tvZoomableImage.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = (imageViewHeight - bottomOfBitmap) / 2 + 50
            uploadBinding.tvZoomableImage.layoutParams = layoutParams
            uploadBinding.tvZoomableImage.invalidate()
            uploadBinding.tvZoomableImage.visibility = View.VISIBLE
        }
    }

    /**
     * Accepts an mp4 or mov for the current side, as previewImage does for images. It stores the
     * base64 read from uri, plays the cache copy in the VideoView, and prepares a second
     * MediaPlayer whose prepared callback leads to onVideoPrepared for sizing. A file of 20000 KiB
     * or more is rejected with phrase 696, and a video already loaded resumes.
     */
    fun playVideo(tempFile: File, absolutePath: String, uri: Uri) {
        uploadBinding.tvZoomableImage.visibility = View.GONE

        try {
            when (viewModel.backImageBase64) {
                "mp4", "mov" -> {
                    // Same KiB limit as previewImage.
                    if (tempFile.length() / 1024 < 20000) {
                        setPreviewMode(false)
                        if (viewModel.documentSide == "FRONT_SIDE") frontFileType = viewModel.backImageBase64
                        uploadBinding.imageIconNineteen.visibility = View.GONE
                        if (viewModel.documentSide == "FRONT_SIDE")
                            // Encoded from the original uri through
                            // UploadViewModel.readUriAsBase64, not from the temp file.
                            viewModel.imageBase64 =
                                UploadViewModel.readUriAsBase64(requireContext(), uri)
                        else
                            viewModel.currentPath =
                                UploadViewModel.readUriAsBase64(requireContext(), uri)
                        // absolutePath has no scheme, so the parsed Uri is a plain file path.
                        uploadBinding.videoView.setVideoURI(Uri.parse(absolutePath))
                        uploadBinding.videoView.requestFocus()
                        uploadBinding.videoView.setZOrderOnTop(false)
                        uploadBinding.videoView.start()
                        // Prepared asynchronously so the video dimensions arrive without blocking
                        // the main thread.
                        val mMediaPlayer = MediaPlayer()
                        mMediaPlayer.setDataSource(requireActivity(), Uri.parse(absolutePath))
                        mMediaPlayer.setOnPreparedListener(UploadPreparedListener(this, mMediaPlayer))
                        mMediaPlayer.prepareAsync()
                        uploadBinding.imageIconNineteen.visibility = View.GONE

                        uploadBinding.videoView.setOnCompletionListener(CompletionDispatcher(this, 0))

                        uploadBinding.videoView.setOnTouchListener(TouchDispatcher(this, 2))

                        // Returning true marks the error as handled, so the VideoView does not
                        // also call its completion listener. toggleEleven goes back on, as
                        // uploadLayoutInstructions sets it.
                        uploadBinding.videoView.setOnErrorListener { mp, what, extra ->
                            uploadBinding.toggleEleven = true
                            Toast.makeText(
                                requireActivity(),
                                SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "698"),
                                Toast.LENGTH_SHORT
                            ).show()
                            true
                        }

                        uploadBinding.imageIconNineteen.visibility = View.GONE
                    } else {
                        // canPause serves as a check that a video is loaded, so the previous
                        // preview resumes before the size toast.
                        if (uploadBinding.videoView.canPause()) {
                            uploadBinding.videoView.start()
                            uploadBinding.imageIconNineteen.visibility = View.GONE
                        }
                        Toast.makeText(
                            requireActivity(),
                            SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "696"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                else -> {
                    Toast.makeText(
                        requireActivity(),
                        SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "698"),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }

        } catch (e: Exception) {
            // Any failure here, such as from setDataSource, restores toggleEleven and shows phrase
            // 698.
            e.printStackTrace()
            uploadBinding.toggleEleven = true
            Toast.makeText(
                requireActivity(),
                SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "698"),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Shows imageIconNineteen again when playback ends.
     */
    fun onVideoCompletion() {
        uploadBinding.imageIconNineteen.visibility = View.VISIBLE
    }

    /**
     * Toggles playback on each touch event: a playing video pauses and shows the play icon, a
     * paused one resumes and hides it. Returns false, so the event is not consumed and the
     * VideoView's own touch handling still runs.
     */
    fun onVideoTouch(v: View, event: MotionEvent): Boolean {
        if (uploadBinding.videoView.isPlaying) {
            uploadBinding.imageIconNineteen.visibility = View.VISIBLE
            uploadBinding.imageIconNineteen.setImageResource(R.drawable.ic_video_play)
            uploadBinding.videoView.pause()
        } else if (uploadBinding.videoView.canPause()) {
            uploadBinding.imageIconNineteen.visibility = View.GONE
            uploadBinding.videoView.start()
        }
        return false
    }

    /**
     * Switches from waiting to preview. The text is chosen by substring of mode: image_only
     * matches image, video_only matches video, and any uses the fallback. toggleTen takes preview
     * (true for images and PDFs, false for video), and toggleEleven is cleared.
     */
    private fun setPreviewMode(preview: Boolean) {
        when {
            viewModel.mode.contains("image") -> uploadBinding.textLabelTwentyFour.text = imageInstruction
            viewModel.mode.contains("video") -> uploadBinding.textLabelTwentyFour.text = videoInstruction
            else -> uploadBinding.textLabelTwentyFour.text = fallbackInstruction
        }

        uploadBinding.toggleTen = preview
        uploadBinding.toggleEleven = false
        SocketIOManager.saveLog("SPMOB34", "Preview Screen")
    }


}
