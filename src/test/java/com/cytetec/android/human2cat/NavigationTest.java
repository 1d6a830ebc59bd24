/*
 * Robolectric tests for the app's screens. Each test drives a screen by calling its menu
 * callbacks, clicking views, or feeding it sensor and touch events. It then checks the outcome
 * through Robolectric shadows (the next started intent, dialogs, toasts, popups, log lines) and
 * through the event list kept by AppHost. The helpers viaMenu and viaFooter chain navigation by
 * returning the screen that AppHost.follow gives after a menu selection or footer click. next()
 * consumes the started intent, so checks must follow each action in order. tearDown resets the
 * static online-config params and bound account that some tests set.
 */
package com.cytetec.android.human2cat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.mobclick.android.MobclickAgent;
import com.umeng.api.sns.UMSnsService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** Options menu, footer toolbar, about, settings, picture book, ads. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
	/**
	 * The four online-config keys the about screen is tested against. Index i pairs with the view
	 * ids and built-in texts in aboutTextsComeFromOnlineConfigOrBuiltIn, and tearDown removes each
	 * key.
	 */
	private static final String[] CONFIG = { "about_body_1", "about_body_2", "about_title_3", "about_body_3" };
	/**
	 * Shakes are given as a z reading of G plus an excess, so G alone is a phone at rest and G +
	 * 20 is an excess of 20.
	 */
	private static final float G = SensorManager.GRAVITY_EARTH;

	@Before
	public void setUp() {
		AppHost.prepare();
	}

	@After
	public void tearDown() {
		// MobclickAgent's config params and UMSnsService's bound account live in static fields.
		// Without this reset, a value set by one test would still be seen by the next test in the
		// same JVM. Passing null removes a key and clears the account.
		for (String key : CONFIG) {
			MobclickAgent.setConfigParams(key, null);
		}
		UMSnsService.setBoundAccount(null);
	}

	@Test
	public void optionsMenuOpensAboutFromStart() {
		Activity main = AppHost.launch();
		Menu menu = menu(main);
		// The titles are joined with single spaces so that one comparison checks all three and
		// their order: about, settings, exit.
		assertEquals(3, menu.size());
		assertEquals("关于 设置 退出", menu.getItem(0).getTitle() + " " + menu.getItem(1).getTitle() + " " + menu.getItem(2).getTitle());
		assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.about)));
		assertTrue(AppHost.follow(main) instanceof AboutActivity);
	}

	@Test
	public void eachMenuItemOnEachScreenReachesItsTarget() {
		Activity main = AppHost.launch();
		// The four screens are opened one after another from main, and each helper call reads what
		// main has just started. The list order is therefore also the order of navigation.
		List<Activity> screens = Arrays.asList(main, viaMenu(main, R.id.about), viaMenu(main, R.id.setting), viaFooter(main, R.id.footer_pic));
		for (Activity screen : screens) {
			Menu menu = menu(screen);
			screen.onOptionsItemSelected(menu.findItem(R.id.about));
			// next() takes the started intent off Robolectric's queue, so each check sees only the
			// activity started by the selection just before it.
			assertEquals(AboutActivity.class.getName(), next(screen));
			screen.onOptionsItemSelected(menu.findItem(R.id.setting));
			assertEquals(SettingActivity.class.getName(), next(screen));
			screen.onOptionsItemSelected(menu.findItem(R.id.exit));
			// Exit starts no activity; it only shows the confirmation dialog checked below.
			assertNull(next(screen));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals("退出", shadowOf(dialog).getTitle().toString());
			assertEquals("确定要退出猫语吗？", shadowOf(dialog).getMessage().toString());
			dialog.dismiss();
		}
	}

	@Test
	public void footerToolbarOpensScreensFeedbackAndShare() {
		Activity main = AppHost.launch();
		int[] ids = { R.id.footer_pic, R.id.btnFind, R.id.footer_xiha };
		Class<?>[] screens = { Pic.class, ArticleActivity.class, ImageActivity.class };
		for (int i = 0; i < ids.length; i++) {
			TextView button = main.findViewById(ids[i]);
			// Each button must be visible and labelled before it is clicked, because performClick
			// on its own would also fire on a hidden view.
			assertTrue(button.isShown() && button.getText().length() > 0);
			button.performClick();
			assertEquals(screens[i].getName(), next(main));
		}
		main.findViewById(R.id.btn_toolbar_feedback).performClick();
		// The feedback button starts no activity, so it is checked by the line UMFeedbackService
		// writes to the log.
		assertEquals("openUmengFeedbackSDK", lastLog("UMFeedbackService"));
		main.findViewById(R.id.btn_toolbar_share).performClick();
		// The pattern [1-9]\d* rejects 0, which the share logger prints for a null image. The
		// share must therefore carry a non-empty image as well as this exact text.
		assertTrue(lastLog("UMSnsService").matches(
				"share image of [1-9]\\d* bytes, text: 我在用猫语，人话翻译成猫叫，还有猫文、猫趣图，快来试试：http://app.example/human2cat"));
		assertTrue(AppHost.events().containsAll(Arrays.asList("MenuClick feedback", "MenuClick share")));
	}

	@Test
	public void quickActionIdsOpenSoundAndPictureBook() {
		Activity main = AppHost.launch();
		String[] screens = { Human2CatActivity.class.getName(), Pic.class.getName() };
		for (int id = 1; id <= 2; id++) {
			main.findViewById(R.id.btnCat).performClick();
			// The popup is not an activity, so it is found as the application's latest
			// PopupWindow. After the previous round's dismissal it must be showing again.
			PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			assertTrue(popup.isShowing());
			ViewGroup items = (ViewGroup) popup.getContentView();
			assertEquals(2, items.getChildCount());
			assertEquals("猫语（声音）", ((TextView) items.getChildAt(0)).getText().toString());
			assertEquals("猫语图书", ((TextView) items.getChildAt(1)).getText().toString());
			// Id 1 clicks the sound entry and id 2 the picture-book entry. Either click must
			// dismiss the popup and start the matching screen.
			items.getChildAt(id - 1).performClick();
			assertFalse(popup.isShowing());
			assertEquals(screens[id - 1], next(main));
		}
		List<String> events = AppHost.events();
		// The last four events show that each round logs the quick-action click first and then the
		// chosen entry: lang_sound for the first entry, lang_tail for the second.
		assertEquals(Arrays.asList("MenuClick lang_quickaction", "MenuClick lang_sound", "MenuClick lang_quickaction",
				"MenuClick lang_tail"), events.subList(events.size() - 4, events.size()));
	}

	@Test
	public void aboutShowsVersionAndShakeSwapsPanes() {
		AboutActivity about = (AboutActivity) viaMenu(AppHost.launch(), R.id.about);
		assertEquals("关于猫语（猫语3.0）", text(about, R.id.aboutTitle1));
		// An excess of 20 over gravity is enough on its own to hide the top pane and show the
		// bottom one.
		shake(about, G + 20);
		assertEquals(View.GONE, about.topLayout.getVisibility());
		assertEquals(View.VISIBLE, about.bottomLayout.getVisibility());
		assertTrue(AppHost.events().contains("egghunting text"));
	}

	@Test
	public void aboutTextsComeFromOnlineConfigOrBuiltIn() {
		int[] ids = { R.id.aboutBody1, R.id.aboutBody2, R.id.aboutTitle3, R.id.aboutBody3 };
		String[] builtIn = { "“人言”变“猫语”，", "Jane Roe，程序员，", "关于大黄、小小、小妞", "大黄：\n\nwas男" };
		for (boolean configured : new boolean[] { false, true }) {
			for (String key : CONFIG) {
				// When configured is true, each key holds its own name wrapped in bold tags; when
				// false, the keys are removed so the built-in texts apply.
				MobclickAgent.setConfigParams(key, configured ? "<b>" + key + "</b>" : null);
			}
			Activity about = viaMenu(AppHost.launch(), R.id.about);
			assertEquals("关于猫语（猫语3.0）", text(about, R.id.aboutTitle1));
			assertEquals("关于作者", text(about, R.id.aboutTitle2));
			for (int i = 0; i < ids.length; i++) {
				String shown = text(about, ids[i]);
				// A configured value must show as the bare key, so the bold tags are rendered as
				// markup and not displayed. Built-in texts are checked only by their opening
				// words, and the shown text serves as the assertion message.
				assertTrue(shown, configured ? shown.equals(CONFIG[i]) : shown.startsWith(builtIn[i]));
			}
		}
	}

	@Test
	public void aboutShakeNeedsADecayingSumAboveNineAtMostOnceASecond() throws InterruptedException {
		AboutActivity about = (AboutActivity) viaMenu(AppHost.launch(), R.id.about);
		// An excess of 5 alone leaves the top pane visible.
		shake(about, G + 5);
		assertEquals(View.VISIBLE, about.topLayout.getVisibility());
		shake(about, G + 10); // 5 * 0.9 + 5 = 9.5
		assertEquals(View.GONE, about.topLayout.getVisibility());
		// A strong shake right after the first swap is ignored, so the panes swap at most once per
		// second.
		shake(about, G);
		shake(about, G + 20); // within the same second
		assertEquals(View.GONE, about.topLayout.getVisibility());
		Thread.sleep(1100); // the listener times shakes by System.currentTimeMillis
		shake(about, G);
		shake(about, G + 20);
		// After the wait, the same pair of readings swaps the panes back. The second swap logs the
		// photo egg after the text one.
		assertEquals(View.VISIBLE, about.topLayout.getVisibility());
		assertEquals(View.GONE, about.bottomLayout.getVisibility());
		assertEquals(Arrays.asList("egghunting text", "egghunting photo"), egghunting());
	}

	@Test
	public void settingsShowAndSaveShareVolumeRank() {
		Activity main = AppHost.launch();
		CheckBox box = viaMenu(main, R.id.setting).findViewById(R.id.chkShareVolumeRank);
		// The share-volume-rank box is checked on first opening.
		assertTrue(box.isChecked());
		box.performClick();
		assertTrue(AppHost.events().contains("user_setting ShareVolumeRank: false"));
		// A fresh SettingActivity shows the box unchecked, which means the click saved the choice
		// rather than only changing the view.
		assertFalse(((CheckBox) viaMenu(main, R.id.setting).findViewById(R.id.chkShareVolumeRank)).isChecked());
	}

	@Test
	public void rebindStoresTheUidOrToastsTheFailure() {
		Activity settings = viaMenu(AppHost.launch(), R.id.setting);
		int[] buttons = { R.id.btnRebindSina, R.id.btnRebindRenren, R.id.btnRebindQQ };
		String[] keys = { "sina_uid", "renren_uid", "tenc_uid" };
		for (int i = 0; i < buttons.length; i++) {
			// uid0, uid1 and uid2 are reported for Sina, Renren and QQ in turn, and each must be
			// stored under sina_uid, renren_uid or tenc_uid.
			UMSnsService.setBoundAccount("uid" + i);
			settings.findViewById(buttons[i]).performClick();
			assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
			assertEquals("uid" + i, settings.getSharedPreferences("SNS", Context.MODE_PRIVATE).getString(keys[i], null));
			// With no account, the rebind reports an error, which must show the failure toast.
			UMSnsService.setBoundAccount(null);
			settings.findViewById(buttons[i]).performClick();
			assertEquals("绑定失败", ShadowToast.getTextOfLatestToast());
		}
		// Exactly three entries remain, so the failed rebinds neither removed a saved uid nor
		// added a key.
		assertEquals(3, settings.getSharedPreferences("SNS", Context.MODE_PRIVATE).getAll().size());
	}

	@Test
	public void pictureBookFlingsBetweenPages() {
		Pic pic = (Pic) viaFooter(AppHost.launch(), R.id.footer_pic);
		assertPage(pic, 1);
		// Page 1's first child is an image created from R.drawable.x1; its second child holds the
		// text that assertPage checks.
		assertEquals(R.drawable.x1, shadowOf(((ImageView) ((ViewGroup) flipper(pic).getCurrentView()).getChildAt(0)).getDrawable()).getCreatedFromResId());
		// A 200-pixel swipe to the left goes forward one page, and the reverse swipe goes back.
		// Both flips are logged in order.
		swipe(pic, 300, 100);
		assertPage(pic, 2);
		swipe(pic, 100, 300);
		assertPage(pic, 1);
		assertEquals(Arrays.asList("ViewFlipperFlipped amicable", "ViewFlipperFlipped angry"), flipped());
	}

	@Test
	public void pictureBookStopsAtPagesOneAndNine() {
		Pic pic = (Pic) viaFooter(AppHost.launch(), R.id.footer_pic);
		// A fling of 121 pixels to the left moves forward, and one of 121 to the right moves back.
		fling(pic, 121);
		assertPage(pic, 2);
		fling(pic, -121);
		fling(pic, -200); // page 1 is the first
		fling(pic, 120); // not more than 120
		assertPage(pic, 1);
		// Eight flings of 200 reach page 9, the last page, and a ninth fling leaves it there.
		for (int page = 2; page <= 9; page++) {
			fling(pic, 200);
			assertPage(pic, page);
		}
		fling(pic, 200);
		assertPage(pic, 9);
		// substring(19) drops the 19 characters of "ViewFlipperFlipped " (18 letters and a space)
		// and keeps only the label.
		assertEquals(Arrays.asList("amicable", "angry", "content", "defensive", "derisive", "interesting", "irritable",
				"submissive", "unsure"), flipped().stream().map(e -> e.substring(19)).collect(Collectors.toList()));
	}

	@Test
	public void adBannerOfTheDefaultChannelOnEveryScreen() {
		Activity main = AppHost.launch();
		assertBanner(main, com.adview.AdViewLayout.class);
		assertBanner(viaFooter(main, R.id.footer_pic), com.adview.AdViewLayout.class);
		assertBanner(viaMenu(main, R.id.setting), com.adview.AdViewLayout.class);
	}

	@Test
	public void eachChannelPicksItsAdNetwork() {
		String[] channels = { "dangle", "moto", "qqmobwin", "lenovo", "mm", "wo", "other" };
		Class<?>[] views = { com.adwo.adsdk.AdwoAdView.class, AdContainerLayout.class, com.tencent.mobwin.AdView.class,
				null, null, null, com.adview.AdViewLayout.class };
		Context app = RuntimeEnvironment.getApplication();
		for (int i = 0; i < channels.length; i++) {
			// The channel is read from the UMENG_CHANNEL meta-data. It is rewritten in the package
			// info before each launch so that the launch picks it up.
			shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
					.putString("UMENG_CHANNEL", channels[i]);
			Activity main = AppHost.launch();
			// lenovo, mm and wo map to null, so ADLayout must stay empty for them; "other" gets
			// the same AdViewLayout as the default channel.
			assertBanner(main, views[i]);
			if (views[i] == AdContainerLayout.class) {
				// For moto, the banner is a container whose first child must be the Casee view.
				ViewGroup container = (ViewGroup) ((ViewGroup) main.findViewById(R.id.ADLayout)).getChildAt(0);
				assertTrue(container.getChildAt(0) instanceof com.casee.adsdk.CaseeAdView);
			}
		}
	}

	/**
	 * Passes only if ADLayout has no child when view is null, or exactly one child whose class
	 * equals view. Because it compares with getClass, a subclass does not pass.
	 */
	private static void assertBanner(Activity screen, Class<?> view) {
		ViewGroup ad = screen.findViewById(R.id.ADLayout);
		assertEquals(view == null ? 0 : 1, ad.getChildCount());
		if (view != null) {
			assertEquals(view, ad.getChildAt(0).getClass());
		}
	}

	private static Menu menu(Activity screen) {
		// A RoboMenu lets onCreateOptionsMenu fill a real menu without a window, and a return of
		// true means the screen would show it.
		Menu menu = new RoboMenu(screen);
		assertTrue(screen.onCreateOptionsMenu(menu));
		return menu;
	}

	private static Activity viaMenu(Activity from, int item) {
		// The item must be handled (a return of true) before the started screen is followed.
		assertTrue(from.onOptionsItemSelected(menu(from).findItem(item)));
		return AppHost.follow(from);
	}

	private static Activity viaFooter(Activity from, int button) {
		from.findViewById(button).performClick();
		return AppHost.follow(from);
	}

	private static String next(Activity from) {
		// getNextStartedActivity removes the intent it returns, so two calls after one start give
		// the class name and then null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static String lastLog(String tag) {
		// If nothing was logged under the tag, get(-1) throws and the test fails.
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.get(logs.size() - 1).msg;
	}

	private static void shake(AboutActivity about, float strength) {
		SensorManager manager = (SensorManager) about.getSystemService(Context.SENSOR_SERVICE);
		// Finds the AboutShakeSensorListener the about screen registered; get() throws if none is
		// registered.
		SensorEventListener listener = shadowOf(manager).getListeners().stream()
				.filter(l -> l instanceof AboutShakeSensorListener).findFirst().get();
		// The event goes straight to the listener with x and y at 0 and z set to strength, so each
		// call is exactly one reading.
		listener.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), new float[] { 0, 0, strength }).build());
	}

	private static List<String> egghunting() {
		// Keeps only the egghunting events, in the order they were logged.
		return AppHost.events().stream().filter(e -> e.startsWith("egghunting")).collect(Collectors.toList());
	}

	private static List<String> flipped() {
		return AppHost.events().stream().filter(e -> e.startsWith("ViewFlipperFlipped")).collect(Collectors.toList());
	}

	private static ViewFlipper flipper(Pic pic) {
		return pic.findViewById(R.id.img_flipper);
	}

	private static void assertPage(Pic pic, int page) {
		Context c = pic;
		// The text is the second child of the current page. It must read the page's name, a blank
		// line written as two CRLFs, then its description.
		TextView text = (TextView) ((ViewGroup) flipper(pic).getCurrentView()).getChildAt(1);
		assertEquals(c.getString(Utility.getStringIdentifier(c, "string", "human2cat_name_" + page)) + "\r\n\r\n"
				+ c.getString(Utility.getStringIdentifier(c, "string", "human2cat_desc_" + page)), text.getText().toString());
	}

	// a fling from x = 400 by the given distance to the left (negative: to the right)
	private static void fling(Pic pic, float left) {
		// The up event comes 50 ms after the down event, with an x velocity of -1000 and a y
		// velocity of 0. For example, with left = 121 the finger ends at x = 279.
		pic.onFling(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 200, 0),
				MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 400 - left, 200, 0), -1000, 0);
	}

	private static void swipe(Activity screen, float from, float to) {
		// All three events share the down time t and come 10 ms apart, with y fixed at 200.
		long t = SystemClock.uptimeMillis();
		// Unlike fling, this goes through dispatchTouchEvent, so the screen's own touch handling
		// must turn DOWN, MOVE and UP into a page flip. The MOVE sits halfway along, for example
		// at x = 200 for a swipe from 300 to 100.
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 200, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (from + to) / 2, 200, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, to, 200, 0));
	}
}
