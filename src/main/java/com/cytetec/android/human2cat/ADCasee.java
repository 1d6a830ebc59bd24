/*
 * Wraps a Casee banner in an AdContainerLayout, adds that container to the host's ADLayout, and
 * keeps the banner in adView so the lifecycle callbacks can report visibility. onStart and
 * onResume mark it shown, while onStop and onPause mark it unshown, each before calling the
 * superclass.
 */
package com.cytetec.android.human2cat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.casee.adsdk.CaseeAdView;
import com.casee.apptrack.FirstUsageTracker.TrackerListener;

public class ADCasee extends Activity implements TrackerListener{
	/**
	 * Stays null when ADLayout is missing, which is why every lifecycle callback checks it before
	 * use.
	 */
	private CaseeAdView adView;
	
	ADCasee(Context context){
		LinearLayout layout = (LinearLayout)((Activity) context).findViewById(R.id.ADLayout);
		
		if (layout != null){
			// Create an AdContainerLayout dynamically
			AdContainerLayout container = new AdContainerLayout(context);
			// Create a CaseeAdView
			container.adView = new CaseeAdView(container.context, "YOUR_CASEE_SITE_ID",
			    false, 30000, Color.BLACK, Color.WHITE, false);
			// Put CaseeAdView at the top of AdContainerLayout
			RelativeLayout.LayoutParams svlp = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// The top rule pins the banner to the container's top edge, while the layout params
			// make it fill the width and wrap its content in height.
			svlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			container.addView(container.adView, svlp);
			adView = container.adView;
			layout.addView(container);
			layout.invalidate();
		}
    }
    
	@Override
    public void onStart() {
        if(adView != null)
            adView.onShown();
        super.onStart();
    }

    @Override
    public void onStop() {
    	if(adView != null)
        	adView.onUnshown();
        super.onStop();
    }

    @Override
    public void onPause() {
    	if(adView != null)
        	adView.onUnshown();
        super.onPause();
    }

    @Override
    public void onResume() {     
    	if(adView != null)
        	adView.onShown();
        super.onResume();
    }

	@Override
	public void onFailed() {
	}

	@Override
	public void onSuccess() {
	}
}
