/*
 * Static helpers used across screens, several built on one another. InputStreamToByte uses
 * CopyStream and backs queryRESTurl. ConfirmExit is reached from menuItemSelected.
 * initFooterToolbar builds a QuickAction and wires the footer buttons. The volume-rank choice
 * lives in the private setting preferences under share_volume_rank.
 */
package com.cytetec.android.human2cat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Random;

/**
 * Helpers shared by every screen: navigation, the options menu, the footer toolbar, settings,
 * network access and small stream and text conversions.
 */
public class Utility {

	private static final Random random = new Random();

	// ask before leaving; yes moves the task to the back
	static void ConfirmExit(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.exit_title);
		builder.setMessage(R.string.exit_message);
		builder.setPositiveButton("\u662f", new MoveToBackClickListener(context));
		builder.setNegativeButton("\u5426", new DialogNoOpClickListener());
		builder.show();
	}

	static void CopyStream(InputStream is, OutputStream os) throws IOException {
		byte[] buffer = new byte[1024];
		int count;
		// read returns -1 only at end of stream; each pass writes exactly the bytes read, so a
		// short last chunk is not padded. Neither stream is closed here.
		while ((count = is.read(buffer)) != -1) {
			os.write(buffer, 0, count);
		}
	}

	static String DropHtmlTag(String html) {
		// Removes everything from a < to the next >, so "a<b>c</b>" becomes "ac". A lone < with no
		// later > stays, and entities such as &amp; are left as they are.
		return html.replaceAll("<[^>]*>", "");
	}

	static byte[] InputStreamToByte(InputStream is) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CopyStream(is, bytes);
		is.close();
		return bytes.toByteArray();
	}

	// ads run in test mode in a debuggable build
	static boolean adViewTestMode(Context context) {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	static String convertURL(String text) {
		try {
			// Form encoding: spaces become + and other characters are percent-encoded from their
			// UTF-8 bytes, so "a b" gives "a+b".
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}

	static String getAppUrl(Context context) {
		return context.getString(R.string.app_url);
	}

	// a random number from min to max, both included
	static int getRandomInteger(int min, int max) {
		// max - min + 1 is the number of values, so 0 and 4 give nextInt(5), which returns 0 to 4.
		// max below min makes the bound zero or less, and nextInt throws.
		return min + random.nextInt(max - min + 1);
	}

	private static SharedPreferences settings(Context context) {
		return context.getSharedPreferences("setting", Context.MODE_PRIVATE);
	}

	static boolean getShareVolumeRank(Context context) {
		// With nothing stored the default is true, so uploading the volume rank starts out on.
		return settings(context).getBoolean("share_volume_rank", true);
	}

	static void setShareVolumeRank(Context context, boolean value) {
		// commit writes to storage on the calling thread before returning.
		settings(context).edit().putBoolean("share_volume_rank", value).commit();
	}

	// the id of the resource of that type and name, e.g. ("raw", "s7")
	static int getStringIdentifier(Context context, String type, String name) {
		// getIdentifier takes name, type and package in that order and returns 0 when no such
		// resource exists.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	static boolean haveNetworkConnection(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives null, so false. A network that exists but is not connected also
		// gives false.
		return info != null && info.isConnected();
	}

	// wire the footer toolbar that the screen's layout includes
	static void initFooterToolbar(final Activity activity) {
		// The two items carry action ids 1 and 2, which MenuItemClickListener receives along with
		// positions 0 and 1.
		QuickAction quickAction = new QuickAction(activity);
		quickAction.addActionItem(new ActionItem(1, activity.getString(R.string.menu_sound)));
		quickAction.addActionItem(new ActionItem(2, activity.getString(R.string.menu_pic)));
		quickAction.setOnActionItemClickListener(new MenuItemClickListener(activity));
		quickAction.setOnDismissListener(new QuickActionDismissListener());
		// Every id used from here on must exist in the screen's layout, or findViewById returns
		// null and the listener call throws.
		activity.findViewById(R.id.btnCat).setOnClickListener(new QuickActionShowClickListener(quickAction, activity));
		activity.findViewById(R.id.footer_pic).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showActivityPic(activity);
			}
		});
		activity.findViewById(R.id.btnFind).setOnClickListener(new ArticleMenuClickListener(activity));
		activity.findViewById(R.id.footer_xiha).setOnClickListener(new ImageMenuClickListener(activity));
		activity.findViewById(R.id.btn_toolbar_feedback).setOnClickListener(new FeedbackClickListener(activity));
		activity.findViewById(R.id.btn_toolbar_share).setOnClickListener(new ShareClickListener(activity));
	}

	static boolean menuItemOnCreate(Activity activity, Menu menu) {
		activity.getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	static boolean menuItemSelected(Activity activity, MenuItem item) {
		// Returning true marks the item handled; false lets the activity's default handling run.
		switch (item.getItemId()) {
		case R.id.about:
			activity.startActivity(new Intent(activity, AboutActivity.class));
			return true;
		case R.id.setting:
			activity.startActivity(new Intent(activity, SettingActivity.class));
			return true;
		case R.id.exit:
			ConfirmExit(activity);
			return true;
		default:
			return false;
		}
	}

	// HTTP GET; the body, or null when the request fails
	static String queryRESTurl(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Connecting and each read are limited to 30 seconds; a timeout is an IOException and
			// gives null.
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			// getResponseCode sends the request. Any status but 200, such as 404 or 500, yields
			// null.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			return new String(InputStreamToByte(conn.getInputStream()), "UTF-8");
		} catch (IOException e) {
			return null;
		}
	}

	static void showActivityArticle(Context context) {
		context.startActivity(new Intent(context, ArticleActivity.class));
	}

	static void showActivityArticleContent(Context context, String articleId) {
		// The id travels as a String extra under ArticleID, the key the content screen reads.
		context.startActivity(new Intent(context, ArticleContentActivity.class).putExtra("ArticleID", articleId));
	}

	static void showActivityImage(Context context) {
		context.startActivity(new Intent(context, ImageActivity.class));
	}

	static void showActivityImageContent(Context context, String picId) {
		context.startActivity(new Intent(context, ImageContentActivity.class).putExtra("PicID", picId));
	}

	static void showActivityPic(Context context) {
		context.startActivity(new Intent(context, Pic.class));
	}

	static void showActivitySound(Context context) {
		context.startActivity(new Intent(context, Human2CatActivity.class));
	}

	static void showToastVerticalCenter(Context context, int resId, int duration) {
		Toast toast = Toast.makeText(context, resId, duration);
		// Centred vertically with no offset, unlike the 150-pixel downward shift of the binding
		// toasts.
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.show();
	}
}
