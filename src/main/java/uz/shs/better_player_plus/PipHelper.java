/*
 * Lets callers put an activity into picture-in-picture mode with the given parameters through one
 * static call.
 */
package uz.shs.better_player_plus;

import android.app.Activity;
import android.app.PictureInPictureParams;

public abstract class PipHelper {
    public static void enterPictureInPicture(Activity activity,PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }
}
