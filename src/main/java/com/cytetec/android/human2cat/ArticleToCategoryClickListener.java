/*
 * Returns to the category screen. FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the task
 * and closes the activities above it rather than stacking another copy.
 */
package com.cytetec.android.human2cat;

import android.content.Intent;
import android.view.View;

final class ArticleToCategoryClickListener implements View.OnClickListener {
	private ArticleActivity activity;
	
	ArticleToCategoryClickListener(ArticleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent checkIntent = new Intent(activity.getBaseContext(), ArticleCategoryActivity.class);
		checkIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(checkIntent);
	}
}
