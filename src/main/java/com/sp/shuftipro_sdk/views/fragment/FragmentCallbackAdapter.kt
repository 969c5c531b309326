/*
 * Acts as both a CameraX frame analyzer and a country-picker listener, forwarding each callback to
 * the wrapped fragment.
 */
package com.sp.shuftipro_sdk.views.fragment

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.listener.CountryNameListener
import kotlin.jvm.internal.Ref

/**
 * For country selection, fragment must be an OcrFragment with a BottomSheetDialog target. For
 * analysis, it must be the matching capture fragment with a Ref.LongRef target. Otherwise the
 * casts throw ClassCastException.
 */
class FragmentCallbackAdapter(val fragment: BaseFragment, val target: Any, val kind: Int): ImageAnalysis.Analyzer, CountryNameListener {

    // kind 0 analyses for AutoCaptureFragment, any other value for AutoCaptureRevamp
    override fun analyze(image: ImageProxy) {
        when(kind){
            0 -> (fragment as AutoCaptureFragment).analyzeFrame(target as Ref.LongRef, image)
            else -> (fragment as AutoCaptureRevamp).onImageAnalysed(target as Ref.LongRef, image)
        }
    }

    override fun onCountryNameSelected(countryName: String, code: String) {
        (fragment as OcrFragment).onCountrySelected(target as BottomSheetDialog, countryName, code)
    }
}
