// Stand-in for the Tencent MobWin ad SDK's banner: a plain view showing "AD", no network; not the real SDK.
package com.tencent.mobwin;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

public class AdView extends TextView {
    private static final String TAG = "AdView";
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setText("AD");
        Log.i(TAG, "created");
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
        Log.i(TAG, "setAdListener");
    }
}
