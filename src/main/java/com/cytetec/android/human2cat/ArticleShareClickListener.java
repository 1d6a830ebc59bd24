/*
 * Shares a short summary of the open article through the social service, then logs a share_article
 * event.
 */
package com.cytetec.android.human2cat;

import android.util.Log;
import android.view.View;

import com.mobclick.android.MobclickAgent;
import com.umeng.api.exp.UMSNSException;
import com.umeng.api.sns.UMSnsService;

final class ArticleShareClickListener implements View.OnClickListener {
	private ArticleContentActivity activity;
	
	ArticleShareClickListener(ArticleContentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		try {
			// The summary is the title placed between two fixed characters, followed by the
			// content with its HTML tags dropped.
			String summary = "\u300a" + activity.articleTitle + "\u300b" + Utility.DropHtmlTag(activity.articleContent);
			// The summary is cut to at most 60 characters, then formatted into the share string
			// together with the app URL.
			UMSnsService.share(activity, String.format(activity.getResources().getString(R.string.txt_share_mini_blog_app_introduction), summary.substring(0, Math.min(60, summary.length())), Utility.getAppUrl(activity)));
		} catch (UMSNSException e) {
			// A share failure is only logged, so the analytics event below is sent either way.
			Log.e("UMSnsService", "error", e);
		}
		MobclickAgent.onEvent(activity, "MenuClick", "share_article");
	}
}
