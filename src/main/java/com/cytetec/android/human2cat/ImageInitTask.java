/*
 * Loads one page of images off the UI thread while the progress dialog is shown, then dismisses
 * the dialog and displays the images.
 */
package com.cytetec.android.human2cat;

import android.os.AsyncTask;

final class ImageInitTask extends AsyncTask<Object, Object, Object> {
	private ImageActivity activity;
	
	ImageInitTask(ImageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected final void onPreExecute() {
		activity.progressDialog.show();
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		ImageActivity.loadPage(activity);
		return null;
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		activity.progressDialog.dismiss();
		ImageActivity.showImages(activity);
	}
}
