/*
 * Shows the list of article categories, which CategoryListHolder loads, receiving this activity
 * and the progress dialog. The dialog exists only when a connection was found at startup.
 * Otherwise it stays null, a toast is shown, and onPause and onResume skip it. The footer toolbar
 * and the ad are set up whether or not loading started.
 */
package com.cytetec.android.human2cat;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

import java.util.ArrayList;

public class ArticleCategoryActivity extends ListActivity {
	ArrayList categories = new ArrayList();
	ListView listView; 
	ListAdapter adapter;
	boolean loaded = false;
	ProgressDialog progressDialog;
	
    /** Called when the activity is first start. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        MobclickAgent.updateOnlineConfig(this);
        MobclickAgent.onError(this);
        MobclickAgent.update(this);
        this.setContentView(R.layout.article_category);

		if(Utility.haveNetworkConnection(this))
		{ 
			// The dialog is kept in the progressDialog field: onPause dismisses it and onResume shows it
			// again until the task has finished.
			progressDialog = new ProgressDialog(this);
			progressDialog.setIcon(R.drawable.logo);		
			progressDialog.setTitle("Loading ...");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// The task gets the same dialog object that onPause dismisses and onResume shows.
			new CategoryListHolder(this, progressDialog).execute();
		}
		else
		{
			Toast noNetworkToast = Toast.makeText(this, R.string.menu_iWantTo_Article_NoNetwork, Toast.LENGTH_LONG);
			noNetworkToast.show();			
		}
		Utility.initFooterToolbar(this);
		
		Button btn = (Button)findViewById(R.id.btnFind);
		
		btn.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bottom_menu_background));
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
	        // Also runs right after onCreate, so the dialog appears as loading begins.
	        if(progressDialog != null)
	        	progressDialog.show();
	        MobclickAgent.onResume(this);
	    }
}
