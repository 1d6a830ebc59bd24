/*
 * Reloads an ArticleActivity's list for one category, reaching the activity through an
 * ArticleNextPageClickListener. In the background it resets the page to 1, replaces articleList
 * with a new list, records the category and calls ArticleActivity.loadArticles. On the UI thread
 * it binds the list to a SimpleAdapter, shows the more-articles button and restyles the category
 * toolbar so that only the chosen category looks pressed.
 */
package com.cytetec.android.human2cat;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

final class ArticleListLoadTask extends AsyncTask {

    private ArticleNextPageClickListener holder;
    private final int categoryId;

    ArticleListLoadTask(ArticleNextPageClickListener holder, int categoryId) {

        this.holder = holder;
        this.categoryId = categoryId;

    }

    @Override
    protected final Object doInBackground(Object... params) {

        // Restarting at page 1 with a fresh list makes this a category switch rather than a page
        // append.
        holder.activity.page = 1;

        holder.activity.articleList = new ArrayList<HashMap<String, String>>();
        holder.activity.categoryId = this.categoryId;
        ArticleActivity.loadArticles(holder.activity, holder.activity.categoryId);

        return null;

    }

    @Override
    protected final void onPostExecute(Object result) {

        holder.activity.progressDialog.dismiss();

        // Each item's "Title" and "AddTime" keys fill item_title and item_subtitle of
        // article_item.
        holder.activity.adapter = new SimpleAdapter(holder.activity,
                holder.activity.articleList, R.layout.article_item,
                new String[] { "Title", "AddTime" }, new int[] {
                        R.id.item_title, R.id.item_subtitle });

        holder.activity.setListAdapter(holder.activity.adapter);
        holder.activity.listView = holder.activity.getListView();

        // The button is looked up by tag inside the list view, so it must already be part of that
        // view's hierarchy.
        Button moreButton = (Button) holder.activity.listView
                .findViewWithTag("btnMoreArticle");
        moreButton.setVisibility(View.VISIBLE);

        JSONObject jsonObject;

        try {

            // Every category button is first reset to the normal style. Each button is found by
            // the tag "btn" plus its CID; for example, CID 3 gives "btn3".
            for (int i = 0; i < holder.activity.categories.length(); i++) {

                jsonObject = holder.activity.categories.getJSONObject(i);
                Button b = (Button) holder.activity.categoryContainer
                        .findViewWithTag("btn" + jsonObject.getInt("CID"));
                b.setBackgroundDrawable(holder.activity.getResources().getDrawable(
                        R.drawable.bg_toolbar_top_selector));
                b.setTextColor(holder.activity.getResources().getColor(R.color.toolbar_text));

            }

        } catch (JSONException e) {

            Log.e("JSON", "There was an error parsing the JSON", e);

        }

        // This runs after the reset loop so the selected category's pressed style is not
        // overwritten. findViewWithTag returns null if no button has this tag.
        Button b = (Button) holder.activity.categoryContainer
                .findViewWithTag("btn" + holder.activity.categoryId);
        b.setBackgroundDrawable(holder.activity.getResources().getDrawable(R.drawable.bg_toolbar_top_pressed));
        b.setTextColor(holder.activity.getResources().getColor(R.color.toolbar_text_highlight));

    }

    @Override
    protected final void onPreExecute() {

        holder.activity.progressDialog.show();

    }

}
