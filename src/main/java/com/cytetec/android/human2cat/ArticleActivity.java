/*
 * Shows a row of category buttons and a paged list of article titles, both fetched as JSON over
 * HTTP. The static helpers take the activity and work on its fields. loadCategories and
 * loadArticles fill categories, articleList, page and the two loaded flags. showCategories and
 * showArticles build views from those fields, so each show call must come after its load call;
 * otherwise it only shows a network toast. onCreate takes the starting category from the intent
 * and starts ArticleInitTask only when a network connection is present.
 */
package com.cytetec.android.human2cat;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleActivity extends ListActivity {
	LinearLayout categoryContainer;
	ListView listView; 
	ListAdapter adapter;
	/**
	 * Articles requested per page, also written into the footer button's label; page is the next
	 * page to request and starts at 1.
	 */
	int pageSize = 10; 
	int page = 1;
	/**
	 * Decides which category button is highlighted; onCreate overwrites it from the intent.
	 */
	int categoryId=1;
	/**
	 * Rows for the SimpleAdapter, each a map of ID, Title, AddTime and Hits strings; loadArticles
	 * only appends, so the list grows page after page.
	 */
	ArrayList articleList = new ArrayList();
	JSONArray articles;
	boolean categoriesLoaded = false;
	boolean articlesLoaded = false;
	JSONArray categories;
	ProgressDialog progressDialog;
	
	//fetch the category list from the server
	static void loadCategories(ArticleActivity activity)
	{
		String json = Utility.queryRESTurl("http://api.example/json_categories.php");
		// A null response leaves categoriesLoaded false, so showCategories shows the network toast
		// instead of buttons.
		if (json != null)
		{
			try
			{
				activity.categories = new JSONArray(json);
				// Set only after the whole response parsed as an array, so a parse error leaves
				// the flag false.
				activity.categoriesLoaded = true;
			}
			catch (JSONException e)
			{
				Log.e("JSON", "There was an error parsing the JSON", e);
			}
		}
	}
	
	//fetch the next page of articles of a category and append them to the list
	static void loadArticles(ArticleActivity activity, int cid)
	{
		// For example cid 2, pageSize 10 and page 1 ask for the first ten articles of category 2.
		String json = Utility.queryRESTurl("http://api.example/json_articles.php?cid=" + cid + "&pagesize="
				+ activity.pageSize + "&page=" + activity.page);
		try
		{
			if (json != null)
			{
				// The response must be an object holding an Articles array; if it is not, the
				// exception skips the flag, the rows and the page increment.
				activity.articles = new JSONObject(json).getJSONArray("Articles");
				// Set before the rows are read: if a later article lacks one of the four keys, the
				// rows read before it stay in articleList, the flag stays true and page does not
				// advance.
				activity.articlesLoaded = true;
				for (int index = 0; index < activity.articles.length(); index++)
				{
					HashMap map = new HashMap();
					JSONObject article = activity.articles.getJSONObject(index);
					map.put("ID", article.getString("ID"));
					map.put("Title", article.getString("Title"));
					map.put("AddTime", article.getString("AddTime"));
					map.put("Hits", article.getString("Hits"));
					activity.articleList.add(map);
				}
				// Reached only when every row parsed, so page 1 becomes 2 and the next call asks
				// for the following page.
				activity.page++;
			}
		}
		catch (JSONException e)
		{
			Log.e("JSON", "There was an error parsing the JSON", e);
		}
	}
	
	//add one button per category, followed by one extra button
	static void showCategories(ArticleActivity activity)
	{
		if (activity.categoriesLoaded)
		{
			// Buttons are appended to whatever the toolbar already holds.
			activity.categoryContainer = (LinearLayout) activity.findViewById(R.id.article_top_toolbar);
			try
			{
				for (int index = 0; index < activity.categories.length(); index++)
				{
					JSONObject category = activity.categories.getJSONObject(index);
					// A category without CID or CName throws and ends the loop; buttons already
					// added stay in the toolbar.
					int cid = category.getInt("CID");
					Button button = new Button(activity);
					button.setText(category.getString("CName"));
					button.setTextSize(16);
					button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT));
					// For example category 3 gets the tag "btn3".
					button.setTag("btn" + cid);
					//highlight the selected category
					if (activity.categoryId == cid)
					{
						button.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_toolbar_top_pressed));
						button.setTextColor(activity.getResources().getColor(R.color.toolbar_text_highlight));
					}
					else
					{
						button.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_toolbar_top_selector));
						button.setTextColor(activity.getResources().getColor(R.color.toolbar_text));
					}
					button.setPadding(10, 0, 10, 0);
					// The listener gets this button's cid, so a click works on that category.
					button.setOnClickListener(new ArticleNextPageClickListener(activity, cid));
					activity.categoryContainer.addView(button);
				}
			}
			catch (JSONException e)
			{
				Log.e("JSON", "There was an error parsing the JSON", e);
			}
			// The "more" button is outside the try, so it is added even when parsing stopped
			// partway through.
			Button moreButton = new Button(activity);
			moreButton.setText(R.string.btn_article_category_more);
			moreButton.setTextColor(activity.getResources().getColor(R.color.toolbar_text));
			moreButton.setTextSize(16);
			moreButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT));
			moreButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_toolbar_top_selector));
			moreButton.setPadding(10, 0, 10, 0);
			moreButton.setOnClickListener(new ArticleToCategoryClickListener(activity));
			activity.categoryContainer.addView(moreButton);
		}
		else
		{
			Toast.makeText(activity, R.string.msg_network_connection_not_stable, Toast.LENGTH_LONG).show();
		}
	}
	
	//bind the loaded articles to the list and add the "more" footer button
	static void showArticles(ArticleActivity activity)
	{
		if (activity.articlesLoaded)
		{
			// When loading succeeded but returned no articles, nothing is bound and no toast is
			// shown.
			if (!activity.articleList.isEmpty())
			{
				activity.adapter = new SimpleAdapter(activity, activity.articleList, R.layout.article_item, new String[] { "Title", "AddTime" },
						new int[] { R.id.item_title, R.id.item_subtitle });
				activity.listView = activity.getListView();
				View footer = ((LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.article_footer, null, false);
				// The footer goes in before setListAdapter, because ListView on older Android
				// versions refuses footers added after an adapter is set.
				activity.listView.addFooterView(footer);
				Button moreButton = (Button) footer.findViewById(R.id.btnMoreCatArticle);
				// The format string receives pageSize, so with 10 the label names ten articles.
				moreButton.setText(String.format(activity.getResources().getString(R.string.btn_article_more), activity.pageSize));
				moreButton.setTag("btnMoreArticle");
				// The listener gets both the activity and this button.
				moreButton.setOnClickListener(new ArticleMoreClickListener(activity, moreButton));
				activity.setListAdapter(activity.adapter);
				activity.listView.setTextFilterEnabled(true);
				activity.listView.setOnItemClickListener(new ArticleItemClickListener(activity));
			}
		}
		else
		{
			Toast.makeText(activity, R.string.msg_network_connection_not_stable, Toast.LENGTH_LONG).show();
		}
	}
	
    /** Called when the activity is first start. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.updateOnlineConfig(this);
        MobclickAgent.onError(this);
        MobclickAgent.update(this);
        this.setContentView(R.layout.article);
        
		final Intent userIntent = getIntent();
		
		String userCid = userIntent.getStringExtra("Cid");		
		
		// A missing Cid extra selects category 1; a non-numeric one throws NumberFormatException
		// here.
		categoryId = userCid == null ? 1 : Integer.parseInt(userCid);
		// Only configured here; onPause dismisses it if something else showed it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.logo);		
		progressDialog.setTitle("Loading ...");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		
		// Without a connection no task starts, so the list and the toolbar stay empty apart from
		// the toast.
		if(Utility.haveNetworkConnection(this))
		{
			new ArticleInitTask(this).execute();	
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
	        MobclickAgent.onResume(this);
	    }
}
