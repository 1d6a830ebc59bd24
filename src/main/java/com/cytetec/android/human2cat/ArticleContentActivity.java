/*
 * Shows one article, chosen by the ArticleID intent extra, and offers a share button. articleId is
 * set before ArticleContentTask starts, and the task receives the activity, so the id is already
 * in place when it runs. The progress dialog is created only when a connection is present, which
 * is why onPause checks it for null.
 */
package com.cytetec.android.human2cat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

import org.json.JSONArray;

public class ArticleContentActivity extends Activity {
	String articleId;
	String articleContent;
	String articleTitle;
	JSONArray articleArray;
	ProgressDialog progressDialog;
	boolean loaded = false;
	
    /** Called when the activity is first start. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);   
        MobclickAgent.updateOnlineConfig(this);
        MobclickAgent.onError(this);
        MobclickAgent.update(this);
        this.setContentView(R.layout.article_content);

		final Intent userIntent = getIntent();		
		// Null when the extra is absent; nothing here checks it.
		articleId = userIntent.getStringExtra("ArticleID");
		
		if(Utility.haveNetworkConnection(this))
		{
			progressDialog = new ProgressDialog(this);
			progressDialog.setIcon(R.drawable.logo);		
			progressDialog.setTitle("Loading ...");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// Runs only with a connection; without one a toast is shown and no content is
			// requested.
			new ArticleContentTask(this).execute();
		}
		else
		{
			Toast noNetworkToast = Toast.makeText(this, R.string.menu_iWantTo_Article_NoNetwork, Toast.LENGTH_LONG);
			noNetworkToast.show();
		}
		
		Button shareBtn = (Button)findViewById(R.id.btnShareArticle);
		// Attached whether or not loading started, so a click can come before any content has
		// arrived.
		shareBtn.setOnClickListener(new ArticleShareClickListener(this));
		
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
		super.onPause();
		if(progressDialog != null)
		{
			progressDialog.dismiss();
		}
		MobclickAgent.onPause(this);		
	}
	
	 @Override
	 public void onResume() {
	        super.onResume();
	        MobclickAgent.onResume(this);
	    }
}
