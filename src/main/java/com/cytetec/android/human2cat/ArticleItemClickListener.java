/*
 * Opens the content screen for a tapped list row. Each row item is read as a map whose "ID" entry
 * holds the article id as a string, and that id is passed on unchanged.
 */
package com.cytetec.android.human2cat;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class ArticleItemClickListener implements AdapterView.OnItemClickListener {
	private ArticleActivity activity;
	
	ArticleItemClickListener(ArticleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		HashMap<?, ?> item = (HashMap<?, ?>) activity.listView.getItemAtPosition(position);
		String articleId = (String) item.get("ID");
		Utility.showActivityArticleContent(activity, articleId);
	}
}
