/*
 * When a MediaPlayer is prepared, calls UploadFragment.onVideoPrepared with the player stored at
 * construction, the fragment, and the player the callback reports, in that order.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.media.MediaPlayer;

public final class UploadPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        UploadFragment.onVideoPrepared(player, fragment, mediaPlayer);
    }

    public final UploadFragment fragment;

    public final MediaPlayer player;

    public UploadPreparedListener(UploadFragment fragment, MediaPlayer player) {
        this.player = player;
        this.fragment = fragment;
    }
}
