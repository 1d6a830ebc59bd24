/*
 * Logs a user_setting event, then asks the SNS service to rebind the Renren account with a
 * RenrenBindCallback. If that call throws UMSNSException, the same callback's onError is invoked,
 * so failures reach the callback either way.
 */
package com.cytetec.android.human2cat;

import android.view.View;

import com.mobclick.android.MobclickAgent;
import com.umeng.api.exp.UMSNSException;
import com.umeng.api.sns.UMSnsService;

final class RebindRenrenClickListener implements View.OnClickListener {

    final SettingActivity activity;

    RebindRenrenClickListener(SettingActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onClick(final View v) {

        MobclickAgent.onEvent(activity, "user_setting", "RebindRenren");
        RenrenBindCallback callback = new RenrenBindCallback(this);

        try {

            UMSnsService.reBindingRenRenCount(activity, callback);

        } catch (UMSNSException e) {

            e.printStackTrace();
            callback.onError(e);

        }

    }

}
