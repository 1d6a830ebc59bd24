/*
 * Shows a paged list of image thumbnails read from a JSON web service. loadPage requests one page
 * of pageSize entries, copies each entry's ID, ThumbUrl and Hits into a map in items, and advances
 * page. showImages binds items to the list through a LazyAdapter and adds a footer button for more
 * pages, or shows a failure toast when nothing was loaded. onCreate starts an ImageInitTask only
 * when a network connection exists, and onPause dismisses the progress dialog.
 */
package com.cytetec.android.human2cat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageActivity extends Activity {

	LazyAdapter adapter;

	/**
	 * Holds the last parsed Pics array and is replaced on each response that parses this far.
	 */
	JSONArray pics;
	int pageSize = 5;
	/**
	 * Number of the next page to request; it starts at 1 and grows by one only after a whole page
	 * is appended.
	 */
	int page = 1;

	/**
	 * Row maps for all pages loaded so far; the adapter keeps this same list, so pages appended
	 * later are part of its data.
	 */
	ArrayList items = new ArrayList();
	ProgressDialog progressDialog;
	ListView listView;
	/**
	 * Becomes true as soon as a response's Pics array is read, even if a later entry in it fails
	 * to parse; showImages checks it.
	 */
	boolean loaded = false;

	// fetch the next page of images and append them to items
	static void loadPage(ImageActivity activity) {
		// With pageSize 5 and page 2 the query asks for the second page of five; a null response
		// leaves every field unchanged.
		String response = Utility.queryRESTurl("http://api.example/json_images.php?pagesize="
				+ activity.pageSize + "&page=" + activity.page);
		try {
			if (response != null) {
				// The page's entries reach items only once all of them parsed; otherwise page is not
				// advanced and the same page is requested again.
				activity.pics = new JSONObject(response).getJSONArray("Pics");
				activity.loaded = true;
				ArrayList pageItems = new ArrayList();
				for (int i = 0; i < activity.pics.length(); i++) {
					HashMap map = new HashMap();
					JSONObject pic = activity.pics.getJSONObject(i);
					map.put("ID", pic.getString("ID"));
					map.put("ThumbUrl", pic.getString("ThumbUrl"));
					map.put("Hits", pic.getString("Hits"));
					pageItems.add(map);
				}
				activity.items.addAll(pageItems);
				activity.page++;
			}
		} catch (JSONException e) {
			Log.e("JSON", "There was an error parsing the JSON", e);
		}
	}

	// bind the loaded images to the list, or report that loading failed
	static void showImages(ImageActivity activity) {
		if (activity.loaded) {
			activity.listView = (ListView) activity.findViewById(R.id.image_list);
			activity.adapter = new LazyAdapter(activity, activity.items, "ThumbUrl");
			View footer = ((LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.image_footer, null, false);
			activity.listView.addFooterView(footer);
			Button moreButton = (Button) footer.findViewById(R.id.btn_more_image);
			// The label pattern from more_images is filled in with pageSize.
			moreButton.setText(String.format(activity.getResources().getString(
					R.string.more_images), activity.pageSize));
			moreButton.setTag("btnMoreImage");
			moreButton.setOnClickListener(new ImageMoreClickListener(activity, moreButton));
			activity.listView.setAdapter(activity.adapter);
			activity.listView.setTextFilterEnabled(true);
			activity.listView.setOnItemClickListener(new ImageItemClickListener(activity));
		} else {
			Toast.makeText(activity, R.string.load_failed, Toast.LENGTH_LONG)
					.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// umeng codes here
		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.onError(this);
		MobclickAgent.update(this);

		setContentView(R.layout.image);

		// initialize progress dialogs
		progressDialog = new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.ic_launcher);
		progressDialog.setTitle("Loading ...");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		// Check Internet
		if (Utility.haveNetworkConnection(this)) {
			// The task gets this activity; with no connection nothing is loaded and the list stays
			// empty.
			new ImageInitTask(this).execute();
		} else {
			Toast.makeText(this, R.string.network_needed, Toast.LENGTH_LONG)
					.show();
		}

		// footer toolbar
		Utility.initFooterToolbar(this);
		Button bt = (Button) findViewById(R.id.footer_xiha);
		bt.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.footer_bg_selected));

		// advertise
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
		super.onPause(); // Always call the superclass method first

		// Dismissing here keeps a showing dialog from outliving the paused activity.
		if (progressDialog != null)
			progressDialog.dismiss();

		// umeng codes here
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume(); // Always call the superclass method first

		// umeng codes here
		MobclickAgent.onResume(this);
	}
}
