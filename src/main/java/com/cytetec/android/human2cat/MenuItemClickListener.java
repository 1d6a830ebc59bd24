/*
 * Handles picks from a QuickAction menu by action id, starting either the sound screen or the
 * picture screen and logging which one was chosen.
 */
package com.cytetec.android.human2cat;

import android.content.Context;

import com.mobclick.android.MobclickAgent;

final class MenuItemClickListener implements QuickAction.OnActionItemClickListener {

    private final Context context;

    MenuItemClickListener(Context context) {

        this.context = context;

    }

    @Override
    public final void onItemClick(QuickAction source, int pos, int actionId) {

        // Only action id 1 selects the voice screen; every other id, including unknown ones, falls
        // through to the picture screen.
        if (actionId == 1) {

            // with voice
            Utility.showActivitySound(context);
            MobclickAgent.onEvent(context, "MenuClick", "lang_sound");

        } else {

            // without voice
            Utility.showActivityPic(context);
            MobclickAgent.onEvent(context, "MenuClick", "lang_tail");

        }

    }

}
