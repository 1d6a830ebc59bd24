/*
 * When a sound started from a RandomSoundFourClickListener finishes, turns shake listening back on
 * for that listener's activity, frees the finished player and records an analytics event labelled
 * amicable.
 */
package com.cytetec.android.human2cat;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

import com.mobclick.android.MobclickAgent;

final class AmicableSoundCompletionListener implements OnCompletionListener {

    private RandomSoundFourClickListener holder;

    AmicableSoundCompletionListener(RandomSoundFourClickListener holder) {

        this.holder = holder;

    }

    @Override
    public final void onCompletion(MediaPlayer mp) {

        holder.activity.setShakeListening(true);

        mp.release();
        MobclickAgent.onEvent(holder.activity, "EmotionButtonClicked", "amicable");

    }

}
