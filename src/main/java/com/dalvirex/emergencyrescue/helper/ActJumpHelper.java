/*
 * Starts activities from a Context, a Fragment or an Activity. The Context path adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. The class and web-address helpers
 * build an Intent and reuse that path.
 */
package com.dalvirex.emergencyrescue.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public class ActJumpHelper {

    public static void jumpActivity(Context context, Class<?> cls) {
        jumpActivity(context, new Intent(context, cls));
    }

    public static void jumpActivity(Context context, Intent intent) {
        // A context that is not an Activity can only start a screen in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Starting through the fragment goes via its host, so the fragment must be attached.
     */
    public static void jumpActivity(Fragment fragment, Intent intent) {
        fragment.startActivity(intent);
    }

    public static void jumpActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开网页
     */
    public static void newWeb(Context context, String url) {
        // Any string Uri.parse accepts is used as is. If no installed app handles the view action,
        // startActivity throws ActivityNotFoundException.
        jumpActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
