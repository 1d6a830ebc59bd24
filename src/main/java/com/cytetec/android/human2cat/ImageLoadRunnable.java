package com.cytetec.android.human2cat;

import android.app.Activity;
import android.graphics.Bitmap;

final class ImageLoadRunnable implements Runnable {
	private ImageLoader loader;
	private ImageLoadRequest request;
	
	ImageLoadRunnable(ImageLoader loader, ImageLoadRequest request) {    
		this.loader = loader;
		this.request = request;
    }
    
    @Override
    public final void run() {
    	if(loader.isRequestStale(request)) {
    		return;
        }
    	Bitmap bitmap = loader.getBitmap(request.url);
        loader.memoryCache.put(request.url, bitmap);
        // isRequestStale is checked again after the slow getBitmap, because it can change
        // meanwhile. The bitmap stays cached either way.
        if(loader.isRequestStale(request)) {
    		return;
        }
        BitmapDisplayRunnable displayTask = new BitmapDisplayRunnable(loader, bitmap, request);
        // The view may be touched only on the UI thread. Its context must be an Activity, or the
        // cast fails.
        Activity a = (Activity) request.imageView.getContext();
        a.runOnUiThread(displayTask);
    }
}
