/*
 * On every click, starts an ArticleListLoadTask for the category id fixed at construction, passing
 * itself so the task can reach the activity.
 */
package com.cytetec.android.human2cat;

import android.view.View;

final class ArticleNextPageClickListener implements View.OnClickListener {
	final ArticleActivity activity;
	private final int categoryId;
	
	ArticleNextPageClickListener(ArticleActivity activity, int categoryId) {
		this.activity = activity;
		this.categoryId = categoryId;
	}
	
	@Override
	public final void onClick(View v) {
		new ArticleListLoadTask(this, categoryId).execute();
	}
}
