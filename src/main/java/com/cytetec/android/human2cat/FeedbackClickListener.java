/*
 * On each click, opens the feedback screen of the Umeng feedback SDK for the stored context, then
 * records a MenuClick analytics event labelled feedback.
 */
package com.cytetec.android.human2cat;

import android.content.Context;
import android.view.View;

import com.feedback.UMFeedbackService;
import com.mobclick.android.MobclickAgent;

final class FeedbackClickListener implements View.OnClickListener {

    private final Context context;

    FeedbackClickListener(Context context) {

        this.context = context;

    }

    @Override
    public final void onClick(final View v) {

        UMFeedbackService.openUmengFeedbackSDK(context);
        MobclickAgent.onEvent(context, "MenuClick", "feedback");

    }

}
