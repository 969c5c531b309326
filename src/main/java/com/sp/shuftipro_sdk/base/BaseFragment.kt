/*
 * Base for SDK fragments. onCreateView logs a fixed tag, then returns the Fragment superclass
 * result. A subclass that overrides it skips the log without calling super.
 */
package com.sp.shuftipro_sdk.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sp.shuftipro_sdk.utilities.SPUtils

private const val TAG = "BaseFragment"

abstract class BaseFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        SPUtils.printLog(TAG, "onCreateView")

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
