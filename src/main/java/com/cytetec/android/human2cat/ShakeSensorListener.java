/*
 * Plays a shake sound when the device is shaken. Each accelerometer reading updates a decaying
 * acceleration score on the activity, and a score above 4.0, at least 1000 ms after the last
 * shake, triggers playShakeSound.
 */
package com.cytetec.android.human2cat;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

final class ShakeSensorListener implements SensorEventListener {
	private Human2CatActivity activity;

	ShakeSensorListener(Human2CatActivity activity) {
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
		
		// The previous magnitude is saved before gravity is replaced; otherwise delta would always
		// be zero.
		activity.gravityReference = activity.gravity;
		activity.gravity = (float) Math.sqrt(x * x + y * y + z * z);
		float delta = activity.gravity - activity.gravityReference;
		// The score keeps 90% of its old value plus the change. For example, a score of 0 and a
		// magnitude going from 9.8 to 15 give 5.2, which is above 4.0.
		activity.lastAcceleration = activity.lastAcceleration * 0.9f + delta;
		
		long currentTime = System.currentTimeMillis();
		if (activity.lastAcceleration > 4.0f && currentTime - activity.lastShakeTime > 1000) {
			activity.lastShakeTime = currentTime;
			Human2CatActivity.playShakeSound(activity);
		}
	}
}
