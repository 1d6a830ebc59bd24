/*
 * start resets the counters, starts the recorder and posts SoundSampleRunnable 300 ms later. stop
 * removes any pending post before stopping the recorder. The Handler binds to the creating
 * thread's Looper, so the detector must be built on such a thread.
 */
package com.cytetec.android.human2cat;

import android.os.Handler;

/**
 * Samples the recorder's amplitude every 300 ms while it runs, counting the samples above the
 * threshold as hits and keeping the largest one.
 */
final class SoundDetector {
	final AudioRecorder recorder = new AudioRecorder();
	final Handler handler = new Handler();
	final Runnable sampleRunnable = new SoundSampleRunnable(this);
	double threshold = 2000;
	int autoStopFlag;
	double mMaxAMP;
	int mHitCount;
	int mTickCount;

	void start() {
		mMaxAMP = 0;
		mHitCount = 0;
		mTickCount = 0;
		recorder.start();
		handler.postDelayed(sampleRunnable, 300L);
	}

	void stop() {
		handler.removeCallbacks(sampleRunnable);
		recorder.stop();
	}
}
