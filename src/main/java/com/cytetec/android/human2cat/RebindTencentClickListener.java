/*
 * Logs a user_setting event, then asks the SNS service to rebind the Tencent account with a
 * TencentBindCallback. A synchronously thrown UMSNSException is handed to that callback's onError,
 * which shows the activity's error toast.
 */
package com.cytetec.android.human2cat;

import android.view.View;

import com.mobclick.android.MobclickAgent;
import com.umeng.api.exp.UMSNSException;
import com.umeng.api.sns.UMSnsService;

final class RebindTencentClickListener implements View.OnClickListener {

    final SettingActivity activity;

    RebindTencentClickListener(SettingActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onClick(final View v) {

        MobclickAgent.onEvent(activity, "user_setting", "RebindQQ");
        TencentBindCallback callback = new TencentBindCallback(this);

        try {

            UMSnsService.reBindingTencCount(activity, callback);

        } catch (UMSNSException e) {

            e.printStackTrace();
            callback.onError(e);

        }

    }

}
