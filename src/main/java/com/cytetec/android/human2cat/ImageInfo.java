/*
 * Holds a decoded image's width and height together with the bitmap itself and an input stream
 * over the image data.
 */
package com.cytetec.android.human2cat;

import android.graphics.Bitmap;

import java.io.InputStream;

public class ImageInfo {
	public final int width;  
	public final int height;
	public final InputStream is;
	public final Bitmap bitmap;
	
	public ImageInfo(int width, int height, InputStream inputStream, Bitmap bitmap) {
		this.width = width;
		this.height = height;
		this.is = inputStream;
		this.bitmap = bitmap;
	}
}
