/*
 * Sets the TextView to the phrase matching phraseId, found by SPUtils in the fragment's view-model
 * phrase list.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.widget.TextView;

import com.sp.shuftipro_sdk.utilities.SPUtils;

public final class AutoCapturePhraseBinder {
    public static void bindPhrase(AutoCaptureFragment fragment, String phraseId, TextView targetView) {
        targetView.setText(SPUtils.fetchPhraseAgainstID(fragment.getMainViewModel().getPhrases(), phraseId));
    }
}
