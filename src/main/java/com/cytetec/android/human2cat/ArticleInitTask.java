/*
 * Loads the categories and then the articles for the activity's current categoryId off the UI
 * thread, with the progress dialog shown throughout. It then dismisses the dialog and displays
 * both lists.
 */
package com.cytetec.android.human2cat;

import android.os.AsyncTask;

final class ArticleInitTask extends AsyncTask<Object, Object, Object> {
	private ArticleActivity activity;
	
	ArticleInitTask(ArticleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected final void onPreExecute() {
		activity.progressDialog.show();
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		ArticleActivity.loadCategories(activity);
		ArticleActivity.loadArticles(activity, activity.categoryId);
		return null;
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		activity.progressDialog.dismiss();
		ArticleActivity.showCategories(activity);
		ArticleActivity.showArticles(activity);
	}
}
