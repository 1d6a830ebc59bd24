/*
 * Loads another page of images in the background behind the progress dialog, then notifies the
 * adapter so the grid shows the new items.
 */
package com.cytetec.android.human2cat;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;

final class ImageMoreTask extends AsyncTask<Object, Object, Object> {
	private ImageMoreClickListener holder;
	private final Button button;
	
	ImageMoreTask(ImageMoreClickListener holder, Button button) {
		this.holder = holder;
		this.button = button;
	}
	
	@Override
	protected final void onPreExecute() {
		holder.activity.progressDialog.show();
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		ImageActivity.loadPage(holder.activity);
		return null;
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		holder.activity.progressDialog.dismiss();
		holder.activity.adapter.notifyDataSetChanged();
		// The button is hidden when pics.length() is below pageSize, for example 7 against 20. An
		// equal count keeps it visible.
		if (holder.activity.pics.length() < holder.activity.pageSize) {
			button.setVisibility(View.GONE);
		}
	}
}
