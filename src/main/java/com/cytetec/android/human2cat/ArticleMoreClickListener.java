/*
 * Starts a new ArticleMoreTask on every click. It passes itself so the task can reach the
 * activity, along with the button the task may hide.
 */
package com.cytetec.android.human2cat;

import android.view.View;
import android.widget.Button;

final class ArticleMoreClickListener implements View.OnClickListener {
	final ArticleActivity activity;
	private final Button button;
	
	ArticleMoreClickListener(ArticleActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}
	
	@Override
	public final void onClick(View v) {
		new ArticleMoreTask(this, button).execute();
	}
}
