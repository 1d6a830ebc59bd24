// Stand-in for the Umeng feedback SDK: only logs the app's calls; not the real SDK.
package com.feedback;

import android.content.Context;
import android.util.Log;

public class UMFeedbackService {
    private static final String TAG = "UMFeedbackService";

    public static void openUmengFeedbackSDK(Context context) {
        Log.i(TAG, "openUmengFeedbackSDK");
    }

    public static void enableNewReplyNotification(Context context, NotificationType type) {
        Log.i(TAG, "enableNewReplyNotification " + type);
    }
}
