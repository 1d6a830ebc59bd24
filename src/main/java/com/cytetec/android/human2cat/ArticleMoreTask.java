/*
 * Loads more articles for the activity's categoryId in the background behind the progress dialog,
 * then tells the list adapter its data changed.
 */
package com.cytetec.android.human2cat;

import android.os.AsyncTask;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;

final class ArticleMoreTask extends AsyncTask<Object, Object, Object> {
	private ArticleMoreClickListener holder;
	private final Button button;
	
	ArticleMoreTask(ArticleMoreClickListener holder, Button button) {
		this.holder = holder;
		this.button = button;
	}
	
	@Override
	protected final void onPreExecute() {
		holder.activity.progressDialog.show();
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		ArticleActivity.loadArticles(holder.activity, holder.activity.categoryId);
		return null;
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		holder.activity.progressDialog.dismiss();
		((BaseAdapter)holder.activity.adapter).notifyDataSetChanged();
		// The button is hidden when articles.length() is below pageSize, for example 12 against
		// 20. An equal count leaves it visible.
		if (holder.activity.articles.length() < holder.activity.pageSize) {
			button.setVisibility(View.GONE);
		}
	}
}
