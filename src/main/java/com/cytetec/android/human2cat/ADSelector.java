/*
 * Chooses one ad provider from the UMENG_CHANNEL manifest value and builds it against the given
 * activity context.
 */
package com.cytetec.android.human2cat;

import android.content.Context;
import android.util.Log;

public class ADSelector {
	
	private static String channel;
	
	public static void Show(Context context){
		
		
		channel = ManifestMetaData.getString(context ,"UMENG_CHANNEL");
		
		// The lenovo, mm and wo channels show no ad. A null or unlisted channel falls through to
		// AdView, and the log line then prints "null".
		if ("dangle".equals(channel)){
			new ADAdwo(context);
		}
		else if ("lenovo".equals(channel)) {
			
		}
		else if ("mm".equals(channel)) {
			
		}
		else if ("moto".equals(channel)) {
			new ADCasee(context);
		}
		else if ("qqmobwin".equals(channel)) {
			new ADMobWin(context);
		}
		else if ("wo".equals(channel)) {
			
		}
		else {
			new ADAdview(context);
		}
		
		Log.i("ADSelector",String.valueOf(channel));
	}
}
