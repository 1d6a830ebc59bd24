/*
 * On click, opens the article content screen for the fixed article id, as a string, through the
 * activity of the ArticleContentTask it was built with.
 */
package com.cytetec.android.human2cat;

import android.view.View;

final class ArticleLinkClickListener implements View.OnClickListener {
	private ArticleContentTask holder;
	private final int articleId;
	
	ArticleLinkClickListener(ArticleContentTask holder, int articleId) {
		this.holder = holder;
		this.articleId = articleId;
	}
	
	@Override
	public final void onClick(View v) {
		Utility.showActivityArticleContent(holder.activity, String.valueOf(articleId));
	}
}
