/*
 * On click, opens the article content screen for the article id fixed at construction, passed as a
 * string, using the activity of its ArticleContentTask.
 */
package com.cytetec.android.human2cat;

import android.view.View;

final class ArticleIdClickListener implements View.OnClickListener {
	private ArticleContentTask holder;
	private final int articleId;
	
	ArticleIdClickListener(ArticleContentTask holder, int articleId) {
		this.holder = holder;
		this.articleId = articleId;
	}
	
	@Override
	public final void onClick(View v) {
		Utility.showActivityArticleContent(holder.activity, String.valueOf(articleId));
	}
}
