// Stand-in for the Umeng analytics SDK: logs the app's calls; online-config params come from an
// in-memory map that only tests fill; not the real SDK.
package com.mobclick.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static final Map<String, String> configParams = new ConcurrentHashMap<>();

    public static void onEvent(Context context, String id, String label) {
        Log.i(TAG, "onEvent " + id + " " + label);
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause");
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume");
    }

    public static void onError(Context context) {
        Log.i(TAG, "onError");
    }

    public static void update(Context context) {
        Log.i(TAG, "update");
    }

    public static void updateOnlineConfig(Context context) {
        Log.i(TAG, "updateOnlineConfig");
    }

    public static String getConfigParams(Context context, String key) {
        String value = configParams.getOrDefault(key, "");
        Log.i(TAG, "getConfigParams " + key + " = " + value);
        return value;
    }

    // Test hook: only tests call it. A null value removes the key.
    public static void setConfigParams(String key, String value) {
        if (value == null) {
            configParams.remove(key);
        } else {
            configParams.put(key, value);
        }
    }
}
