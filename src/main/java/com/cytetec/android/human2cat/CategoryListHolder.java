/*
 * An AsyncTask that fetches the category JSON array, copies each entry's CID and CName into maps
 * in activity.categories, and sets activity.loaded on success. onPreExecute shows the dialog and
 * doInBackground fills the shared list. onPostExecute dismisses the dialog, then either binds a
 * SimpleAdapter showing CName with a click listener or toasts the unstable-network message.
 */
package com.cytetec.android.human2cat;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the article categories off the UI thread and lists their names; a tap opens that
 * category's articles.
 */
final class CategoryListHolder extends AsyncTask<Object, Object, Object> {
	final ArticleCategoryActivity activity;
	private final ProgressDialog progressDialog;

	CategoryListHolder(ArticleCategoryActivity activity, ProgressDialog progressDialog) {
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	@Override
	protected final void onPreExecute() {
		progressDialog.show();
	}

	@Override
	protected final Object doInBackground(Object... params) {
		String json = Utility.queryRESTurl("http://api.example/json_categories.php");
		// A null body means the request failed, so loaded stays false and onPostExecute takes the
		// toast branch.
		if (json != null) {
			try {
				JSONArray categories = new JSONArray(json);
				for (int index = 0; index < categories.length(); index++) {
					JSONObject category = categories.getJSONObject(index);
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("CID", category.getString("CID"));
					map.put("CName", category.getString("CName"));
					// Rows are appended to the activity's list as they parse. A JSON error partway
					// through keeps the rows added so far but leaves loaded false.
					activity.categories.add(map);
				}
				activity.loaded = true;
			} catch (JSONException e) {
				Log.e("JSON", "There was an error parsing the JSON", e);
			}
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		progressDialog.dismiss();
		activity.progressDialog = null;
		if (activity.loaded) {
			activity.adapter = new SimpleAdapter(activity, activity.categories, android.R.layout.simple_list_item_1,
					new String[] { "CName" }, new int[] { android.R.id.text1 });
			activity.setListAdapter(activity.adapter);
			activity.listView = activity.getListView();
			// The listener gets this task, and through its activity field it reaches the
			// categories list to find the tapped row's CID.
			activity.listView.setOnItemClickListener(new CategoryItemClickListener(this));
		} else {
			Toast.makeText(activity, R.string.msg_network_connection_not_stable, Toast.LENGTH_LONG).show();
		}
	}
}
