/*
 * Click handler for the share button. Each click starts a new ShareImageTask, which reaches the
 * image content activity through this listener's activity field.
 */
package com.cytetec.android.human2cat;

import android.view.View;

/**
 * Shares the image shown: ShareImageTask downloads it again and hands its bytes to the share
 * service.
 */
final class ImageContentButtonListener implements View.OnClickListener {
	final ImageContentActivity activity;

	ImageContentButtonListener(ImageContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new ShareImageTask(this).execute();
	}
}
