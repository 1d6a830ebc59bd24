/*
 * On its own thread, stops the recorder's AudioRecord, and does nothing when audioRecord is null.
 */
package com.cytetec.android.human2cat;

final class AudioRecorderStopThread extends Thread {
	private AudioRecorder recorder;
	
	AudioRecorderStopThread(AudioRecorder recorder) {
		this.recorder = recorder;
	}
	
	@Override
	public final void run() {
		if (recorder.audioRecord != null) {
			recorder.audioRecord.stop();
		}
	}
}
