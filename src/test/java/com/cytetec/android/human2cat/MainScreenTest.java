/*
 * Drives the launcher screen, Human2CatActivity, under Robolectric and checks its sounds, shake
 * detection, recording-based translation, volume-rank sharing and exit dialog. setUp gives every
 * test a fake microphone whose samples all equal the static level, a phone state permission with a
 * device ID, and an accelerometer. Helpers turn user actions into looper time: shake() sends
 * accelerometer readings, translate() records one 300 ms sample per peak, and playToEnd()
 * completes each queued sound in turn through the static Human2CatActivity.mediaPlayer. Events
 * logged through AppHost are filtered by their leading id to check analytics.
 */
package com.cytetec.android.human2cat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mobclick.android.MobclickAgent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private static final int[] PETS = { R.id.btnPet1, R.id.btnPet2, R.id.btnPet3, R.id.btnPet4, R.id.btnPet5,
			R.id.btnPet6, R.id.btnPet7, R.id.btnPet8, R.id.btnPet9 };
	/**
	 * The MobclickAgent config key that turns volume-rank sharing on. tearDown clears it so one
	 * test's value does not leak into the next.
	 */
	private static final String SHARING = "enable_volume_rank_sharing";
	// the peak the microphone gives now
	private static int level;

	@Before
	public void setUp() {
		AppHost.prepare();
		level = 0;
		// mediaPlayer is static, so a player left by an earlier test would confuse the checks on
		// what was played.
		Human2CatActivity.mediaPlayer = null;
		// Every AudioRecord read fills the whole requested range with level and reports it all as
		// read. Changing level therefore sets the peak of the next sample.
		ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
				Arrays.fill(buffer, offset, offset + size, (short) level);
				return size;
			}
		});
		Application app = RuntimeEnvironment.getApplication();
		// The permission and device ID let the activity read the phone state, and the added
		// accelerometer gives it a sensor to register its shake listener on.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("350000000000001");
		shadowOf(app.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
	}

	@After
	public void tearDown() {
		MobclickAgent.setConfigParams(SHARING, null);
	}

	@Test
	public void launcherShowsTheNineEmotionButtons() {
		Activity activity = AppHost.launch();
		assertTrue(activity instanceof Human2CatActivity);
		String[] words = { "友好", "愤怒", "满足", "防御", "嘲弄", "好奇", "不爽", "服了", "疑惑" };
		for (int i = 0; i < PETS.length; i++) {
			Button button = activity.findViewById(PETS[i]);
			assertEquals(words[i], button.getText().toString());
			assertTrue(button.isShown());
		}
	}

	@Test
	public void emotionButtonPlaysWithShakePausedUntilItEnds() {
		Human2CatActivity a = launch();
		a.findViewById(R.id.btnPet1).performClick();
		MediaPlayer player = Human2CatActivity.mediaPlayer;
		// btnPet1 picks one of its group's sounds at random, so only membership is checked.
		assertTrue(Arrays.asList("s1", "s2", "s3", "s4", "s5", "s6").contains(sound(player)));
		// Shake listening stays off while the emotion sound plays and returns once a second of
		// looper time lets it finish.
		assertShakeListening(a, false);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertShakeListening(a, true);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertEquals(List.of("EmotionButtonClicked amicable"), events("EmotionButtonClicked"));
	}

	@Test
	public void eachEmotionButtonPlaysItsOwnGroupAndLogsItsEmotion() {
		int[] groups = { R.string.soundGroup1, R.string.soundGroup2, R.string.soundGroup3, R.string.soundGroup4,
				R.string.soundGroup5, R.string.soundGroup6, R.string.soundGroup7, R.string.soundGroup8,
				R.string.soundGroup9 };
		String[] emotions = { "amicable", "angry", "content", "defensive", "derisive", "interesting", "irritable",
				"submissive", "unsure" };
		Human2CatActivity a = launch();
		for (int i = 0; i < PETS.length; i++) {
			List<String> group = Arrays.asList(a.getString(groups[i]).split(","));
			// Eight clicks per button sample the random pick, and every pick must fall in that
			// button's group. The substring drops the leading "s" of the resource name.
			for (int pick = 0; pick < 8; pick++) {
				a.findViewById(PETS[i]).performClick();
				assertTrue(emotions[i], group.contains(sound(Human2CatActivity.mediaPlayer).substring(1)));
				shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
				List<String> logged = events("EmotionButtonClicked");
				assertEquals("EmotionButtonClicked " + emotions[i], logged.get(logged.size() - 1));
			}
		}
	}

	@Test
	public void shakePlaysARandomSound() {
		Human2CatActivity a = launch();
		// A step of 5 on top of rest acceleration is well past the threshold, so one shake sound
		// plays.
		assertEquals(1, shake(a, 5f));
		MediaPlayer player = Human2CatActivity.mediaPlayer;
		int number = Integer.parseInt(sound(player).substring(1));
		assertTrue(number >= 1 && number <= 52);
		assertEquals(List.of("Shake s" + number), events("Shake"));
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void shakeNeedsADecayingSumAboveFourAndASecondSinceTheLast() {
		Human2CatActivity a = launch();
		// Each row is the increases in acceleration after rest: 3.9 alone stays under 4, 4.1
		// passes, and two rises of 3 and 2 decay to 4.7. In the last row, three zero steps decay
		// the 3 to about 1.97, which is under 4 once the 2 is added.
		float[][] steps = { { 3.9f }, { 4.1f }, { 3f, 2f }, { 3f, 0f, 0f, 0f, 2f } };
		int[] sounds = { 0, 1, 1, 0 }; // 3 * 0.9 + 2 is above 4, 3 * 0.9^4 + 2 is not
		for (int i = 0; i < steps.length; i++) {
			// Zeroing lastShakeTime removes the one-second gap, so each row tests the sum alone.
			a.lastShakeTime = 0;
			assertEquals(sounds[i], shake(a, steps[i]));
		}
		assertEquals(1, shake(a, 5f));
		// A second shake straight after the first is ignored because less than a second has
		// passed.
		assertEquals(0, shake(a, 5f));
		a.lastShakeTime -= 1001; // as if a second had passed (the clock is the real one)
		assertEquals(1, shake(a, 5f));
	}

	@Test
	public void shakeCheckboxSwitchesShakeListening() {
		Human2CatActivity a = launch();
		CheckBox box = a.findViewById(R.id.cbShare);
		// Unchecking cbShare stops shake detection and toasts it, and checking it again restores
		// both.
		box.performClick();
		assertEquals(a.getString(R.string.txt_stop_shaking), ShadowToast.getTextOfLatestToast());
		assertEquals(0, shake(a, 5f));
		box.performClick();
		assertEquals(a.getString(R.string.txt_start_shaking), ShadowToast.getTextOfLatestToast());
		assertEquals(1, shake(a, 5f));
	}

	@Test
	public void translateRecordsThenAnswersWithAsManySoundsAsHits() {
		Human2CatActivity a = launch();
		Button outcry = a.findViewById(R.id.btnOutcry);
		TextView hint = a.findViewById(R.id.txtIWantToHint);
		outcry.performClick();
		// While recording, the outcry button shows the record_start drawable, and the pet buttons
		// are disabled.
		assertEquals(R.drawable.record_start_button, shadowOf(outcry.getBackground()).getCreatedFromResId());
		assertEquals(a.getString(R.string.txt_start_playing), hint.getText().toString());
		assertPetButtonsEnabled(a, false);
		// Two 300 ms samples at a peak of 5000 give two hits, so the answer plays two sounds.
		level = 5000;
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
		outcry.performClick();
		assertEquals(R.drawable.record_pause_button, shadowOf(outcry.getBackground()).getCreatedFromResId());
		assertEquals(a.getString(R.string.txt_games_result), hint.getText().toString());
		// The button stays disabled until the answer finishes, and after that the pet buttons and
		// shake listening come back.
		assertFalse(outcry.isEnabled());
		assertEquals(2, playToEnd().size());
		assertTrue(outcry.isEnabled());
		assertPetButtonsEnabled(a, true);
		assertShakeListening(a, true);
	}

	@Test
	public void translatePlaysOneShuffledSoundPerHitUpToNine() {
		Human2CatActivity a = launch();
		// A peak of 2000 does not count as a hit, so this recording gives the no-volume toast and
		// plays nothing.
		translate(a, 0, 2000, 1500);
		assertEquals(a.getString(R.string.txt_no_volume_toast), ShadowToast.getTextOfLatestToast());
		assertNull(Human2CatActivity.mediaPlayer);
		assertTrue(a.findViewById(R.id.btnOutcry).isEnabled());
		assertPetButtonsEnabled(a, true);
		for (int[] hitsAndSounds : new int[][] { { 4, 4 }, { 12, 9 } }) {
			// The first two peaks, 2000 and 0, are not hits, so hits equal the number of 2001
			// entries. Four hits play four distinct sounds, and twelve are capped at nine distinct
			// sounds.
			int[] peaks = new int[hitsAndSounds[0] + 2];
			Arrays.fill(peaks, 2001);
			peaks[0] = 2000;
			peaks[1] = 0;
			translate(a, peaks);
			List<String> played = playToEnd();
			assertEquals(hitsAndSounds[1], played.size());
			assertEquals(hitsAndSounds[1], new HashSet<>(played).size());
		}
	}

	@Test
	public void volumeRankIsShownAndSharedOrDeclined() {
		MobclickAgent.setConfigParams(SHARING, "true");
		Human2CatActivity a = launch();
		// The message quotes 30000, the highest of the three peaks.
		translateAndPlay(a, 3000, 30000, 5000);
		AlertDialog rank = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(a.getString(R.string.share_dialog), shadowOf(rank).getTitle().toString());
		String message = shadowOf(rank).getMessage().toString();
		assertTrue(message, message.startsWith("您的嗓门是 30000，"));
		assertTrue(message, message.endsWith(a.getString(R.string.share_confiming)));
		answer(DialogInterface.BUTTON_POSITIVE);
		String shared = ShadowLog.getLogsForTag("UMSnsService").get(0).msg;
		// Sharing posts an image of at least one byte together with a text that quotes the volume.
		assertTrue(shared, shared.matches("share image of [1-9]\\d* bytes, text: 我用猫语翻译测了嗓门：30000，.*"));
		assertEquals(List.of("volume_rank_share Yes"), events("volume_rank_share"));
		for (boolean keep : new boolean[] { true, false }) {
			// Declining the rank opens a second dialog that asks whether to keep sharing. Its
			// answer decides the chkShareVolumeRank box on the settings screen.
			translateAndPlay(a, 30000);
			answer(DialogInterface.BUTTON_NEGATIVE);
			AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(a.getString(R.string.title_setting), shadowOf(ask).getTitle().toString());
			assertEquals(a.getString(R.string.txt_alertdialog_share_volume_rank), shadowOf(ask).getMessage().toString());
			answer(keep ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
			shadowOf(a).clickMenuItem(R.id.setting);
			CheckBox setting = AppHost.follow(a).findViewById(R.id.chkShareVolumeRank);
			assertEquals(keep, setting.isChecked());
		}
		assertEquals(List.of("volume_rank_share Yes", "volume_rank_share No", "volume_rank_share No"),
				events("volume_rank_share"));
	}

	@Test
	public void rankDialogOnlyWhenTheServerGaveARank() throws Exception {
		MobclickAgent.setConfigParams(SHARING, "true");
		Human2CatActivity a = launch();
		AppHost.serverDown();
		translateAndPlay(a, 30000);
		// Without the server no rank arrives, the progress dialog has already closed, and no rank
		// dialog follows.
		assertEquals(0, a.rank);
		AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(progress instanceof ProgressDialog && !progress.isShowing());
		AppHost.prepare();
		translateAndPlay(a, 30000);
		// After AppHost.prepare() the same recording gets a positive rank and the share dialog.
		assertTrue(a.rank > 0);
		assertEquals(a.getString(R.string.share_dialog),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void nothingIsUploadedWithoutSettingConfigOrNetwork() {
		Application app = RuntimeEnvironment.getApplication();
		for (int off = 0; off < 3; off++) {
			// Round 0 turns the user setting off, round 1 the config, and round 2 the network. In
			// every case nothing is sent and no dialog appears.
			MobclickAgent.setConfigParams(SHARING, off == 1 ? "false" : "true");
			Utility.setShareVolumeRank(app, off != 0);
			Human2CatActivity a = launch();
			if (off == 2) {
				shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
			}
			translateAndPlay(a, 30000);
			// phoneStatus stays null because the upload step never ran.
			assertNull(a.phoneStatus);
			assertTrue(ShadowDialog.getShownDialogs().isEmpty());
		}
	}

	@Test
	public void backKeyAsksBeforeMovingToTheBack() {
		Human2CatActivity a = launch();
		for (int which : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
			// A full down/up pair of the back key opens the exit dialog.
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(a.getString(R.string.exit_title), shadowOf(exit).getTitle().toString());
			assertEquals(a.getString(R.string.exit_message), shadowOf(exit).getMessage().toString());
			answer(which);
			assertFalse(exit.isShowing());
			assertFalse(a.isFinishing());
			// Confirming moves the task to the back instead of finishing, and cancelling leaves it
			// in front.
			assertEquals(which == DialogInterface.BUTTON_POSITIVE, shadowOf(a).isTaskMovedToBack());
		}
	}

	private static Human2CatActivity launch() {
		return (Human2CatActivity) AppHost.launch();
	}

	private static String sound(MediaPlayer player) {
		// Gives the resource entry name of the player's source, for example "s12".
		return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(shadowOf(player).getSourceResId());
	}

	private static List<String> events(String id) {
		List<String> events = new ArrayList<>();
		for (String event : AppHost.events()) {
			// Matching on the id plus a space keeps, for example, "Shake" from matching a longer
			// id that starts with it.
			if (event.startsWith(id + " ")) {
				events.add(event);
			}
		}
		return events;
	}

	private static void assertShakeListening(Human2CatActivity a, boolean on) {
		// Shake listening on means the sensor listener is registered, cbShare is visible and the
		// hint is gone, all three together.
		assertEquals(on, shadowOf(a.getSystemService(SensorManager.class)).hasListener(a.sensorListener));
		assertEquals(on, a.findViewById(R.id.cbShare).getVisibility() == View.VISIBLE);
		assertEquals(on, a.findViewById(R.id.txtIWantToHint).getVisibility() == View.GONE);
	}

	private static void assertPetButtonsEnabled(Activity a, boolean enabled) {
		for (int id : PETS) {
			assertEquals(enabled, a.findViewById(id).isEnabled());
		}
	}

	// the phone rests, then its acceleration rises by these steps; the number of shake sounds
	private static int shake(Activity a, float... steps) {
		float g = SensorManager.GRAVITY_EARTH;
		// Sixty readings at rest let the decaying sum settle before the steps are applied.
		for (int i = 0; i < 60; i++) {
			accelerate(a, g);
		}
		int before = events("Shake").size();
		for (float step : steps) {
			// The steps add up, so { 3, 2 } sends gravity + 3 and then gravity + 5.
			accelerate(a, g += step);
		}
		return events("Shake").size() - before;
	}

	private static void accelerate(Activity a, float g) {
		SensorManager manager = a.getSystemService(SensorManager.class);
		shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] { 0, 0, g }).build());
	}

	// records one sample per 300 ms at these peaks, then stops
	private static void translate(Human2CatActivity a, int... peaks) {
		a.findViewById(R.id.btnOutcry).performClick();
		for (int peak : peaks) {
			level = peak;
			// 300 ms of looper time gives one microphone sample at this peak.
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
		}
		a.findViewById(R.id.btnOutcry).performClick();
	}

	private static void translateAndPlay(Human2CatActivity a, int... peaks) {
		translate(a, peaks);
		playToEnd();
		shadowOf(getMainLooper()).idle();
	}

	// ends each sound of the answer in turn; the sounds played
	private static List<String> playToEnd() {
		List<String> played = new ArrayList<>();
		MediaPlayer player;
		// Each completion can swap mediaPlayer for the next sound's player. The loop ends when no
		// player is set or the current one is not started.
		while ((player = Human2CatActivity.mediaPlayer) != null
				&& shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) {
			played.add(sound(player));
			shadowOf(player).invokeCompletionListener();
		}
		return played;
	}

	private static void answer(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		// Running the main looper lets the work posted by the button click finish before the next
		// check.
		shadowOf(getMainLooper()).idle();
	}
}
