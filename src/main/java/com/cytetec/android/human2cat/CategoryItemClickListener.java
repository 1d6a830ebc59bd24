/*
 * Opens the article list for a category tapped in an ArticleCategoryActivity's list.
 */
package com.cytetec.android.human2cat;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    private CategoryListHolder holder;

    CategoryItemClickListener(CategoryListHolder holder) {

        this.holder = holder;

    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {

        // Each row item is a map of strings. Its CID value is passed on as the String extra Cid,
        // and it is null if the row has no CID key.
        @SuppressWarnings("unchecked")
        HashMap<String, String> map = (HashMap<String, String>) holder.activity.listView.getItemAtPosition(position);
        ArticleCategoryActivity activity = holder.activity;
        String cid = map.get("CID");

        // open the article list of the selected category
        Intent intent = new Intent(activity.getBaseContext(), ArticleActivity.class);
        // CLEAR_TOP finishes any activities above an existing ArticleActivity in the task instead
        // of stacking another on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Cid", cid);
        activity.startActivity(intent);

    }

}
