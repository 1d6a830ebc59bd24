/*
 * Logs a user_setting event, then asks the SNS service to rebind the Sina account with a
 * SinaCallbackListener. A synchronous UMSNSException is printed and passed to that callback's
 * onError, so errors take the same path.
 */
package com.cytetec.android.human2cat;

import android.view.View;

import com.mobclick.android.MobclickAgent;
import com.umeng.api.exp.UMSNSException;
import com.umeng.api.sns.UMSnsService;

final class RebindSinaClickListener implements View.OnClickListener {

    final SettingActivity activity;

    RebindSinaClickListener(SettingActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onClick(final View v) {

        MobclickAgent.onEvent(activity, "user_setting", "RebindSina");
        SinaCallbackListener callback = new SinaCallbackListener(this);

        try {

            UMSnsService.reBindingSinaCount(activity, callback);

        } catch (UMSNSException e) {

            e.printStackTrace();
            callback.onError(e);

        }

    }

}
