/*
 * Forwards a capture-button tap to whichever of the two capture screens the listener was built
 * for.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

/**
 * The private constructor takes both screens, but the public constructors each pass exactly one
 * and leave the other null, so only one call in invoke runs.
 */
class CaptureButtonClickListener private constructor(
    private val fragment: AutoCaptureFragment?,
    private val revamp: AutoCaptureRevamp?
) : (@ParameterName(name = "it") View) -> Unit {
    constructor(fragment: AutoCaptureFragment) : this(fragment, null)

    constructor(revamp: AutoCaptureRevamp) : this(null, revamp)

    override fun invoke(view: View) {
        fragment?.onCaptureButtonClicked()
        revamp?.onCaptureButtonClicked()
    }
}
