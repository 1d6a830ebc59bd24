/*
 * Setup and navigation shared by the app's tests. prepare must run first: it starts the API server
 * and routes http requests through it as a proxy, runs AsyncTasks inline and gives every
 * MediaPlayer source a 200 ms length. launch, start and follow then drive real activities through
 * Robolectric, starting each intent the previous screen sent.
 */
package com.cytetec.android.human2cat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import example.api.ApiServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The host's part for the tests: the API stand-in server behind the proxy setting, the app
 * started from its launcher entry, and the screens it opens started in turn.
 */
final class AppHost {

	private AppHost() {
	}

	// starts the API server and points the code's http URLs at it; tasks run inline; sounds last 200 ms
	static void prepare() {
		int port = ApiServer.start();
		// With the proxy properties set, every http URL the code opens goes to the local port,
		// whatever host it names.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		// Inline execution runs doInBackground on the calling thread instead of a pool thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
	}

	// the proxy setting now leads to a closed port, so every request of the app fails
	static void serverDown() throws IOException {
		// Port 0 picks any free port; the socket closes when the block ends, so nothing listens
		// there afterwards and connections are refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
		}
	}

	// the launcher activity from the manifest, started as a user opens the app
	static Activity launch() {
		Context context = RuntimeEnvironment.getApplication();
		return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	static Activity start(Intent intent) {
		try {
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup moves the activity through create, start, resume and visible, so the returned
			// screen is laid out.
			return Robolectric.buildActivity(screen, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	// starts the screen that the given one asked for last
	static Activity follow(Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		// Each call consumes one recorded intent, so following twice needs two started screens.
		if (next == null) {
			throw new AssertionError("no screen was started from " + from.getClass().getSimpleName());
		}
		return start(next);
	}

	// runs the main looper until the condition holds (background threads post to it)
	static void idleUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			// idle runs the tasks already posted, and the 20 ms sleep gives background threads
			// time to post more before the condition is checked again.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	// the analytics events logged so far, as "id label"
	static List<String> events() {
		List<String> events = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
			if (item.msg.startsWith("onEvent ")) {
				// 8 is the length of "onEvent ", so "onEvent MenuClick share_article" becomes
				// "MenuClick share_article".
				events.add(item.msg.substring(8));
			}
		}
		return events;
	}
}
