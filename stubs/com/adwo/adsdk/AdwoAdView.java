// Stand-in for the Adwo ad SDK's banner: a plain view showing "AD", no network; not the real SDK.
package com.adwo.adsdk;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

public class AdwoAdView extends TextView {
    private static final String TAG = "AdwoAdView";
    private AdListener listener;

    public AdwoAdView(Context context, String publisherId, boolean testMode, int refreshSeconds) {
        super(context);
        setText("AD");
        Log.i(TAG, "created for " + publisherId + " test=" + testMode + " refresh=" + refreshSeconds);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
        Log.i(TAG, "setListener");
    }
}
