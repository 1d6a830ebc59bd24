// Stand-in for the Casee ad SDK's banner: a plain view showing "AD", no network; not the real SDK.
package com.casee.adsdk;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

public class CaseeAdView extends TextView {
    private static final String TAG = "CaseeAdView";

    public CaseeAdView(Context context, String siteId, boolean test, int interval, int bgColor, int textColor, boolean b) {
        super(context);
        setText("AD");
        Log.i(TAG, "created for " + siteId + " test=" + test + " interval=" + interval);
    }

    public void onShown() {
        Log.i(TAG, "onShown");
    }

    public void onUnshown() {
        Log.i(TAG, "onUnshown");
    }
}
