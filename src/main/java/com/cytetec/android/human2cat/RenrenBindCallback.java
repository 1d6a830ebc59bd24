/*
 * Callback of the Renren binding started by RebindRenrenClickListener, reading the settings
 * activity through that holder. onComplete saves the returned uid to the SNS preferences and
 * toasts the activity's successMessageId. onError only toasts its errorMessageId and leaves any
 * stored uid untouched.
 */
package com.cytetec.android.human2cat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.umeng.api.exp.UMSNSException;
import com.umeng.api.sns.UMSnsService;

/**
 * Receives the result of a Renren account rebind started from settings.
 */
final class RenrenBindCallback implements UMSnsService.CallbackListener {

    private RebindRenrenClickListener holder;

    RenrenBindCallback(RebindRenrenClickListener holder) {

        this.holder = holder;

    }

    @Override
    public final void onComplete(Bundle value) {

        // The returned uid is stored as "renren_uid" in the private "SNS" preferences. commit writes
        // it before returning.
        String uid = value.getString("uid");
        SharedPreferences mPrefs = holder.activity.getSharedPreferences("SNS",
                Context.MODE_PRIVATE);

        mPrefs.edit().putString("renren_uid", uid).commit();

        // The message ids are SettingActivity fields, so both toasts show whatever texts that
        // activity sets there.
        Toast toast = Toast.makeText(holder.activity.getApplicationContext(),
                holder.activity.successMessageId, Toast.LENGTH_SHORT);
        // Centred and moved 150 pixels down. The error toast below uses the same placement.
        toast.setGravity(Gravity.CENTER, 0, 150);
        toast.show();

    }

    @Override
    public final void onError(UMSNSException e) {

        // The reason carried by e is not shown; the user sees only the fixed failure message.
        Toast toast = Toast.makeText(holder.activity.getApplicationContext(),
                holder.activity.errorMessageId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 150);
        toast.show();

    }

}
