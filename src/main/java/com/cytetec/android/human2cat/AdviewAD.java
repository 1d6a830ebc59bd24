/*
 * Logs AdView display and click callbacks, and showAdViewAD registers this object as the callback
 * target of the ad layout on the screen it is given.
 */
package com.cytetec.android.human2cat;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.adview.AdViewInterface;
import com.adview.AdViewLayout;
import com.adview.AdViewTargeting;
import com.adview.AdViewTargeting.RunMode;
import com.adview.AdViewTargeting.UpdateMode;

public class AdviewAD extends Activity implements AdViewInterface {
	
    public AdviewAD(){
    	
    }
    
	@Override
	public void onDisplayAd() {
		Log.i("AdView", "onDisplayAd");
	}

	@Override
	public void onClickAd() {
		Log.i("AdView", "onClickAd");
	}

    public void showAdViewAD(Context pContext){
        
       // Test mode switches the SDK to test runs and updates on every request; otherwise its
       // settings are left as they are.
       if(Utility.adViewTestMode(pContext)){
      	   AdViewTargeting.setUpdateMode(UpdateMode.EVERYTIME);
      	   AdViewTargeting.setRunMode(RunMode.TEST);
       }
       Log.i("AdView", "AdView is testing." + Utility.adViewTestMode(pContext));
       
       // The Context must be an Activity whose layout holds R.id.adview.
       AdViewLayout adView = (AdViewLayout)((Activity) pContext).findViewById(R.id.adview);
       adView.setAdViewInterface(this);    	
    	
    }

}
