/*
 * Plays a random raw sound named "s" plus an entry of soundGroup2, picked by
 * Utility.getRandomInteger(0, length - 1). Shake listening is turned off first, and
 * AngryCompletionListener turns it back on when playback ends.
 */
package com.cytetec.android.human2cat;

import android.media.MediaPlayer;
import android.view.View;

final class RandomSoundThreeClickListener implements View.OnClickListener {
	final Human2CatActivity activity;
	
	RandomSoundThreeClickListener(Human2CatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.setShakeListening(false);
		Human2CatActivity.mediaPlayer = MediaPlayer.create(activity, Utility.getStringIdentifier(activity, "raw", "s" + activity.soundGroup2[Utility.getRandomInteger(0, activity.soundGroup2.length - 1)]));
		Human2CatActivity.mediaPlayer.start();
		Human2CatActivity.mediaPlayer.setOnCompletionListener(new AngryCompletionListener(this));
	}
}
