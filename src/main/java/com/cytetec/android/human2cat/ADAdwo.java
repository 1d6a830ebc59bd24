/*
 * Adds an Adwo banner to the host activity's ADLayout container and registers this object for its
 * callbacks, all of which ignore the events.
 */
package com.cytetec.android.human2cat;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.adwo.adsdk.AdListener;
import com.adwo.adsdk.AdwoAdView;
import com.adwo.adsdk.ErrorCode;

public class ADAdwo extends Activity implements AdListener {
	/**
	 * Assigned only when ADLayout is found; otherwise it stays null and no ad is requested.
	 */
	private AdwoAdView adView;
	
	public ADAdwo(Context context){
		LinearLayout layout = (LinearLayout)((Activity) context).findViewById(R.id.ADLayout);
		
		// A screen without ADLayout silently gets no banner.
		if (layout != null){
			adView = new AdwoAdView(context, "YOUR_ADWO_PUBLISHER_ID", false, 30);
			adView.setListener(this);
			layout.addView(adView);
			layout.invalidate();
		}
	}

	@Override
	public void onFailedToReceiveAd(AdwoAdView view) {
	}

	@Override
	public void onFailedToReceiveAd(AdwoAdView view, ErrorCode code) {
	}

	@Override
	public void onFailedToReceiveRefreshedAd(AdwoAdView view) {
	}

	@Override
	public void onReceiveAd(AdwoAdView view) {
	}
}
