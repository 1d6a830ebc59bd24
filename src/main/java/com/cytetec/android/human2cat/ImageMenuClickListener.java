/*
 * On click, opens the image screen through Utility.showActivityImage and records a MenuClick
 * analytics event labelled images.
 */
package com.cytetec.android.human2cat;

import android.content.Context;
import android.view.View;

import com.mobclick.android.MobclickAgent;

final class ImageMenuClickListener implements View.OnClickListener {

    private final Context context;

    ImageMenuClickListener(Context context) {

        this.context = context;

    }

    @Override
    public final void onClick(View v) {

        Utility.showActivityImage(context);
        MobclickAgent.onEvent(context, "MenuClick", "images");

    }

}
