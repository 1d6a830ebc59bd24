// Stand-in for the AdView ad SDK's targeting settings: only logs them; not the real SDK.
package com.adview;

import android.util.Log;

public class AdViewTargeting {
    private static final String TAG = "AdViewTargeting";

    public enum UpdateMode {
        EVERYTIME
    }

    public enum RunMode {
        TEST
    }

    public static void setUpdateMode(UpdateMode mode) {
        Log.i(TAG, "setUpdateMode " + mode);
    }

    public static void setRunMode(RunMode mode) {
        Log.i(TAG, "setRunMode " + mode);
    }
}
