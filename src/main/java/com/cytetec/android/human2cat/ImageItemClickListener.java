/*
 * Opens the content screen for a tapped image. The adapter item at that position is a map whose
 * "ID" entry holds the image id as a string.
 */
package com.cytetec.android.human2cat;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class ImageItemClickListener implements AdapterView.OnItemClickListener {
	private ImageActivity activity;
	
	ImageItemClickListener(ImageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		HashMap<?, ?> item = activity.adapter.getItem(position);
		String imageId = (String) item.get("ID");
		Utility.showActivityImageContent(activity, imageId);
	}
}
