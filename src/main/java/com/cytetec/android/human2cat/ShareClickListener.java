/*
 * Shares the app icon and a promotional text through the SNS share flow, then records a MenuClick
 * analytics event labelled share.
 */
package com.cytetec.android.human2cat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import com.mobclick.android.MobclickAgent;
import com.umeng.api.exp.UMSNSException;
import com.umeng.api.sns.UMSnsService;

import java.io.ByteArrayOutputStream;

final class ShareClickListener implements View.OnClickListener {

    private final Context context;

    ShareClickListener(Context context) {

        this.context = context;

    }

    @Override
    public final void onClick(final View v) {

        try {

            // The app icon is re-encoded in memory as JPEG at quality 100 because share takes raw
            // bytes; JPEG drops any transparency.
            Bitmap icon = BitmapFactory.decodeResource(
                    context.getResources(), R.drawable.appicon72px);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byte_array = stream.toByteArray();

            // The share string resource is a format pattern whose placeholder receives the app URL
            // from Utility.getAppUrl.
            UMSnsService.share(
                    context,
                    byte_array,
                    String.format(context.getString(R.string.share),
                            Utility.getAppUrl(context)));

        } catch (UMSNSException e) {

            Log.e("UMSnsService", "error", e);

        }

        // This sits outside the try, so the event is logged even when sharing throws.
        MobclickAgent.onEvent(context, "MenuClick", "share");

    }

}
