/*
 * Drives the record button as a two-state toggle keyed on activity.recording. One press starts the
 * sound detector. The next press stops it and, based on its hit count, either tells the user
 * nothing was heard or plays a random result sequence. Analytics events record the start, the peak
 * volume and each stop.
 */
package com.cytetec.android.human2cat;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

/**
 * Toggles between recording and showing the result. recording is true while the detector is
 * running.
 */
final class RecordPlayToggleClickListener implements View.OnClickListener {
	private Human2CatActivity activity;
	
	RecordPlayToggleClickListener(Human2CatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		// SensorToggleCheckedListener reads this flag and skips its stop-shaking toast while it is
		// false.
		activity.showStopShakingToast = false;
		// The pet buttons are disabled in both branches. Only the no-hit path below turns them
		// back on.
		Human2CatActivity.setPetButtonsEnabled(activity, false);
		if (activity.recording) {
			activity.recording = false;
			activity.soundDetector.stop();
			// The record button stays disabled on the result path.
			activity.outcryButton.setEnabled(false);
			Log.i("TEST_PLAY", "MAX_AMP: " + (int)activity.soundDetector.mMaxAMP + "; mTickCount: " + activity.soundDetector.mTickCount + "; mHitCount: " + activity.soundDetector.mHitCount);
			// A zero hit count means no sample exceeded the detector's threshold. In that case the
			// record and pet buttons are given back here, so the user can try again at once.
			if (activity.soundDetector.mHitCount == 0) {
				Utility.showToastVerticalCenter(activity, R.string.txt_no_volume_toast, Toast.LENGTH_SHORT);
				activity.outcryButton.setEnabled(true);
				Human2CatActivity.setPetButtonsEnabled(activity, true); 
			} else {
				activity.shakeHintView.setText(R.string.txt_games_result);
				MobclickAgent.onEvent(activity, "TranslateMaxVolume", "Volume: " + (int)activity.soundDetector.mMaxAMP);
				Human2CatActivity.playRandomSequence(activity);
			}
			activity.outcryButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.record_pause_button));
			MobclickAgent.onEvent(activity, "TranslatePlay", "mHitCount: " + activity.soundDetector.mHitCount);
		} else {
			activity.recording = true;
			activity.soundDetector.start();
			activity.outcryButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.record_start_button));
			activity.shakeHintView.setText(R.string.txt_start_playing);
			MobclickAgent.onEvent(activity, "TranslateRecord", "1");
		}
	}
}
