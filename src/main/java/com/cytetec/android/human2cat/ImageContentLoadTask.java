/*
 * An AsyncTask that fills the content screen for one picture. doInBackground builds the query from
 * activity.imageId and parses the Pics array. It stores the first entry's url and title on the
 * activity, keeps its PreviousID and NextID, and reads the GIF through the activity's imageLoader
 * into bytes. onPostExecute runs on the UI thread and dismisses the dialog. Only when the bytes
 * arrived does it hand them to the GifView and wire the neighbour buttons.
 */
package com.cytetec.android.human2cat;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.ant.liao.GifView;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one picture by activity.imageId off the UI thread: its data, then the GIF itself, which
 * is shown with links to the neighbouring pictures.
 */
final class ImageContentLoadTask extends AsyncTask<Object, Object, Object> {
	final ImageContentActivity activity;
	private byte[] gif;
	private int previousId;
	private int nextId;

	ImageContentLoadTask(ImageContentActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute() {
		activity.progressDialog.show();
	}

	@Override
	protected final Object doInBackground(Object... params) {
		activity.url = "http://service.example/json_images.php?picid=" + activity.imageId;
		String response = Utility.queryRESTurl(activity.url);
		if (response != null) {
			try {
				activity.pics = new JSONObject(response).getJSONArray("Pics");
				// An empty Pics array still sets loaded but leaves gif null, so onPostExecute
				// shows the failure toast.
				activity.loaded = true;
				if (activity.pics.length() > 0) {
					JSONObject pic = activity.pics.getJSONObject(0);
					activity.imageUrl = pic.getString("PicUrl");
					activity.shareText = pic.getString("Title");
					previousId = pic.getInt("PreviousID");
					nextId = pic.getInt("NextID");
					ImageInfo info = activity.imageLoader.getImageInfo(activity.imageUrl);
					if (info != null) {
						// InputStreamToByte reads the stream to its end and closes it.
						gif = Utility.InputStreamToByte(info.is);
					}
				}
			} catch (JSONException e) {
				Log.e("JSON", "There was an error parsing the JSON", e);
			} catch (IOException e) {
				Log.e("ImageContent", "error", e);
			}
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		activity.progressDialog.dismiss();
		// gif stays null on a failed request, a parse error, an empty array, a missing image or a
		// read error, and each of these ends in the same toast with no buttons wired.
		if (gif == null) {
			Toast.makeText(activity, R.string.load_failed, Toast.LENGTH_LONG).show();
			return;
		}
		activity.gifView = (GifView) activity.findViewById(R.id.imageView_content_gif);
		activity.gifView.setGifImage(gif);
		// a tap on the picture switches between cover and animation
		activity.gifView.setOnClickListener(activity);

		Button btnPrev = (Button) activity.findViewById(R.id.btnPrevImage);
		Button btnNext = (Button) activity.findViewById(R.id.btnNextImage);
		// An ID of zero means there is no neighbour, so the button is hidden instead of wired.
		if (previousId > 0) {
			btnPrev.setOnClickListener(new ImageContentClickListener(this, previousId));
		} else {
			btnPrev.setVisibility(View.INVISIBLE);
		}
		if (nextId > 0) {
			btnNext.setOnClickListener(new ImageContentButtonClickListener(this, nextId));
		} else {
			btnNext.setVisibility(View.INVISIBLE);
		}
	}
}
