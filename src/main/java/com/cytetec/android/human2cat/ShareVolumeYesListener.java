/*
 * Handles the Yes button of the volume share prompt by sharing the bundled share image together
 * with the activity's shareMessage, then logging a "Yes" event.
 */
package com.cytetec.android.human2cat;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.mobclick.android.MobclickAgent;
import com.umeng.api.exp.UMSNSException;
import com.umeng.api.sns.UMSnsService;

import java.io.ByteArrayOutputStream;

final class ShareVolumeYesListener implements DialogInterface.OnClickListener {
	private RecordVolumeTask holder;
	
	ShareVolumeYesListener(RecordVolumeTask holder) {
		this.holder = holder;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		try {
			// Shares the bundled share image as a quality-100 JPEG together with shareMessage.
			Bitmap bitmapOrg = BitmapFactory.decodeResource(holder.activity.getResources(), R.drawable.bg_share_image);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Quality 100 is the highest JPEG quality, so the least detail is lost in compression.
			bitmapOrg.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			byte[] byteArray = baos.toByteArray();
			UMSnsService.share(holder.activity, byteArray, holder.activity.shareMessage);
		} catch (UMSNSException e) {
			// A failed share is only logged, so the "Yes" event below is still recorded.
			Log.e("UMSnsService", "error", e);
		}
		MobclickAgent.onEvent(holder.activity, "volume_rank_share", "Yes");
	}
}
