/*
 * Loads images by URL, both for views and for callers that need the raw data. DisplayImage shows a
 * bitmap from the memory cache, or queues an ImageLoadRunnable on a five-thread pool and shows a
 * placeholder. getBitmap reads the file cache first and downloads into it on a miss, and
 * decodeFile downsamples each file. imageViews records the latest URL asked for each view, so
 * isRequestStale can tell whether a finished request still matches. getImageInfo always downloads
 * and keeps its bitmap in currentBitmap until freeAfterGetImageInfo recycles it.
 */
package com.cytetec.android.human2cat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

	private Bitmap currentBitmap;
	MemoryCache memoryCache = new MemoryCache();
	private FileCache fileCache;
	/**
	 * Weak keys let views that are no longer referenced drop out, and the synchronized wrapper
	 * serializes access from several threads.
	 */
	private Map imageViews = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());
	private ExecutorService executor;
	private int placeholderRes = R.drawable.placeholder;

	public ImageLoader(Context context) {
		fileCache = new FileCache(context);
		executor = Executors.newFixedThreadPool(5);
	}

	// decode the file
	private static Bitmap decodeFile(File file) {
		try {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// This first pass reads only the dimensions, so no pixel memory is used before the
			// scale is chosen.
			opts.inJustDecodeBounds = true;
			FileInputStream in = new FileInputStream(file);
			BitmapFactory.decodeStream(in, null, opts);
			in.close();

			int w = opts.outWidth;
			int h = opts.outHeight;

			final int IMAGE_MAX_SIZE = 70;
			int scale = 1;
			// Halves both sides while each half still reaches IMAGE_MAX_SIZE: 400x300 goes to
			// 200x150 and then 100x75 with scale 4, then stops because 50 is below 70.
			while (true) {
				if (w / 2 < IMAGE_MAX_SIZE || h / 2 < IMAGE_MAX_SIZE)
					break;
				w /= 2;
				h /= 2;
				scale *= 2;
			}

			BitmapFactory.Options opts2 = new BitmapFactory.Options();
			opts2.inSampleSize = scale;
			in = new FileInputStream(file);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, opts2);
			in.close();
			return bitmap;
		} catch (IOException e) {
		}
		// Reached when the file is absent or unreadable, which getBitmap treats as a cache miss.
		return null;
	}

	Bitmap getBitmap(String url) {
		File f = fileCache.getFile(url);

		// from file cache
		Bitmap b = decodeFile(f);
		if (b != null)
			return b;

		// from web
		try {
			URL imageUrl = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) imageUrl
					.openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			conn.setInstanceFollowRedirects(true);
			InputStream is = conn.getInputStream();
			OutputStream os = new FileOutputStream(f);
			try {
				Utility.CopyStream(is, os);
			} finally {
				os.close();
				is.close();
			}
			return decodeFile(f);
		} catch (Exception ex) {
			ex.printStackTrace();
			// a partial download is not kept in the cache
			f.delete();
			return null;
		}
	}

	public void DisplayImage(String url, ImageView imageView) {
		// Recorded before the lookup, so the newest URL for a recycled view replaces any older one
		// still in flight.
		imageViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {// From cache
			imageView.setImageBitmap(bitmap);
		} else {
			ImageLoadRequest request = new ImageLoadRequest(url, imageView);
			executor.submit(new ImageLoadRunnable(this, request));
			
			imageView.setImageResource(placeholderRes);
		}
	}

	// true when the view is no longer bound to the request's url
	final boolean isRequestStale(ImageLoadRequest imageLoadRequest) {
		String tag = (String) imageViews.get(imageLoadRequest.imageView);
		return (tag == null || !(tag.equals(imageLoadRequest.url)));
	}

	public void clearCache() {
		memoryCache.clear();
		fileCache.clear();
	}

	public ImageInfo getImageInfo(String url) {
		File f = fileCache.getFile(url);

		// from web
		try {
			currentBitmap = null;
			URL imageUrl = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) imageUrl
					.openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			conn.setInstanceFollowRedirects(true);
			InputStream is = conn.getInputStream();
			OutputStream os = new FileOutputStream(f);
			try {
				Utility.CopyStream(is, os);
			} finally {
				os.close();
				is.close();
			}
			currentBitmap = decodeFile(f);
			// The stream is opened on the cached file and left for the caller to close; a null
			// decode makes getWidth throw, and the catch below turns that into a null result.
			return new ImageInfo(currentBitmap.getWidth(), currentBitmap.getHeight(), new FileInputStream(f),
					currentBitmap);
			
		} catch (Exception ex) {
			ex.printStackTrace();
			// a partial download is not kept in the cache
			f.delete();
			return null;
		}
	}
	
	/**
	 * Must follow a successful getImageInfo, since currentBitmap is null after a failed one.
	 */
	public void freeAfterGetImageInfo() {
		currentBitmap.recycle();
	}
}
