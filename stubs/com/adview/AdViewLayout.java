// Stand-in for the AdView ad SDK's banner: a plain view showing "AD", no network; not the real SDK.
package com.adview;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

public class AdViewLayout extends TextView {
    private static final String TAG = "AdViewLayout";
    private AdViewInterface adViewInterface;

    public AdViewLayout(Activity activity, String key) {
        super(activity);
        setText("AD");
        Log.i(TAG, "created with key " + key);
    }

    public void setAdViewInterface(AdViewInterface adViewInterface) {
        this.adViewInterface = adViewInterface;
        Log.i(TAG, "setAdViewInterface");
    }
}
