/*
 * Builds one AudioRecord at 8000 Hz, 16-bit mono on the first start and reuses it on later starts.
 * start must come before getAmplitude. getAmplitude does one read of up to a buffer of samples and
 * returns their largest absolute value, or 0 when the read yields no samples or an error code.
 */
package com.cytetec.android.human2cat;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Records 16-bit mono from the microphone; getAmplitude gives the peak of the samples read since
 * the last call.
 */
final class AudioRecorder {
	private static final int SAMPLE_RATE = 8000;
	AudioRecord audioRecord;
	private short[] buffer;

	void start() {
		if (audioRecord == null) {
			int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
			audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
			// getMinBufferSize counts bytes and each sample takes two, so a 640-byte minimum gives
			// a buffer of 320 shorts.
			buffer = new short[size / 2];
		}
		audioRecord.startRecording();
	}

	// stopping may block, so it runs on its own thread
	void stop() {
		new AudioRecorderStopThread(this).start();
	}

	double getAmplitude() {
		int peak = 0;
		int count = audioRecord.read(buffer, 0, buffer.length);
		for (int i = 0; i < count; i++) {
			peak = Math.max(peak, Math.abs(buffer[i]));
		}
		return peak;
	}
}
