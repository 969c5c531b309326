/*
 * Hides the zoom view of whichever capture screen the listener was constructed with.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

class HideZoomClickListener private constructor(
    private val fragment: AutoCaptureFragment?,
    private val revamp: AutoCaptureRevamp?
) : (@ParameterName(name = "it") View) -> Unit {
    /**
     * Each public constructor leaves the other screen null, so a tap reaches one screen only.
     */
    constructor(fragment: AutoCaptureFragment) : this(fragment, null)

    constructor(revamp: AutoCaptureRevamp) : this(null, revamp)

    override fun invoke(view: View) {
        fragment?.hideZoomView()
        revamp?.hideZoomView()
    }
}
