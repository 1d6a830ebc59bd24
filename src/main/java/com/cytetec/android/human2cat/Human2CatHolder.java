/*
 * Stops shake listening, creates a MediaPlayer for one random entry of soundGroup9, keeps it on
 * the activity and starts it. The UnsureCompletionListener given this holder handles the end of
 * playback. soundGroup9 must not be empty, since getRandomInteger(0, -1) throws.
 */
package com.cytetec.android.human2cat;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Plays a random sound from soundGroup9 and pauses shake listening until
 * UnsureCompletionListener runs.
 */
final class Human2CatHolder implements View.OnClickListener {

    final Human2CatActivity activity;

    Human2CatHolder(Human2CatActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onClick(final View v) {

        activity.setShakeListening(false);

        // The raw resource name is "s" plus the picked entry, e.g. entry 12 gives "s12". The index
        // is drawn between 0 and length - 1.
        activity.mediaPlayer = MediaPlayer.create(
                activity,
                Utility.getStringIdentifier(activity, "raw", "s"
                        + activity.soundGroup9[Utility.getRandomInteger(0,
                                activity.soundGroup9.length - 1)]));

        // The new player replaces whatever activity.mediaPlayer referred to before.
        activity.mediaPlayer.start();
        activity.mediaPlayer.setOnCompletionListener(new UnsureCompletionListener(this));

    }

}
