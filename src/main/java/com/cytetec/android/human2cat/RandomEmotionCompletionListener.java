/*
 * Reaches the screen through the activity field of the PlayRandomSoundAltClickListener that
 * attached it. Because the player is released here, it cannot be started again, so every playback
 * needs a newly created player.
 */
package com.cytetec.android.human2cat;

import android.media.MediaPlayer;

import com.mobclick.android.MobclickAgent;

/**
 * Runs when a "submissive" sound ends. Shaking is turned back on, the finished player is released, and
 * the emotion is logged.
 */
final class RandomEmotionCompletionListener implements MediaPlayer.OnCompletionListener {
	private PlayRandomSoundAltClickListener holder;
	
	RandomEmotionCompletionListener(PlayRandomSoundAltClickListener holder) {
		this.holder = holder;
	}
	
	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		holder.activity.setShakeListening(true);
		mediaPlayer.release();
		MobclickAgent.onEvent(holder.activity, "EmotionButtonClicked", "submissive");
	}
}
