/*
 * Frees each shake sound's player when it finishes. The activity passed in is not kept, so the
 * listener holds no state.
 */
package com.cytetec.android.human2cat;

import android.media.MediaPlayer;

/**
 * Releases the player when a shake sound ends.
 */
final class ShakeSoundCompletionListener implements MediaPlayer.OnCompletionListener {
	ShakeSoundCompletionListener(Human2CatActivity activity) {
	}
	
	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		mediaPlayer.release();
	}
}
