/*
 * Drives the main pet-sound screen. Nine pet buttons and an outcry button each get a listener
 * object built with this activity, and an accelerometer listener reacts to shaking.
 * playRandomSequence shuffles the sound list and sizes the run from SoundDetector's hit count.
 * playCurrentSound plays the current entry, and currentIndex, sequenceLength and shuffledOrder
 * hold the state between sounds. When the last sound starts, the buttons and shake listening come
 * back on, and if sharing is on in both the remote config and the local setting, RecordVolumeTask
 * sends the detector's peak level.
 */
package com.cytetec.android.human2cat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.feedback.NotificationType;
import com.feedback.UMFeedbackService;
import com.mobclick.android.MobclickAgent;

import java.util.Random;

public class Human2CatActivity extends Activity {
	
	
	Button outcryButton; 
	Button petButton1;
	Button petButton2;
	Button petButton3;
	Button petButton4;
	Button petButton5;
	Button petButton6;
	Button petButton7;
	Button petButton8;
	Button petButton9;	
	
	private String[] promptTexts;
	
	String[] soundFileNames;
	
	String[] soundGroup1;
	String[] soundGroup2;
	String[] soundGroup3;
	String[] soundGroup4;
	String[] soundGroup5;
	String[] soundGroup6;
	String[] soundGroup7;
	String[] soundGroup8;
	String[] soundGroup9;
	
	private TextView promptView;
	private CheckBox shakeCheckBox;	
	
	TextView shakeHintView;	
	
	int currentIndex ;	
	int sequenceLength;
	int rank;	
		
	SoundDetector soundDetector;			
	
	float lastAcceleration;
	float gravity;		
	float gravityReference;
	long lastShakeTime; 
	
	/**
	 * Static, so one player reference is shared by every instance of this class; each new sound
	 * replaces it.
	 */
	static MediaPlayer mediaPlayer;
	/**
	 * A permutation of indexes into soundFileNames; playCurrentSound plays the entry at
	 * shuffledOrder[currentIndex].
	 */
	int[] shuffledOrder;
	
	AlertDialog.Builder confirmDialogBuilder;
	SensorManager sensorManager;
	
	/**
	 * Remote switch, set only when the config parameter is exactly "true".
	 */
	private boolean shareEnabled = false;
	boolean shareVolumeRank = true; //the setting in the option menu.
	boolean showStopShakingToast = true;
	boolean recording = false;
	
	PhoneStatus phoneStatus;
	
	AlertDialog.Builder shareDialogBuilder;
	String rankMessage;
	String shareMessage;
	
	ProgressDialog progressDialog;
	
	/**
	 * Turns all nine pet buttons on or off together; onCreate assigns every button before any
	 * listener can call this.
	 */
	static void setPetButtonsEnabled(Human2CatActivity activity, boolean enabled)
	{
		activity.petButton1.setEnabled(enabled);
		activity.petButton2.setEnabled(enabled);
		activity.petButton3.setEnabled(enabled);
		activity.petButton4.setEnabled(enabled);
		activity.petButton5.setEnabled(enabled);
		activity.petButton6.setEnabled(enabled);
		activity.petButton7.setEnabled(enabled);
		activity.petButton8.setEnabled(enabled);
		activity.petButton9.setEnabled(enabled);
	}
	
	//play one random sound after the phone was shaken
	static void playShakeSound(Human2CatActivity activity)
	{
		// The number becomes a raw resource name, so 17 selects "s17".
		int soundNumber = Utility.getRandomInteger(1, 52);
		mediaPlayer = MediaPlayer.create(activity, Utility.getStringIdentifier(activity, "raw", "s" + soundNumber));
		mediaPlayer.start();
		mediaPlayer.setOnCompletionListener(new ShakeSoundCompletionListener(activity));
		MobclickAgent.onEvent(activity, "Shake", "s" + soundNumber);
	}
	
	//shuffle the sounds and play as many of them as hits were detected, at most 9
	static void playRandomSequence(Human2CatActivity activity)
	{
		int maxSounds = 9;
		activity.currentIndex = 0;
		// The whole list is shuffled even though only sequenceLength entries get played.
		int length = activity.soundFileNames.length;
		int[] order = new int[length];
		for (int index = 0; index < length; index++)
		{
			order[index] = index;
		}
		Random random = new Random();
		// Each position swaps with a random position anywhere in the array, possibly itself.
		for (int index = 0; index < length; index++)
		{
			int swapIndex = random.nextInt(length);
			int temp = order[index];
			order[index] = order[swapIndex];
			order[swapIndex] = temp;
		}
		activity.shuffledOrder = order;
		// Caps the run at nine: 12 hits give 9 sounds, 4 give 4 and 0 give 0. With 0,
		// playCurrentSound still plays one sound and treats it as the last.
		activity.sequenceLength = activity.soundDetector.mHitCount <= maxSounds ? activity.soundDetector.mHitCount : maxSounds;
		// currentIndex was reset to 0 above, so playback starts at the first shuffled entry.
		activity.playCurrentSound();
	}
	
	static void showConfirmDialog(Human2CatActivity activity)
	{
		// A new builder on every call asks about the share-volume-rank setting; the two listener
		// objects handle the answer.
		activity.confirmDialogBuilder = new AlertDialog.Builder(activity);
		activity.confirmDialogBuilder.setTitle(activity.getText(R.string.title_setting));
		activity.confirmDialogBuilder.setMessage(activity.getText(R.string.txt_alertdialog_share_volume_rank));
		activity.confirmDialogBuilder.setPositiveButton("\u662f", new ConfirmDialogPositiveListener(activity));
		activity.confirmDialogBuilder.setNegativeButton("\u5426", new ConfirmDialogNegativeListener(activity));
		activity.confirmDialogBuilder.show();
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MobclickAgent.updateOnlineConfig(this);		
		MobclickAgent.onError(this);
		MobclickAgent.update(this);
		
		this.setContentView(R.layout.pet);
		
		shakeHintView = (TextView)findViewById(R.id.txtIWantToHint);
		shakeCheckBox = (CheckBox)findViewById(R.id.cbShare);
		
		soundDetector = new SoundDetector();
		outcryButton = (Button)findViewById(R.id.btnOutcry);

		petButton1 = (Button)findViewById(R.id.btnPet1);
		petButton2 = (Button)findViewById(R.id.btnPet2);		
		petButton3 = (Button)findViewById(R.id.btnPet3);
		petButton4 = (Button)findViewById(R.id.btnPet4);
		petButton5 = (Button)findViewById(R.id.btnPet5);
		petButton6 = (Button)findViewById(R.id.btnPet6);
		petButton7 = (Button)findViewById(R.id.btnPet7);
		petButton8 = (Button)findViewById(R.id.btnPet8);
		petButton9 = (Button)findViewById(R.id.btnPet9);
		
		promptView = (TextView)findViewById(R.id.txtPrompt);	
		// The prompt resource is a comma-separated list, and one entry is shown at random.
		promptTexts = this.getString(R.string.prompt).split(",");
		
		// 0 to length-1 covers the array's indexes.
		int promptRandom = Utility.getRandomInteger(0, promptTexts.length-1);		
		promptView.setText(promptTexts[promptRandom]);
		
		// Also comma-separated; each entry becomes a raw resource name by adding the "s" prefix.
		soundFileNames = this.getString(R.string.soundFileNames).split(",");
		
		soundGroup1 = this.getString(R.string.soundGroup1).split(",");
		soundGroup2 = this.getString(R.string.soundGroup2).split(",");
		soundGroup3 = this.getString(R.string.soundGroup3).split(",");
		soundGroup4 = this.getString(R.string.soundGroup4).split(",");
		soundGroup5 = this.getString(R.string.soundGroup5).split(",");
		soundGroup6 = this.getString(R.string.soundGroup6).split(",");
		soundGroup7 = this.getString(R.string.soundGroup7).split(",");
		soundGroup8 = this.getString(R.string.soundGroup8).split(",");
		soundGroup9 = this.getString(R.string.soundGroup9).split(",");
		
		sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
		
		// sensorListener already exists here because field initializers run when the object is
		// constructed, before onCreate.
		sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
		
		lastAcceleration = 0.0f;
		// The shake fields start at standard gravity and zero acceleration as their baseline.
		gravity = SensorManager.GRAVITY_EARTH;
		gravityReference = SensorManager.GRAVITY_EARTH;
				
		shakeCheckBox.setOnCheckedChangeListener(new SensorToggleCheckedListener(this));
		outcryButton.setOnClickListener(new RecordPlayToggleClickListener(this));		
		petButton1.setOnClickListener(new RandomSoundFourClickListener(this));
		petButton2.setOnClickListener(new RandomSoundThreeClickListener(this));
		petButton3.setOnClickListener(new RandomSoundTwoClickListener(this));
		petButton4.setOnClickListener(new RandomSoundOneClickListener(this));
		petButton5.setOnClickListener(new RandomSoundSixClickListener(this));
		petButton6.setOnClickListener(new RandomSoundFiveClickListener(this));
		petButton7.setOnClickListener(new PlayRandomSoundClickListener(this));
		petButton8.setOnClickListener(new PlayRandomSoundAltClickListener(this));
		petButton9.setOnClickListener(new Human2CatHolder(this));
		
		Utility.initFooterToolbar(this);
		
		//read the setting for enable sharing
		String enableSharing = MobclickAgent.getConfigParams(this, "enable_volume_rank_sharing");
		// Calling equals on the literal works even when the parameter is null, and sharing then
		// stays off.
		shareEnabled = "true".equals(enableSharing); 					
		shareVolumeRank = Utility.getShareVolumeRank(this);
		
		
		UMFeedbackService.enableNewReplyNotification(this, NotificationType.NotificationBar);
		
		Button btn = (Button)findViewById(R.id.btnCat);
		
		btn.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bottom_menu_background));
		ADSelector.Show(this);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return Utility.menuItemOnCreate(this, menu);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Consuming Back stops the default finish; Utility.ConfirmExit handles leaving instead.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	Utility.ConfirmExit(this);
	        return true;
	    }

	    return super.onKeyDown(keyCode, event);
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
	public void onResume()
    {		
		super.onResume();		
		// Registers again because onStop removed the listener; the sharing settings that follow
		// are re-read on every resume, so changes made while the screen was hidden take effect.
		sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
		
		//read the setting for enable sharing
		loadSharingSettings();
		
		MobclickAgent.onResume(this);		
	}
	
	/**
	 * Same reading as in onCreate: a remote switch plus the stored local setting.
	 */
	private void loadSharingSettings()
	{
		String enableSharing = MobclickAgent.getConfigParams(this, "enable_volume_rank_sharing");		
		shareEnabled = "true".equals(enableSharing);
		
		shareVolumeRank = Utility.getShareVolumeRank(this);				
	}
	
	/**
	 * Built once with this activity, so the same object is registered and unregistered everywhere.
	 */
	final SensorEventListener sensorListener = new ShakeSensorListener(this);	
	
	@Override
	protected void onStop(){
		//unregister on stop.
		sensorManager.unregisterListener(sensorListener);
		// Stops sound detection when the screen is no longer visible.
		soundDetector.stop();
		super.onStop();
	}
		
	//turn shake listening on or off
	final void setShakeListening(boolean value)
	{
		// The shake checkbox is shown only while shake listening is on. The shake hint is shown
		// only while it is off.
		if(value)
		{	//register the accelerometer listener again.
			sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
			shakeCheckBox.setVisibility(View.VISIBLE);
			shakeHintView.setVisibility(View.GONE);
		}
		else
		{
			sensorManager.unregisterListener(sensorListener);
			shakeCheckBox.setVisibility(View.GONE);
			shakeHintView.setVisibility(View.VISIBLE);
		}
	}
	
	//play one sound based on the shuffled order
		final void playCurrentSound()
		{
			// For example, if shuffledOrder[currentIndex] is 5 and soundFileNames[5] is "12",
			// resource "s12" plays.
			mediaPlayer = MediaPlayer.create(this, Utility.getStringIdentifier(this,"raw","s"+soundFileNames[shuffledOrder[currentIndex]]));
			mediaPlayer.start();

			// Marks the last sound: with sequenceLength 3 this holds at currentIndex 2, and with 0
			// it holds on the only sound.
			if ((currentIndex == sequenceLength - 1) || sequenceLength == 0) {
				outcryButton.setEnabled(true);
				setPetButtonsEnabled(this, true);
				setShakeListening(true);
				// The volume report needs all three: the local setting, the remote switch and a
				// connection.
				if (shareVolumeRank && shareEnabled
						&& Utility.haveNetworkConnection(this)) {
					// The detector's peak amplitude, with the fraction dropped.
					int soundLevel = (int) soundDetector.mMaxAMP;
					TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
					// Device id, model and OS release are bundled into phoneStatus before the task
					// starts.
					String deviceId = tm.getDeviceId();
					String deviceModel = Build.MODEL;
					String osVersion = Build.VERSION.RELEASE;

					phoneStatus = new PhoneStatus(deviceId, deviceModel,
							osVersion);
					// A new horizontal-style dialog each time, only configured here.
					progressDialog = new ProgressDialog(this);
					progressDialog.setIcon(R.drawable.logo);
					progressDialog.setTitle(R.string.menu_iWantTo_AdvancedAlert_RecordStatus);
					progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

					new RecordVolumeTask(this, soundLevel).execute();
				}
			}
			// Set after every sound, including the last one.
			mediaPlayer.setOnCompletionListener(new SoundSequenceCompletionListener(this));
		}
	
}
