/*
 * Starts or stops shake detection when the toggle changes. Checking registers the activity's
 * sensor listener on the default accelerometer at normal delay and shows a start toast. Unchecking
 * unregisters it and shows a stop toast unless the activity has suppressed it.
 */
package com.cytetec.android.human2cat;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.CompoundButton;
import android.widget.Toast;

final class SensorToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private Human2CatActivity activity;

	SensorToggleCheckedListener(Human2CatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		if (button.isChecked()) {
			// From here on, readings arrive at activity.sensorListener until unregisterListener is
			// called in the other branch.
			activity.sensorManager.registerListener(activity.sensorListener, activity.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
			Toast.makeText(activity, R.string.txt_start_shaking, Toast.LENGTH_SHORT).show();
		} else {
			activity.sensorManager.unregisterListener(activity.sensorListener);
			// A false showStopShakingToast suppresses this toast. It is reset to true below, so the
			// suppression covers one change only.
			if (activity.showStopShakingToast) {
				Toast.makeText(activity, R.string.txt_stop_shaking, Toast.LENGTH_SHORT).show();
			}
		}
		// Runs after both branches, so the stop-toast suppression lasts for a single change.
		activity.showStopShakingToast = true;
	}
}
