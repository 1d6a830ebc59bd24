/*
 * On click, opens the article screen through Utility.showActivityArticle for the stored context
 * and records a MenuClick analytics event labelled article.
 */
package com.cytetec.android.human2cat;

import android.content.Context;
import android.view.View;

import com.mobclick.android.MobclickAgent;

final class ArticleMenuClickListener implements View.OnClickListener {

    private final Context context;

    ArticleMenuClickListener(Context context) {

        this.context = context;

    }

    @Override
    public final void onClick(View v) {

        Utility.showActivityArticle(context);
        MobclickAgent.onEvent(context, "MenuClick", "article");

    }

}
