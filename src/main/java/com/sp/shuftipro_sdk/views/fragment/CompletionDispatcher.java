/*
 * Runs when a MediaPlayer finishes playing: kind 0 tells the UploadFragment its video ended, and
 * any other kind hands the player to VideoRecordFragment.onPreviewReady. The fragment is cast by
 * kind, so a mismatched pair throws ClassCastException.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.media.MediaPlayer;

import com.sp.shuftipro_sdk.base.BaseFragment;

// Forwards media playback completion to the fragment handler selected by kind.
public final class CompletionDispatcher implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (kind) {
            case 0:
                ((UploadFragment) fragment).onVideoCompletion();
                break;
            default:
                ((VideoRecordFragment) fragment).onPreviewReady(mp);
                break;
        }
    }

    public final int kind;

    public final BaseFragment fragment;

    public CompletionDispatcher(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
