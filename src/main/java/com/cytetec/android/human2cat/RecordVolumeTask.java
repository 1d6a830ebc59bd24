/*
 * Sends a recorded volume to the web service, together with the phone's IMEI, model and OS
 * release, and uses the reply to offer sharing the user's rank. The background step stores Rank,
 * ForUser and ForShare into the Human2CatActivity. onPostExecute dismisses the progress dialog
 * and, when rank is above zero, builds a yes/no dialog whose buttons get ShareVolumeYesListener
 * and ShareVolumeNoListener.
 */
package com.cytetec.android.human2cat;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

final class RecordVolumeTask extends AsyncTask {

    final Human2CatActivity activity;
    private final int volume;

    RecordVolumeTask(Human2CatActivity activity, int volume) {

        this.activity = activity;
        this.volume = volume;

    }

    private Void loadVolumeRecord() {

        // Only the model string goes through Utility.convertURL; the IMEI, release and integer
        // volume are appended as they are.
        String url = "http://service.example/record_sound_volume.php?"
                + "imei=" + activity.phoneStatus.IMEI + "&model="
                + Utility.convertURL(activity.phoneStatus.MODEL) + "&release="
                + activity.phoneStatus.RELEASE + "&volume=" + volume;

        String response = Utility.queryRESTurl(url);
        JSONObject json;

        if (response != null) {

            try {
                // Create new JSON object from JSON string;
                json = new JSONObject(response);

                // Fields are assigned in order, so if ForUser or ForShare is missing, rank is
                // already updated but the messages keep their old values.
                activity.rank = json.getInt("Rank");
                activity.rankMessage = json.getString("ForUser");
                activity.shareMessage = json.getString("ForShare");

            } catch (JSONException e) {

                Log.e("JSON", "There was an error parsing the JSON", e);

            }

        }

        return null;

    }

    @Override
    protected final void onPreExecute() {

        activity.progressDialog.show();

    }

    @Override
    protected final Object doInBackground(Object... args) {

        return loadVolumeRecord();

    }

    @Override
    protected final void onPostExecute(Object result) {

        activity.progressDialog.dismiss();

        // A failed request leaves rank unchanged, so whether the dialog shows then depends on
        // its earlier value.
        if (activity.rank > 0) {

            activity.shareDialogBuilder = new AlertDialog.Builder(activity);
            activity.shareDialogBuilder.setTitle(activity.getText(R.string.share_dialog));
            // The message is the server's ForUser text, then a blank line, then the confirmation
            // string.
            activity.shareDialogBuilder.setMessage(activity.rankMessage + "\n\n"
                    + activity.getText(R.string.share_confiming));
            activity.shareDialogBuilder.setPositiveButton("是", new ShareVolumeYesListener(this));
            activity.shareDialogBuilder.setNegativeButton("否", new ShareVolumeNoListener(this));
            activity.shareDialogBuilder.show();

        }

    }

}
