package com.cytetec.android.human2cat;

import android.view.View;
import android.widget.Toast;

/**
 * Shares the image shown: ShareImageTask downloads it again and hands its bytes to the share
 * service. Before the picture has loaded (no network at the start, or loading failed) there is
 * nothing to share, and a toast says why.
 */
final class ImageContentButtonListener implements View.OnClickListener {
	final ImageContentActivity activity;

	ImageContentButtonListener(ImageContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.imageUrl == null) {
			Toast.makeText(activity, Utility.haveNetworkConnection(activity) ? R.string.load_failed
					: R.string.network_needed, Toast.LENGTH_LONG).show();
			return;
		}
		new ShareImageTask(this).execute();
	}
}
