/*
 * Negative button of the volume-rank dialog: it sets the activity's shareVolumeRank to false and
 * saves false under share_volume_rank, so the in-memory flag and the stored setting agree.
 */
package com.cytetec.android.human2cat;

import android.content.DialogInterface;

/**
 * The user stops uploading the volume after each translation: the setting is turned off and saved.
 */
final class ConfirmDialogNegativeListener implements DialogInterface.OnClickListener {
	private Human2CatActivity activity;
	
	ConfirmDialogNegativeListener(Human2CatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.shareVolumeRank = false;
		Utility.setShareVolumeRank(activity, false);
	}
}
