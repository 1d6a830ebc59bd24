/*
 * Plays a random raw sound named "s" plus an entry of soundGroup1, picked by
 * Utility.getRandomInteger(0, length - 1). Shake listening is turned off first, and the end of
 * playback goes to AmicableSoundCompletionListener.
 */
package com.cytetec.android.human2cat;

import android.media.MediaPlayer;
import android.view.View;

final class RandomSoundFourClickListener implements View.OnClickListener {
	final Human2CatActivity activity;
	
	RandomSoundFourClickListener(Human2CatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.setShakeListening(false);
		Human2CatActivity.mediaPlayer = MediaPlayer.create(activity, Utility.getStringIdentifier(activity, "raw", "s" + activity.soundGroup1[Utility.getRandomInteger(0, activity.soundGroup1.length - 1)]));
		Human2CatActivity.mediaPlayer.start();
		Human2CatActivity.mediaPlayer.setOnCompletionListener(new AmicableSoundCompletionListener(this));
	}
}
