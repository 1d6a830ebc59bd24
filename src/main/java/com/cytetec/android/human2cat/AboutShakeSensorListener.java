/*
 * Flips the about screen between its two layouts when the device is shaken. Each accelerometer
 * reading updates a decaying shake score stored on the activity. A score above 9.0, at least one
 * second after the last flip, swaps which layout is visible and logs an analytics event.
 */
package com.cytetec.android.human2cat;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import com.mobclick.android.MobclickAgent;

final class AboutShakeSensorListener implements SensorEventListener {
	private AboutActivity activity;
	
	AboutShakeSensorListener(AboutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		float x = event.values[SensorManager.DATA_X];
		float y = event.values[SensorManager.DATA_Y];
		float z = event.values[SensorManager.DATA_Z];
		
		// The previous magnitude must be saved before gravity is overwritten; with the order
		// reversed, delta would always be zero.
		activity.gravityReference = activity.gravity;
		activity.gravity = (float) Math.sqrt(x * x + y * y + z * z);
		float delta = activity.gravity - activity.gravityReference;
		// Each reading keeps 90% of the old score and adds the change. For example, a score of 0
		// and a magnitude rising from 9.8 to 20 give 10.2, which passes the 9.0 threshold.
		activity.lastShake = activity.lastShake * 0.9f + delta;
		
		long currentTime = System.currentTimeMillis();
		if (activity.lastShake > 9.0f && currentTime - activity.timestamp > 1000) {
			activity.timestamp = currentTime;
			if (activity.topLayout.getVisibility() == View.VISIBLE) {
				activity.topLayout.setVisibility(View.GONE);
				activity.bottomLayout.setVisibility(View.VISIBLE);
				MobclickAgent.onEvent(activity, "egghunting", "text");
			} else {
				activity.topLayout.setVisibility(View.VISIBLE);
				activity.bottomLayout.setVisibility(View.GONE);
				MobclickAgent.onEvent(activity, "egghunting", "photo");
			}
		}
	}
}
