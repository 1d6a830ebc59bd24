/*
 * Dialog button handler that sends the whole task to the background instead of finishing the
 * activity.
 */
package com.cytetec.android.human2cat;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

final class MoveToBackClickListener implements DialogInterface.OnClickListener {

    private final Context context;

    /**
     * The context must be an Activity, or the cast in onClick throws ClassCastException.
     */
    MoveToBackClickListener(Context context) {

        this.context = context;

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        ((Activity) context).moveTaskToBack(true);

    }

}
