/*
 * Finds the ADLayout container in the host activity and, when it exists, adds an AdView banner to
 * it. When Utility reports test mode, it first switches the SDK to test running with an ad on
 * every update.
 */
package com.cytetec.android.human2cat;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.adview.AdViewInterface;
import com.adview.AdViewLayout;
import com.adview.AdViewTargeting;
import com.adview.AdViewTargeting.RunMode;
import com.adview.AdViewTargeting.UpdateMode;

public class ADAdview extends Activity implements AdViewInterface {

	public ADAdview(Context context){
		// The cast requires the context to be an Activity; any other context throws
		// ClassCastException.
		LinearLayout layout = (LinearLayout)((Activity) context).findViewById(R.id.ADLayout);
		
		if (layout != null){
			if (Utility.adViewTestMode(context)){
				// adview测试模式
				AdViewTargeting.setUpdateMode(UpdateMode.EVERYTIME); // 保证每次都有广告。
				AdViewTargeting.setRunMode(RunMode.TEST); // 测试模式
			}
	        AdViewLayout adView=new AdViewLayout((Activity) context,"YOUR_ADVIEW_SDK_KEY");
	     	adView.setAdViewInterface(this);
	     	layout.addView(adView);           
			layout.invalidate();
		}
	}
	
	@Override
	public void onClickAd() {
	}

	@Override
	public void onDisplayAd() {
	}

}
