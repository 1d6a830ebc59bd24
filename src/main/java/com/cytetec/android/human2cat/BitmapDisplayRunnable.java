/*
 * Runs on the UI thread after a background load. It sets the bitmap on the request's ImageView
 * only while ImageLoader still holds this request as current and the load produced a bitmap.
 */
package com.cytetec.android.human2cat;

import android.graphics.Bitmap;

/**
 * Shows a loaded bitmap on the UI thread, unless the view has since asked for another url.
 */
final class BitmapDisplayRunnable implements Runnable {
	private final ImageLoader loader;
	private final Bitmap bitmap;
	private final ImageLoadRequest request;

	BitmapDisplayRunnable(ImageLoader loader, Bitmap bitmap, ImageLoadRequest request) {
		this.loader = loader;
		this.bitmap = bitmap;
		this.request = request;
	}

	@Override
	public final void run() {
		// A stale request or a failed load keeps what the view shows.
		if (loader.isRequestStale(request) || bitmap == null) {
			return;
		}
		request.imageView.setImageBitmap(bitmap);
	}
}
