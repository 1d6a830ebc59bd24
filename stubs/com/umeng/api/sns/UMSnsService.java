// Stand-in for the Umeng social share and account binding SDK: share only logs; binding is a
// sign-in service, so it fails unless a test has set the account to report; not the real SDK.
package com.umeng.api.sns;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.umeng.api.exp.UMSNSException;

public class UMSnsService {
    private static final String TAG = "UMSnsService";
    private static volatile String boundAccount;

    public interface CallbackListener {
        void onComplete(Bundle value);

        void onError(UMSNSException e);
    }

    // Test hook: only tests call it. null = no account (the default).
    public static void setBoundAccount(String uid) {
        boundAccount = uid;
    }

    public static void share(Context context, String text) throws UMSNSException {
        Log.i(TAG, "share text: " + text);
    }

    public static void share(Context context, byte[] image, String text) throws UMSNSException {
        Log.i(TAG, "share image of " + (image == null ? 0 : image.length) + " bytes, text: " + text);
    }

    public static void reBindingSinaCount(Context context, CallbackListener listener) throws UMSNSException {
        rebind("Sina", listener);
    }

    public static void reBindingRenRenCount(Context context, CallbackListener listener) throws UMSNSException {
        rebind("RenRen", listener);
    }

    public static void reBindingTencCount(Context context, CallbackListener listener) throws UMSNSException {
        rebind("Tenc", listener);
    }

    private static void rebind(String site, CallbackListener listener) {
        String uid = boundAccount;
        Log.i(TAG, "reBinding " + site + " account: " + uid);
        if (uid == null) {
            listener.onError(new UMSNSException("no " + site + " account bound"));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("uid", uid);
            listener.onComplete(bundle);
        }
    }
}
