/*
 * Starts a new ImageMoreTask on every click, passing itself so the task can reach the activity,
 * plus the button it may hide.
 */
package com.cytetec.android.human2cat;

import android.view.View;
import android.widget.Button;

final class ImageMoreClickListener implements View.OnClickListener {
	final ImageActivity activity;
	private final Button button;
	
	ImageMoreClickListener(ImageActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}
	
	@Override
	public final void onClick(View v) {
		new ImageMoreTask(this, button).execute();
	}
}
