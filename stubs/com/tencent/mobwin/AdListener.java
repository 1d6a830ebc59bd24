// Stand-in for the Tencent MobWin ad SDK's listener interface; not the real SDK.
package com.tencent.mobwin;

public interface AdListener {
    void onAdClick();

    void onReceiveAd();

    void onReceiveFailed(int error);
}
