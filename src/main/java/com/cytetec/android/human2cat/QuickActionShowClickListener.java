/*
 * Shows the given QuickAction popup for the clicked view and records a MenuClick analytics event
 * labelled lang_quickaction.
 */
package com.cytetec.android.human2cat;

import android.content.Context;
import android.view.View;

import com.mobclick.android.MobclickAgent;

final class QuickActionShowClickListener implements View.OnClickListener {

    private final QuickAction quickAction;
    private final Context context;

    QuickActionShowClickListener(QuickAction quickAction, Context context) {

        this.quickAction = quickAction;
        this.context = context;

    }

    @Override
    public final void onClick(final View v) {

        quickAction.show(v);
        MobclickAgent.onEvent(context, "MenuClick", "lang_quickaction");

    }

}
