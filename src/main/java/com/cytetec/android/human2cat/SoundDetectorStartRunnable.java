/*
 * Wraps detector.start() in a Runnable so it can be scheduled like any other task.
 */
package com.cytetec.android.human2cat;

final class SoundDetectorStartRunnable implements Runnable {
	private SoundDetector detector;
	
	SoundDetectorStartRunnable(SoundDetector detector) {
		this.detector = detector;
	}
	
	@Override
	public final void run() {
        detector.start();
	}
}
