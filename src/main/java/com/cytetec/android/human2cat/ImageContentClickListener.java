/*
 * On click, shows the image content screen for the id given at construction, converted with
 * String.valueOf and using the holder task's activity.
 */
package com.cytetec.android.human2cat;

import android.view.View;

final class ImageContentClickListener implements View.OnClickListener {

    private ImageContentLoadTask holder;
    private final int contentId;

    ImageContentClickListener(ImageContentLoadTask holder, int contentId) {

        this.holder = holder;
        this.contentId = contentId;

    }

    @Override
    public final void onClick(View v) {

        Utility.showActivityImageContent(holder.activity, String.valueOf(contentId));

    }

}
