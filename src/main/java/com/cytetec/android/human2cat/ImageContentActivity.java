/*
 * Shows a single image chosen by the PicID intent extra and loads it through an
 * ImageContentLoadTask, which starts only when a network connection exists. The progress dialog is
 * created only on that path, so it stays null otherwise and onPause checks for that. Taps handled
 * by onClick switch gifView between its still cover and its animation.
 */
package com.cytetec.android.human2cat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.ant.liao.GifView;
import com.mobclick.android.MobclickAgent;

import org.json.JSONArray;

public class ImageContentActivity extends Activity implements View.OnClickListener {
	String imageUrl;
	String imageId;
	String url;
	String shareText;
	JSONArray pics;

	ProgressDialog progressDialog;
	boolean loaded = false;
	
    GifView gifView;
    
    ImageLoader imageLoader;

    ImageInfo imageInfo;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// umeng codes here
		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.onError(this);
		MobclickAgent.update(this);
		
        setContentView(R.layout.imagecontent);
        
        // get intent parameters
        imageId = getIntent().getStringExtra("PicID");

        imageLoader = new ImageLoader(this);

        // Check Internet
        if (Utility.haveNetworkConnection(this)) {
        	// initialize progress dialogs
    		progressDialog = new ProgressDialog(this);
    		progressDialog.setIcon(R.drawable.ic_launcher);
    		progressDialog.setTitle("Loading ...");
    		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        	
        	new ImageContentLoadTask(this).execute();
		} else {
			Toast.makeText(this, R.string.network_needed, Toast.LENGTH_LONG).show();
		}
        
        Button shareButton = (Button)findViewById(R.id.refresh_button);
        // The share button is wired up even when there was no connection at start.
        shareButton.setOnClickListener(new ImageContentButtonListener(this));

        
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
	public void onPause()
	{
		super.onPause(); // Always call the superclass method first
		
		if(progressDialog != null)
			progressDialog.dismiss();
		
		// umeng codes here
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onResume()
	{
		super.onResume(); // Always call the superclass method first
		
		// umeng codes here
		MobclickAgent.onResume(this);
	}
	
	/**
	 * Says which gifView mode the next onClick shows; it starts true, so the first click shows the
	 * cover and later clicks alternate.
	 */
	private boolean showCoverNext = true;

	@Override
	public void onClick(View v) {
		if (showCoverNext) {
			gifView.showCover();
			showCoverNext = false;
		} else {
			gifView.showAnimation();
			showCoverNext = true;
		}

	}
}
