/*
 * Adds a MobWin AdView to the host activity's ADLayout with this object as its listener. Clicks,
 * successful loads and failed requests are then only logged under the TENCENT tag.
 */
package com.cytetec.android.human2cat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.LinearLayout;

import com.tencent.mobwin.AdListener;
import com.tencent.mobwin.AdView;

public class ADMobWin extends Activity implements AdListener{

	public ADMobWin(Context context){
		LinearLayout layout = (LinearLayout)((Activity) context).findViewById(R.id.ADLayout);
		
		if (layout != null){
	        AdView adView = new AdView(context);
			//将广告监听器添加到对象中
			adView.setAdListener(this);
			//将广告控件添加到需要显示广告的视图中
			layout.addView(adView);
		}
	}
	
	@Override
	public void onAdClick() {
		Log.i("TENCENT", "广告已点击！");
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onReceiveAd() {
		Log.i("TENCENT", "广告请求成功！");
	}

	@Override
	public void onReceiveFailed(int error) {
		// Each known code gets its own cause text, with the numeric code appended to the log line.
		// Codes 1 and 10 to 13 are named, and any other value is logged as an unknown cause.
		switch (error) {
		case 1:
			Log.e("TENCENT", "网络原因" + ",广告请求失败！" + error);
			break;
		case 10:
			Log.e("TENCENT", "广告服务不可用" + ",广告请求失败！" + error);
			break;
		case 11:
			Log.e("TENCENT", "GIF动画解码失败" + ",广告请求失败！" + error);
			break;
		case 12:
			Log.e("TENCENT", "图片拉取错误" + ",广告请求失败！" + error);
			break;
		case 13:
			Log.e("TENCENT", "服务器数据异常" + ",广告请求失败！" + error);
			break;
		default:
			Log.e("TENCENT", "未知原因" + ",广告请求失败！" + error);
			break;
		}
	}

}
