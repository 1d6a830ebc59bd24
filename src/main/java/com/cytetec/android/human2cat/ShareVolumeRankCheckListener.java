/*
 * Persists the state of the share-volume-rank switch through Utility.setShareVolumeRank on each
 * change, logging the new state as a user_setting event such as "ShareVolumeRank: true".
 */
package com.cytetec.android.human2cat;

import android.widget.CompoundButton;

import com.mobclick.android.MobclickAgent;

final class ShareVolumeRankCheckListener implements CompoundButton.OnCheckedChangeListener {

    private SettingActivity activity;

    ShareVolumeRankCheckListener(SettingActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        MobclickAgent.onEvent(activity, "user_setting", "ShareVolumeRank: "
                + buttonView.isChecked());

        Utility.setShareVolumeRank(activity, buttonView.isChecked());

    }

}
