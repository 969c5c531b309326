/*
 * Base for SDK bottom sheets. onCreateView logs under this file's fixed tag, then returns the
 * superclass view unchanged. A subclass that overrides onCreateView loses the log unless it calls
 * super.
 */
package com.sp.shuftipro_sdk.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sp.shuftipro_sdk.utilities.SPUtils

private const val TAG = "BaseBottomSheetDialogFragment"

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        SPUtils.printLog(TAG, "onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
