/*
 * Observes WorkInfo updates for one image-loading work request. When the work succeeds, it decodes
 * the file the work produced and posts the bitmap to a media notification callback. On any
 * terminal state it removes itself from the player's observer map, keyed by request id, and from
 * the observable returned by player.p.f(id), so later updates stop arriving.
 */
package uz.shs.better_player_plus;

import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.media3.ui.PlayerNotificationManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;

import java.util.UUID;

public final class ImageLoadObserver implements Observer {
    public final BetterPlayer player;
    public final OneTimeWorkRequest workRequest;
    public final PlayerNotificationManager.BitmapCallback callback;

    public ImageLoadObserver(BetterPlayer player, OneTimeWorkRequest workRequest, PlayerNotificationManager.BitmapCallback callback) {
        this.player = player;
        this.workRequest = workRequest;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        WorkRequest workRequest = this.workRequest;
        PlayerNotificationManager.BitmapCallback callback = this.callback;
        WorkInfo info = (WorkInfo) value;
        // A null WorkInfo is ignored and leaves the observer attached.
        if (info != null) {
            try {
                WorkInfo.State state = info.b;
                WorkInfo.State succeeded = WorkInfo.State.SUCCEEDED;
                BetterPlayer player = this.player;
                if (state == succeeded) {
                    String filePath = info.d.b("filePath");
                    player.m = BitmapFactory.decodeFile(filePath);
                    // BitmapFactory.decodeFile returns null for a missing or undecodable file. In
                    // that case nothing is posted, but the cleanup below still runs because the
                    // state is SUCCEEDED.
                    if (player.m != null) {
                        callback.this$0.g.obtainMessage(2, callback.a, -1, player.m).sendToTarget();
                    }
                }
                // ENQUEUED, RUNNING and BLOCKED are not terminal, so the observer stays registered
                // to see the next change.
                if (state == succeeded || state == WorkInfo.State.CANCELLED || state == WorkInfo.State.FAILED) {
                    UUID id = workRequest.a;
                    Observer observer = (Observer) player.q.remove(id);
                    if (observer != null) {
                        player.p.f(id).removeObserver(observer);
                    }
                }
            } catch (Exception e) {
                Log.e("BetterPlayer", "Image select error: " + e);
            }
        }
    }
}
