/*
 * Adapts a list of row maps to list items, each showing the image whose URL is stored in the map
 * under key. The list passed in is kept by reference, so getCount also counts rows its owner adds
 * later.
 */
package com.cytetec.android.human2cat;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapter extends BaseAdapter {
	private Activity activity;
	private ArrayList data = new ArrayList();

	private static LayoutInflater inflater = null;
	public ImageLoader imageLoader;
	private String key;

	public LazyAdapter(Activity activity, ArrayList data, String key) {
		this.activity = activity;
		this.data = data;
		this.key = key;
		inflater = (LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(this.activity.getApplicationContext());
	}

	public int getCount() {
		return data.size();
	}

	public HashMap getItem(int position) {
		return (HashMap) data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// Reuses a recycled row when one is given; a new row is inflated only when convertView is
		// null.
		if (convertView == null)
			vi = inflater.inflate(R.layout.item, null);

		HashMap lazymap = (HashMap) data.get(position);

		// setting list item images
		ImageView thumb_image = (ImageView) vi.findViewById(R.id.image);
		imageLoader.DisplayImage((String) lazymap.get(key), thumb_image);

		return vi;
	}

}
