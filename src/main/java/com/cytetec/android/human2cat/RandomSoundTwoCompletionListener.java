/*
 * Reaches the screen through the RandomSoundTwoClickListener that attached it. After the release
 * the player cannot be reused, so each playback needs a new one; only the logged emotion label
 * sets it apart.
 */
package com.cytetec.android.human2cat;

import android.media.MediaPlayer;

import com.mobclick.android.MobclickAgent;

/**
 * Runs when a "content" sound ends. Shaking is turned back on, the finished player is released, and
 * the emotion is logged.
 */
final class RandomSoundTwoCompletionListener implements MediaPlayer.OnCompletionListener {
	private RandomSoundTwoClickListener holder;
	
	RandomSoundTwoCompletionListener(RandomSoundTwoClickListener holder) {
		this.holder = holder;
	}
	
	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		holder.activity.setShakeListening(true);
		mediaPlayer.release();
		MobclickAgent.onEvent(holder.activity, "EmotionButtonClicked", "content");
	}
}
