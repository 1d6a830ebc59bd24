/*
 * Drives the picture screens of the app under Robolectric, from the launcher through the image
 * list to the content screen, and checks the ImageLoader caches directly. Most tests start with
 * openImages(), which clicks the footer button and then waits until every visible row shows the
 * bitmap the loader's memory cache holds for that row's ThumbUrl. Later assertions can then
 * compare rows against the cache. Loader tests feed pictures through the memory cache, the
 * FileCache file for a URL, or the ApiServer. A few tests take the server or the network away with
 * AppHost and Robolectric shadows to check the toasts and empty screens.
 */
package com.cytetec.android.human2cat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import example.api.ApiServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageTest {

	@Before
	public void setUp() {
		AppHost.prepare();
	}

	/**
	 * Runs after each test: it starts ApiServer and sets the http.proxyPort system property to the
	 * port that start() returns, so plain HTTP requests made later in this JVM go through that
	 * server.
	 */
	@After
	public void serverUp() {
		System.setProperty("http.proxyPort", String.valueOf(ApiServer.start()));
	}

	@Test
	public void imageListShowsThumbnailsAndOpensTheTappedPicture() {
		ImageActivity images = openImages();
		// The first page holds five pictures, and each visible row's thumbnail must be the very
		// bitmap cached for its URL, scaled to 80 px wide.
		assertEquals(5, images.adapter.getCount());
		ListView list = images.findViewById(R.id.image_list);
		// More than one child is required, so the loop compares several rows and not just one.
		assertTrue(list.getChildCount() > 1);
		for (int i = 0; i < list.getChildCount(); i++) {
			Bitmap thumb = bitmap(list.getChildAt(i));
			assertEquals(images.adapter.imageLoader.memoryCache.get(url(images, i)), thumb);
			assertEquals(80, thumb.getWidth());
		}
		// The footer button's label offers five more pictures, the size of one page.
		assertEquals("再看5张", moreButton(images).getText().toString());
		// Position 1 is the second picture, whose PicID is 112, so the list starts at 113 and
		// counts down.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Activity content = AppHost.follow(images);
		assertTrue(content instanceof ImageContentActivity);
		assertEquals("112", content.getIntent().getStringExtra("PicID"));
	}

	@Test
	public void imageContentShowsTheGifAndSharesIt() {
		ImageActivity images = openImages();
		ListView list = images.findViewById(R.id.image_list);
		list.performItemClick(list.getChildAt(0), 0, 0);
		ImageContentActivity content = (ImageContentActivity) AppHost.follow(images);
		assertSame(content.gifView, content.findViewById(R.id.imageView_content_gif));
		// Only the text before the first comma of the first GifView log line is compared, which
		// pins the size of the GIF that was handed to the view.
		assertEquals("setGifImage 233 bytes", logs("GifView").get(0).split(",")[0]);
		content.findViewById(R.id.refresh_button).performClick();
		// The share work is posted to the main looper, so it has to run before the UMSnsService
		// log is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("share image of 233 bytes, text: 猫咪生气（来自猫语：http://app.example/human2cat）",
				logs("UMSnsService").get(0));
	}

	@Test
	public void decodeHalvesWhileBothHalvesStayAtLeast70pxAndReadsTheFileCacheFirst() throws Exception {
		ImageLoader loader = new ImageLoader(RuntimeEnvironment.getApplication());
		// Each row is width, height, then the expected decoded size. Halving goes on while both
		// halves stay at 70 px or more: 300x200 halves once to 150x100, because a second halving
		// would give 75x50 and 50 is below 70. 280x600 halves twice to 70x150. For 139x500 the
		// first half width would be 69, so it stays at full size.
		int[][] cases = { { 160, 160, 80, 80 }, { 300, 200, 150, 100 }, { 280, 600, 70, 150 }, { 139, 500, 139, 500 } };
		for (int[] c : cases) {
			// the server has no such picture: only the file cache can give it
			String url = "http://api.example/pics/" + c[0] + "x" + c[1] + ".png";
			ImageIO.write(new BufferedImage(c[0], c[1], BufferedImage.TYPE_INT_RGB), "png",
					new FileCache(RuntimeEnvironment.getApplication()).getFile(url));
			Bitmap b = loader.getBitmap(url);
			assertEquals(c[2] + "x" + c[3], b.getWidth() + "x" + b.getHeight());
			// No file descriptor may still point at the cached file after decoding, so getBitmap
			// must have closed its stream.
			assertEquals(0, openDescriptors(new FileCache(RuntimeEnvironment.getApplication()).getFile(url)));
		}
	}

	@Test
	public void imagesComeFromMemoryThenFileCacheThenWeb() throws Exception {
		ImageActivity images = openImages();
		ImageLoader loader = images.adapter.imageLoader;
		String url = url(images, 0);
		File file = new FileCache(images).getFile(url);
		// Starting with empty caches forces the first display through the web.
		loader.clearCache();
		ImageView web = new ImageView(images);
		loader.DisplayImage(url, web);
		// While the download runs, the view shows the placeholder drawable.
		assertPlaceholder(web);
		AppHost.idleUntil(() -> bitmap(web) != null && bitmap(web) == loader.memoryCache.get(url));
		// The download was also written to the file cache, at 233 bytes.
		assertEquals(233, file.length());
		// From here on a successful load cannot come from the server.
		AppHost.serverDown();
		ImageView memory = new ImageView(images);
		loader.DisplayImage(url, memory);
		// A memory-cache hit is set at once and shares the very Bitmap object of the first load.
		assertSame(bitmap(web), bitmap(memory));
		loader.memoryCache.clear();
		ImageView fromFile = new ImageView(images);
		loader.DisplayImage(url, fromFile);
		// With the memory cache empty, the load goes back to the background path and shows the
		// placeholder first, although the file is still on disk.
		assertPlaceholder(fromFile);
		AppHost.idleUntil(() -> loader.memoryCache.get(url) != null && bitmap(fromFile) == loader.memoryCache.get(url));
		// Decoding the file makes a new Bitmap, and its height of 80 matches the scaling checked
		// above.
		assertNotSame(bitmap(web), bitmap(fromFile));
		assertEquals(80, bitmap(fromFile).getHeight());
	}

	@Test
	public void aViewReboundToAnotherUrlDoesNotShowTheFirstBitmap() {
		ImageActivity images = openImages();
		ImageLoader loader = images.adapter.imageLoader;
		loader.clearCache();
		ImageView view = new ImageView(images);
		loader.DisplayImage(url(images, 1), view);
		// The view is now bound to url 1, so a request that pairs it with url 0 is stale.
		ImageLoadRequest stale = new ImageLoadRequest(url(images, 0), view);
		new ImageLoadRunnable(loader, stale).run();
		// Running the stale load puts nothing into the cache for url 0.
		assertNull(loader.memoryCache.get(url(images, 0)));
		AppHost.idleUntil(() -> bitmap(view) != null && bitmap(view) == loader.memoryCache.get(url(images, 1)));
		// A display runnable for the stale request must not replace the bitmap the view got for
		// its current URL.
		new BitmapDisplayRunnable(loader, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), stale).run();
		assertSame(loader.memoryCache.get(url(images, 1)), bitmap(view));
	}

	@Test
	public void moreButtonAppendsPagesOfFiveAndHidesAfterAShortPage() {
		ImageActivity images = openImages();
		Button more = moreButton(images);
		// Each click appends one page: 5 to 10 items, then 10 to 13. The short page of three hides
		// the button.
		int[] counts = { 10, 13 };
		for (int count : counts) {
			assertEquals(View.VISIBLE, more.getVisibility());
			more.performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(count, images.adapter.getCount());
			// IDs count down from 113, so the last of 10 items is 104 and the last of 13 is 101.
			assertEquals(String.valueOf(114 - count), images.adapter.getItem(count - 1).get("ID"));
		}
		assertEquals(View.GONE, more.getVisibility());
	}

	@Test
	public void neighbourButtonsOpenTheRealNeighboursAndHideAtTheEnds() {
		// PicID, then what previous and next open ("" = hidden)
		String[][] cases = { { "113", "", "112" }, { "107", "108", "106" }, { "101", "102", "" } };
		for (String[] c : cases) {
			Activity content = openContent(c[0]);
			for (int i = 1; i <= 2; i++) {
				// i = 1 checks the previous button and i = 2 the next button, matching columns 1
				// and 2 of the case row.
				View button = content.findViewById(i == 1 ? R.id.btnPrevImage : R.id.btnNextImage);
				if (c[i].isEmpty()) {
					assertEquals(View.INVISIBLE, button.getVisibility());
				} else {
					assertEquals(View.VISIBLE, button.getVisibility());
					button.performClick();
					// Each click starts the neighbour's content screen, and the PicID in that
					// intent is compared.
					assertEquals(c[i], shadowOf(content).getNextStartedActivity().getStringExtra("PicID"));
				}
			}
		}
	}

	@Test
	public void tapsOnThePictureAlternateCoverAndAnimation() {
		ImageContentActivity content = (ImageContentActivity) openContent("110");
		for (int i = 0; i < 3; i++) {
			content.gifView.performClick();
		}
		List<String> shown = logs("GifView");
		// Only the last three GifView messages are checked, because loading the GIF logs its own
		// lines before them.
		assertEquals(List.of("showCover", "showAnimation", "showCover"), shown.subList(shown.size() - 3, shown.size()));
	}

	@Test
	public void withoutServerOrNetworkTheScreensToastLoadFailedOrNetworkNeeded() throws Exception {
		AppHost.serverDown();
		// The first round has the network but no server, so loads fail. The second round also
		// removes the active network.
		for (int network = 1; network >= 0; network--) {
			if (network == 0) {
				shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
						.setActiveNetworkInfo(null);
			}
			ShadowToast.reset();
			List<String> toasts = new ArrayList<>();
			ImageActivity images = openImages();
			// With no data, the image list never gets an adapter.
			assertNull(((ListView) images.findViewById(R.id.image_list)).getAdapter());
			// The GifMovieView is built only to show that it survives the missing server and
			// network.
			new GifMovieView(images, "http://api.example/pics/113.gif"); // draws nothing, and does not throw
			toasts.add(ShadowToast.getTextOfLatestToast());
			Activity content = openContent("113");
			toasts.add(ShadowToast.getTextOfLatestToast());
			// Exactly two toasts per round, one from each screen, both showing the same text.
			assertEquals(2, ShadowToast.shownToastCount());
			// Without a server the text is load_failed, and without a network it is
			// network_needed.
			String text = content.getString(network == 1 ? R.string.load_failed : R.string.network_needed);
			assertEquals(List.of(text, text), toasts);
		}
	}

	// launcher, footer button footer_xiha, the image list with its visible thumbnails loaded
	private static ImageActivity openImages() {
		Activity main = AppHost.launch();
		main.findViewById(R.id.footer_xiha).performClick();
		ImageActivity images = (ImageActivity) AppHost.follow(main);
		ListView list = images.findViewById(R.id.image_list);
		// The wait ends only when every visible row holds the cached bitmap for its ThumbUrl, so a
		// row still showing the placeholder keeps it waiting.
		AppHost.idleUntil(() -> {
			for (int i = 0; i < list.getChildCount(); i++) {
				if (bitmap(list.getChildAt(i)) != images.adapter.imageLoader.memoryCache.get(url(images, i))) {
					return false;
				}
			}
			return true;
		});
		return images;
	}

	// how many of this process's open file descriptors lead to the file
	private static long openDescriptors(File file) throws IOException {
		// The real path is compared because /proc/self/fd links resolve to canonical paths. This
		// relies on a Linux /proc.
		Path path = file.toPath().toRealPath();
		try (Stream<Path> descriptors = Files.list(Paths.get("/proc/self/fd"))) {
			return descriptors.filter(fd -> {
				try {
					return Files.readSymbolicLink(fd).equals(path);
				} catch (IOException e) {
					return false; // closed meanwhile
				}
			}).count();
		}
	}

	private static Activity openContent(String picId) {
		return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ImageContentActivity.class).putExtra("PicID", picId));
	}

	private static void assertPlaceholder(ImageView view) {
		// Drawables loaded from the same resource share a ConstantState, so matching states means
		// the view shows R.drawable.placeholder.
		assertSame(view.getContext().getDrawable(R.drawable.placeholder).getConstantState(),
				view.getDrawable().getConstantState());
	}

	private static String url(ImageActivity images, int position) {
		return (String) images.adapter.getItem(position).get("ThumbUrl");
	}

	private static Bitmap bitmap(View imageView) {
		Drawable d = ((ImageView) imageView).getDrawable();
		// Returns null for any drawable that is not a BitmapDrawable, or when there is no
		// drawable.
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
	}

	private static Button moreButton(ImageActivity images) {
		// The ListView's adapter counts one more item than images.adapter, the footer, and its
		// last view is the "more" button.
		ListAdapter adapter = images.listView.getAdapter();
		return (Button) adapter.getView(adapter.getCount() - 1, null, images.listView);
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		// Keeps only the message texts, in logging order.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
