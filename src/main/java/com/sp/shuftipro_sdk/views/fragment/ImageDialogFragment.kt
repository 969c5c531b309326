/*
 * Shows a bitmap passed in the arguments under "bitmap" in a zoomable view, and returns to the
 * previous destination on a tap or back press. A tap goes through onViewClicked, which shows the
 * loader before popping. Back pops without touching the loader. The loader is hidden only when
 * arguments are present.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.databinding.DialogFragmentImageBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.yabimoney.R

class ImageDialogFragment : BaseFragment() {

    private val binding by lazy {
        DataBindingUtil.inflate<DialogFragmentImageBinding>(
            layoutInflater, R.layout.dialog_fragment_image, null, false
        )
    }
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    /**
     * Null when the arguments carry no "bitmap" entry.
     */
    private var bitmap: Bitmap? = null


    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.colors = AppColors

        // Without arguments, no image is set, the loader is left as it was, and no click listener
        // is attached.
        arguments?.let {
            mainViewModel.hideLoader()
            bitmap = it.getParcelable("bitmap")
            binding.zoomView.setImageBitmap(bitmap)
            binding.zoomView.initZoom(requireContext())
            binding.imageView.setOnClickListener { v -> onViewClicked(this, v) }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressCallBack
        )
        return binding.root
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        // Also the target of ClickDispatcher's default kind.
        @JvmStatic
        fun onViewClicked(fragment: ImageDialogFragment, v: View) {
            // The loader is shown before popping, so the destination that comes back starts with
            // it visible.
            fragment.mainViewModel.showLoader()
            fragment.findNavController().popBackStack()
        }
    }
}
