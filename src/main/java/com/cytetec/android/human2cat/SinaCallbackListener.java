/*
 * Receives the result of the social login. On success it saves the returned "uid" under "sina_uid"
 * in the private "SNS" preferences and shows the activity's success message. On error it shows the
 * activity's error message.
 */
package com.cytetec.android.human2cat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.umeng.api.exp.UMSNSException;
import com.umeng.api.sns.UMSnsService;

final class SinaCallbackListener implements UMSnsService.CallbackListener {
	private RebindSinaClickListener holder;
	
	SinaCallbackListener(RebindSinaClickListener holder) {
		this.holder = holder;
	}
	
	@Override
	public final void onComplete(Bundle value) {
		String userId = value.getString("uid");
		SharedPreferences sp = holder.activity.getSharedPreferences("SNS", Context.MODE_PRIVATE);
		// commit() writes the preference synchronously on the calling thread before the toast is
		// shown.
		sp.edit().putString("sina_uid", userId).commit();
		Toast toast = Toast.makeText(holder.activity.getApplicationContext(), holder.activity.successMessageId, Toast.LENGTH_SHORT);
		// Both toasts are centred and offset 150 pixels vertically.
		toast.setGravity(Gravity.CENTER, 0, 150);
		toast.show();
	}

	@Override
	public final void onError(UMSNSException e) {
		Toast toast = Toast.makeText(holder.activity.getApplicationContext(), holder.activity.errorMessageId, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 150);
		toast.show();
	}
}
