/*
 * Pairs a url with the ImageView waiting for it. BitmapDisplayRunnable uses the pair both to test
 * staleness and to set the bitmap.
 */
package com.cytetec.android.human2cat;

import android.widget.ImageView;

/**
 * One thumbnail to load: the url and the view that asked for it.
 */
final class ImageLoadRequest {
	final String url;
	final ImageView imageView;

	ImageLoadRequest(String url, ImageView imageView) {
		this.url = url;
		this.imageView = imageView;
	}
}
