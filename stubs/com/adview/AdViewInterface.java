// Stand-in for the AdView ad SDK's listener interface; not the real SDK.
package com.adview;

public interface AdViewInterface {
    void onClickAd();

    void onDisplayAd();
}
