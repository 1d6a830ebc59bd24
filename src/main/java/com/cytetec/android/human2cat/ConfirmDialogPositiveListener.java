/*
 * Positive button of the volume-rank dialog: it sets the activity's shareVolumeRank to true and
 * saves true, keeping the flag and the stored preference in step.
 */
package com.cytetec.android.human2cat;

import android.content.DialogInterface;

/**
 * The user keeps uploading the volume after each translation: the setting stays on.
 */
final class ConfirmDialogPositiveListener implements DialogInterface.OnClickListener {
	private Human2CatActivity activity;
	
	ConfirmDialogPositiveListener(Human2CatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.shareVolumeRank = true;
		Utility.setShareVolumeRank(activity, true);
	}
}
