/*
 * Robolectric tests of the article screens, reached the way a user reaches them, from the launched
 * app or an intent, with the local API server answering. AsyncTasks run inline, so most screens
 * are loaded once setup returns, and press idles the main looper after clicks whose tasks post
 * results there. Rows are read back through the ListView with footer views counted out, so the
 * more button is never taken as a row. Toasts, shared text and analytics events are read from
 * Robolectric's shadows and logs.
 */
package com.cytetec.android.human2cat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

	@Before
	public void setUp() {
		AppHost.prepare();
	}

	// The more-categories button lists the categories; a tap opens that category's articles
	@Test
	public void categoryScreenListsCategoriesAndOpensTheTappedOne() {
		ArticleActivity articles = articles();
		ViewGroup bar = articles.findViewById(R.id.article_top_toolbar);
		// The more button is the toolbar's last child, after the category buttons.
		Button more = (Button) bar.getChildAt(bar.getChildCount() - 1);
		assertEquals("更多分类", more.getText().toString());
		more.performClick();
		ArticleCategoryActivity categories = (ArticleCategoryActivity) AppHost.follow(articles);
		assertEquals(List.of("猫咪健康", "猫咪习性", "救助猫咪"), rowTexts(categories, android.R.id.text1));
		// Position 1 is the second category, whose id 2 must arrive as the Cid extra.
		click(categories, 1);
		ArticleActivity chosen = (ArticleActivity) AppHost.follow(categories);
		assertEquals("2", chosen.getIntent().getStringExtra("Cid"));
		// Category 2 has only three articles, listed with the highest id first.
		assertEquals(List.of("16", "10", "2"), ids(chosen));
		assertHighlighted(chosen, 2);
	}

	// Category buttons with the first selected, then page 1 of category 1 with the more button
	@Test
	public void articleScreenShowsCategoriesAndFirstPage() {
		ArticleActivity articles = articles();
		ViewGroup bar = articles.findViewById(R.id.article_top_toolbar);
		List<String> buttons = new ArrayList<>();
		for (int i = 0; i < bar.getChildCount(); i++) {
			buttons.add(((Button) bar.getChildAt(i)).getText().toString());
		}
		assertEquals(List.of("猫咪健康", "猫咪习性", "救助猫咪", "更多分类"), buttons);
		assertHighlighted(articles, 1);
		// Page 1 holds ten ids, highest first; ids from the other categories are absent.
		assertEquals(List.of("18", "17", "15", "14", "12", "11", "9", "8", "6", "5"), ids(articles));
		// Only the first row is checked, its title and subtitle compared as one pair.
		assertEquals(List.of("猫咪打疫苗的时间", "2012-12-28 08:30"),
				List.of(rowTexts(articles, R.id.item_title).get(0), rowTexts(articles, R.id.item_subtitle).get(0)));
		assertEquals("再看10篇", moreButton(articles).getText().toString());
	}

	// A tapped row's article with title, time and content as text; share
	@Test
	public void contentScreenShowsArticleAndShares() {
		ArticleActivity articles = articles();
		click(articles, 0);
		ArticleContentActivity content = (ArticleContentActivity) AppHost.follow(articles);
		assertEquals("18", content.getIntent().getStringExtra("ArticleID"));
		assertEquals("猫咪打疫苗的时间", text(content, R.id.lblTitle));
		assertEquals("2012-12-28 08:30", text(content, R.id.lblAddTime));
		String body = text(content, R.id.lblContent);
		// The body must contain the sentence and no '<', which shows the HTML tags were stripped
		// before display.
		assertTrue(body, body.contains("幼猫八周大时打第一针疫苗。") && !body.contains("<"));
		content.findViewById(R.id.btnShareArticle).performClick();
		// The shared text joins the bracketed title, the title again and the summary, then an
		// ellipsis and the app's introduction.
		assertEquals("share text: 《猫咪打疫苗的时间》猫咪打疫苗的时间幼猫八周大时打第一针疫苗。…（来自猫语：http://app.example/human2cat）",
				lastShare());
		assertTrue(AppHost.events().contains("MenuClick share_article"));
	}

	// the more button appends the next page to the same list and hides itself after a short page
	@Test
	public void moreButtonAppendsNextPageAndHidesAfterShortPage() {
		ArticleActivity articles = articles();
		// The adapter is kept to prove the next page is appended to it rather than a new adapter
		// being set.
		ListAdapter adapter = articles.getListView().getAdapter();
		Button more = moreButton(articles);
		press(more);
		assertSame(adapter, articles.getListView().getAdapter());
		// The second page adds only ids 3 and 1. A page shorter than ten rows is the last one, so
		// the button goes.
		assertEquals(List.of("18", "17", "15", "14", "12", "11", "9", "8", "6", "5", "3", "1"), ids(articles));
		assertEquals(View.GONE, more.getVisibility());
	}

	// a category button restarts the list at page 1 of that category, shows more again, moves the highlight
	@Test
	public void categoryButtonRestartsListAndMovesHighlight() {
		ArticleActivity articles = articles();
		ViewGroup bar = articles.findViewById(R.id.article_top_toolbar);
		press(moreButton(articles));
		// Each case is a category id and its expected first-page ids. Paging happens before the
		// loop and category 1 comes last, showing that returning to a category restarts at page 1.
		String[][] cases = { { "2", "16 10 2" }, { "3", "13 7 4" }, { "1", "18 17 15 14 12 11 9 8 6 5" } };
		for (String[] c : cases) {
			// Category buttons carry the tags btn1 to btn3.
			press(bar.findViewWithTag("btn" + c[0]));
			assertEquals(List.of(c[1].split(" ")), ids(articles));
			assertEquals(View.VISIBLE, moreButton(articles).getVisibility());
			assertHighlighted(articles, Integer.parseInt(c[0]));
		}
	}

	// previous is hidden on the newest article, next on the oldest; the other opens the real neighbour
	@Test
	public void neighbourButtonsHiddenAtEitherEnd() {
		// Each case: the article id, the button that must be hidden, the one that must work, and
		// the title of the article it opens.
		Object[][] cases = { { "18", R.id.btnPrevArticle, R.id.btnNextArticle, "猫咪掉毛怎么办" },
				{ "1", R.id.btnNextArticle, R.id.btnPrevArticle, "猫咪肥胖" }, };
		for (Object[] c : cases) {
			Activity content = content((String) c[0]);
			assertEquals(View.INVISIBLE, content.findViewById((Integer) c[1]).getVisibility());
			View other = content.findViewById((Integer) c[2]);
			assertEquals(View.VISIBLE, other.getVisibility());
			other.performClick();
			assertEquals(c[3], text(AppHost.follow(content), R.id.lblTitle));
		}
	}

	// unknown article: no data; failed requests: service down, and not stable for list and categories
	@Test
	public void emptyAndFailedAnswersToastTheirMessages() throws Exception {
		// An id the server has no article for gives the no-data toast and leaves the title empty.
		Activity unknown = content("999");
		assertEquals(string(R.string.error_no_data), ShadowToast.getTextOfLatestToast());
		assertEquals("", text(unknown, R.id.lblTitle));
		// From here on every request fails to connect. The content screen reports the service as
		// down and both lists report an unstable connection.
		AppHost.serverDown();
		content("18");
		assertEquals(string(R.string.error_service_down), ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		ArticleActivity articles = articles();
		assertEquals(string(R.string.msg_network_connection_not_stable), ShadowToast.getTextOfLatestToast());
		// Nothing was built: no category buttons and no adapter.
		assertEquals(0, ((ViewGroup) articles.findViewById(R.id.article_top_toolbar)).getChildCount());
		assertNull(articles.getListAdapter());
		ShadowToast.reset();
		ListActivity categories = (ListActivity) AppHost.start(intent(ArticleCategoryActivity.class));
		assertEquals(string(R.string.msg_network_connection_not_stable), ShadowToast.getTextOfLatestToast());
		assertNull(categories.getListAdapter());
	}

	// leaving the category screen while it loads takes its dialog down; back on it, the dialog shows until the list is there
	@Test
	public void categoryDialogGoesWithThePauseAndComesBackUntilLoaded() {
		List<Runnable> loading = new ArrayList<>();
		// Tasks are queued instead of run, so the screen stays in its loading state until the test
		// runs them.
		ShadowPausedAsyncTask.overrideExecutor(loading::add);
		ActivityController<ArticleCategoryActivity> screen = Robolectric.buildActivity(ArticleCategoryActivity.class).setup();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		screen.pause();
		assertFalse(dialog.isShowing());
		screen.resume();
		assertTrue(dialog.isShowing());
		// Running the queued task and then idling delivers onPostExecute, which dismisses the
		// dialog and sets the adapter.
		loading.forEach(Runnable::run);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(3, screen.get().getListAdapter().getCount());
		// Once loaded, another pause and resume must not bring the dialog back.
		screen.pause().resume();
		assertFalse(dialog.isShowing());
	}

	// the shared summary is cut to 60 characters before the app's introduction
	@Test
	public void shareCutsSummaryToSixtyCharacters() {
		Activity content = content("17");
		content.findViewById(R.id.btnShareArticle).performClick();
		// substring counts UTF-16 units; every character here is a single unit, so 60 units are 60
		// characters.
		String summary = "《猫咪掉毛怎么办》猫咪掉毛怎么办每天梳毛，多喂含鱼油的食物。春秋两季是换毛期，掉毛比平时多是正常的；如果局部秃毛或皮肤发红，就要带猫咪去看医生。";
		assertEquals("share text: " + summary.substring(0, 60) + "…（来自猫语：http://app.example/human2cat）", lastShare());
	}

	// without a network each article screen toasts and loads nothing
	@Test
	public void noNetworkToastsAndLoadsNothing() {
		Context context = RuntimeEnvironment.getApplication();
		// A null active network makes Utility.haveNetworkConnection false for every screen opened
		// after this.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		String message = string(R.string.menu_iWantTo_Article_NoNetwork);
		ArticleActivity articles = articles();
		assertEquals(message, ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ViewGroup) articles.findViewById(R.id.article_top_toolbar)).getChildCount());
		assertNull(articles.getListAdapter());
		ShadowToast.reset();
		ListActivity categories = (ListActivity) AppHost.start(intent(ArticleCategoryActivity.class));
		assertEquals(message, ShadowToast.getTextOfLatestToast());
		assertNull(categories.getListAdapter());
		ShadowToast.reset();
		Activity content = content("18");
		assertEquals(message, ShadowToast.getTextOfLatestToast());
		assertEquals("", text(content, R.id.lblTitle));
	}

	// the app's start, then the footer's article button
	private static ArticleActivity articles() {
		Activity main = AppHost.launch();
		// btnFind is wired by Utility.initFooterToolbar to ArticleMenuClickListener.
		main.findViewById(R.id.btnFind).performClick();
		return (ArticleActivity) AppHost.follow(main);
	}

	// a click whose task answers on the main looper
	private static void press(View view) {
		view.performClick();
		// Idling runs what the click's AsyncTask posted to the main looper, such as onPostExecute.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Activity content(String id) {
		return AppHost.start(intent(ArticleContentActivity.class).putExtra("ArticleID", id));
	}

	private static Intent intent(Class<?> screen) {
		return new Intent(RuntimeEnvironment.getApplication(), screen);
	}

	private static void click(ListActivity activity, int position) {
		ListView list = activity.getListView();
		// performItemClick needs a row view, so one is built from the adapter; the position is
		// also passed as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	// the rendered text of one view in each list row
	private static List<String> rowTexts(ListActivity activity, int id) {
		ListView list = activity.getListView();
		List<String> texts = new ArrayList<>();
		// getCount includes footer views, so they are subtracted; the more button is one such
		// footer.
		for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
			texts.add(text(list.getAdapter().getView(i, null, list), id));
		}
		return texts;
	}

	private static List<String> ids(ListActivity activity) {
		ListView list = activity.getListView();
		List<String> ids = new ArrayList<>();
		for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
			// Each item is a map whose ID entry holds the article id.
			ids.add((String) ((Map<?, ?>) list.getItemAtPosition(i)).get("ID"));
		}
		return ids;
	}

	private static Button moreButton(ArticleActivity activity) {
		// The more button sits inside the list as a footer, so it is found from the ListView.
		return activity.getListView().findViewById(R.id.btnMoreCatArticle);
	}

	private static void assertHighlighted(ArticleActivity activity, int cid) {
		ViewGroup bar = activity.findViewById(R.id.article_top_toolbar);
		// All three category buttons are checked. The chosen one must have the pressed background
		// and highlight colour, and the others the selector background and normal colour.
		for (int c = 1; c <= 3; c++) {
			Button button = bar.findViewWithTag("btn" + c);
			boolean on = c == cid;
			assertEquals(on ? R.drawable.bg_toolbar_top_pressed : R.drawable.bg_toolbar_top_selector,
					shadowOf(button.getBackground()).getCreatedFromResId());
			assertEquals(activity.getColor(on ? R.color.toolbar_text_highlight : R.color.toolbar_text),
					button.getCurrentTextColor());
		}
	}

	private static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	private static String lastShare() {
		// Sharing logs its text under the UMSnsService tag; the last entry is the latest share.
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UMSnsService");
		return logs.get(logs.size() - 1).msg;
	}
}
