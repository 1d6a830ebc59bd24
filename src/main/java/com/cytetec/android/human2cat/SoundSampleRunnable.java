/*
 * Takes one amplitude sample, updates the peak and the hit count, and reposts itself every 300 ms.
 * When autoStopFlag is above zero, it stops the recorder once mTickCount passes 100.
 */
package com.cytetec.android.human2cat;

final class SoundSampleRunnable implements Runnable {
	private SoundDetector detector;
	
	SoundSampleRunnable(SoundDetector detector) {
		this.detector = detector;
	}
	
	@Override
	public final void run() {
		double amplitude = detector.recorder.getAmplitude();
		if (amplitude > detector.mMaxAMP) {
			detector.mMaxAMP = amplitude;
		}
		if (amplitude > detector.threshold) {
			detector.mHitCount++;
		}
		detector.mTickCount++;
		if (detector.autoStopFlag > 0 && detector.mTickCount > 100) {
			detector.recorder.stop();
		} else {
			detector.handler.postDelayed(detector.sampleRunnable, 300L);
		}
	}
}
