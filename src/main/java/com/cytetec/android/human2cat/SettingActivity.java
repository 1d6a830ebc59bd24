/*
 * The settings screen. onCreate starts the analytics agent, shows the stored volume-rank choice in
 * the checkbox and wires the three rebind buttons, each listener receiving this activity. The
 * options menu and its handling are delegated to Utility, so every screen shares them. Pause and
 * resume are reported to the agent.
 */
package com.cytetec.android.human2cat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;

import com.mobclick.android.MobclickAgent;

/**
 * Settings: whether to upload the volume rank, and rebinding the Sina, Renren and Tencent
 * accounts.
 */
public class SettingActivity extends Activity {
	// toasts shown by the binding callbacks
	int successMessageId = R.string.umeng_share_snsservice_oauthSuccessed;
	int errorMessageId = R.string.umeng_share_snsservice_oauthFailed;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.onError(this);
		MobclickAgent.update(this);
		setContentView(R.layout.setting);

		CheckBox shareVolumeRank = (CheckBox) findViewById(R.id.chkShareVolumeRank);
		// The saved value is shown before the listener is set, so showing it saves nothing.
		shareVolumeRank.setChecked(Utility.getShareVolumeRank(this));
		// Later taps go to ShareVolumeRankCheckListener, which receives this activity.
		shareVolumeRank.setOnCheckedChangeListener(new ShareVolumeRankCheckListener(this));
		findViewById(R.id.btnRebindSina).setOnClickListener(new RebindSinaClickListener(this));
		findViewById(R.id.btnRebindRenren).setOnClickListener(new RebindRenrenClickListener(this));
		findViewById(R.id.btnRebindQQ).setOnClickListener(new RebindTencentClickListener(this));

		// Called after setContentView, once the layout's views exist.
		ADSelector.Show(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return Utility.menuItemOnCreate(this, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return Utility.menuItemSelected(this, item);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
