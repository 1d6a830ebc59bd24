/*
 * Works on the activity reached through an ImageContentButtonListener. onPreExecute shows its
 * progress dialog, doInBackground stores getImageInfo's result in imageInfo, and onPostExecute
 * dismisses the dialog before sharing.
 */
package com.cytetec.android.human2cat;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.util.Log;

import com.umeng.api.exp.UMSNSException;
import com.umeng.api.sns.UMSnsService;

import java.io.IOException;

/**
 * Fetches image info for activity.imageUrl in the background, then opens the share flow with the
 * image bytes and a formatted text.
 */
final class ShareImageTask extends AsyncTask {

    private ImageContentButtonListener holder;

    ShareImageTask(ImageContentButtonListener holder) {

        this.holder = holder;

    }

    @Override
    protected final Object doInBackground(Object... arg0) {

        // Runs off the UI thread; imageInfo is the only hand-off to onPostExecute.
        holder.activity.imageInfo = holder.activity.imageLoader
                .getImageInfo(holder.activity.imageUrl);

        return null;

    }

    @Override
    protected final void onPostExecute(Object result) {

        holder.activity.progressDialog.dismiss();

        try {

            // The stream imageInfo.is is read fully into bytes, and the share_with pattern
            // receives shareText first and then the app URL. Resource, read and share failures are
            // each only logged, so the user gets no message.
            UMSnsService.share(holder.activity,
                    Utility.InputStreamToByte(holder.activity.imageInfo.is),
                    String.format(holder.activity.getResources().getString(R.string.share_with),
                            holder.activity.shareText, Utility.getAppUrl(holder.activity)));

        } catch (Resources.NotFoundException e) {

            Log.e("UMSnsService", "NotFoundException", e);

        } catch (IOException e) {

            Log.e("UMSnsService", "IOException", e);

        } catch (UMSNSException e) {

            Log.e("UMSnsService", "UMSNSException", e);

        }

    }

    @Override
    protected final void onPreExecute() {

        holder.activity.progressDialog.show();

    }

}
