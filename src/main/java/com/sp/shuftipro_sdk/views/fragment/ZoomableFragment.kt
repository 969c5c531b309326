/*
 * Displays a bitmap taken from the activity-scoped MainViewModel in a data-bound image view, and
 * makes back press navigate up.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.databinding.FragmentZoomableBinding
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.yabimoney.R

private val TAG = "ZoomableFragment"

class ZoomableFragment : BaseFragment() {

    /**
     * Inflated lazily without a parent, so each fragment instance reuses one view tree across
     * onCreateView calls.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<FragmentZoomableBinding>(
            layoutInflater, R.layout.fragment_zoomable, null, false
        )
    }

    /**
     * Scoped to the activity, so it is the same instance other fragments of that activity get.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    private val backPressCallBack = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)


        // Registered against the view lifecycle, so the callback is dropped when the view is
        // destroyed and re-added on the next onCreateView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,backPressCallBack)

        // Null values are skipped, leaving the previous bitmap on screen.
        mainViewModel.currentServiceLiveData.observe(viewLifecycleOwner) { bitmap ->
            if (bitmap != null) {
                binding.imageView.setImageBitmap(bitmap)
            }
        }

        return binding.root
    }

}
