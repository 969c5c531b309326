/*
 * Base for SDK activities. Each lifecycle override calls the superclass first, then logs the
 * event. onCreate, onResume and onDestroy also call SPUtils.hasBBV(); onPause does not.
 */
package com.sp.shuftipro_sdk.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sp.shuftipro_sdk.utilities.SPUtils

/**
 * The tag is private to this file, so subclass logs still read BaseActivity.
 */
private const val TAG = "BaseActivity"

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SPUtils.hasBBV()
        SPUtils.printLog(TAG, "onCreate")

    }

    override fun onDestroy() {
        super.onDestroy()
        SPUtils.printLog(TAG, "onDestroy")
        SPUtils.hasBBV()
    }

    override fun onPause() {
        super.onPause()
        SPUtils.printLog(TAG, "onPause")
    }

    override fun onResume() {
        super.onResume()
        SPUtils.printLog(TAG, "onResume")
        SPUtils.hasBBV()
    }
}
