// Stand-in for the Adwo ad SDK's listener interface; not the real SDK.
package com.adwo.adsdk;

public interface AdListener {
    void onFailedToReceiveAd(AdwoAdView view);

    void onFailedToReceiveAd(AdwoAdView view, ErrorCode code);

    void onFailedToReceiveRefreshedAd(AdwoAdView view);

    void onReceiveAd(AdwoAdView view);
}
