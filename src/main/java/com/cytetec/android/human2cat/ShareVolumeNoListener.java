/*
 * On the No button, logs the refusal and then shows the activity's confirm dialog.
 */
package com.cytetec.android.human2cat;

import android.content.DialogInterface;

import com.mobclick.android.MobclickAgent;

final class ShareVolumeNoListener implements DialogInterface.OnClickListener {
	private RecordVolumeTask holder;
	
	ShareVolumeNoListener(RecordVolumeTask holder) {
		this.holder = holder;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		MobclickAgent.onEvent(holder.activity, "volume_rank_share", "No");
		Human2CatActivity.showConfirmDialog(holder.activity);
	}
}
