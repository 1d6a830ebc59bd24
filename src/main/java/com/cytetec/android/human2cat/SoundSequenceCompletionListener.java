/*
 * Advances Human2CatActivity's sound sequence: each finished clip increments currentIndex,
 * releases its player, and starts playCurrentSound until currentIndex reaches sequenceLength. For
 * example, with a length of 3, completions move the index to 1, 2 and then 3, and the third stops
 * the chain.
 */
package com.cytetec.android.human2cat;

import android.media.MediaPlayer;

final class SoundSequenceCompletionListener implements MediaPlayer.OnCompletionListener {

    private Human2CatActivity activity;

    SoundSequenceCompletionListener(Human2CatActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onCompletion(MediaPlayer mp) {

        activity.currentIndex++;
        if (mp != null) {

            if (mp.isPlaying()) {

                mp.stop();

            }

        }
        mp.release();

        if (activity.currentIndex < activity.sequenceLength) {

            // play next sound
            activity.playCurrentSound();

        }

    }

}
