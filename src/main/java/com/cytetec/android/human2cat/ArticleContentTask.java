/*
 * Loads one article from the web service and shows it in an ArticleContentActivity. onPreExecute
 * shows the activity's progress dialog. doInBackground fetches the JSON, stores its Articles array
 * in articleArray and sets loaded. onPostExecute runs back on the UI thread: it dismisses the
 * dialog, fills the title, date and HTML content views from the first array entry, and wires the
 * previous and next buttons. The activity's fields are the only hand-off between the background
 * and UI phases.
 */
package com.cytetec.android.human2cat;

import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

final class ArticleContentTask extends AsyncTask {

    final ArticleContentActivity activity;

    ArticleContentTask(ArticleContentActivity activity) {

        this.activity = activity;

    }

    /**
     * Builds the query from activity.articleId with content requested. When the response is null
     * or fails to parse, loaded is left unchanged, so onPostExecute decides from its earlier
     * value.
     */
    private Void loadArticle() {

        String url = "http://service.example/json_articles.php?articleid="
                + activity.articleId + "&showcontent=1";

        String response = Utility.queryRESTurl(url);
        JSONObject json;

        if (response != null) {

            try {
                // Create new JSON object from JSON string;
                json = new JSONObject(response);

                activity.articleArray = json.getJSONArray("Articles");
                // loaded is set only after articleArray is assigned, so a missing Articles key
                // throws before the flag changes.
                activity.loaded = true;

            } catch (JSONException e) {

                Log.e("JSON", "There was an error parsing the JSON", e);

            }

        }

        return null;

    }

    @Override
    protected final void onPreExecute() {

        activity.progressDialog.show();

    }

    @Override
    protected final Object doInBackground(Object... args) {

        return loadArticle();

    }

    @Override
    protected final void onPostExecute(Object result) {

        JSONObject jsonObject;
        activity.progressDialog.dismiss();

        // Three outcomes: no successful load shows the service-down toast, an empty Articles array
        // shows the no-data toast, and otherwise the first article is displayed.
        if (activity.loaded) {

            if (activity.articleArray.length() > 0) {

                try {

                    // get first item
                    jsonObject = activity.articleArray.getJSONObject(0);

                    activity.articleTitle = jsonObject.getString("Title");
                    String addTime = jsonObject.getString("AddTime");
                    activity.articleContent = jsonObject.getString("Content");
                    // A missing key throws JSONException before any view is updated, and the
                    // exception is only logged.
                    int previousId = jsonObject.getInt("PreviousID");
                    int nextId = jsonObject.getInt("NextID");

                    TextView lblTitle = (TextView) activity
                            .findViewById(R.id.lblTitle);
                    TextView lblAddTime = (TextView) activity
                            .findViewById(R.id.lblAddTime);
                    TextView lblContent = (TextView) activity
                            .findViewById(R.id.lblContent);

                    lblTitle.setText(activity.articleTitle);
                    lblAddTime.setText(addTime);
                    // Content holds HTML, so it is rendered through Html.fromHtml rather than
                    // shown as raw markup.
                    lblContent.setText(Html.fromHtml(activity.articleContent));

                    Button btnPrev = (Button) activity
                            .findViewById(R.id.btnPrevArticle);
                    Button btnNext = (Button) activity
                            .findViewById(R.id.btnNextArticle);

                    // An id of 0 or below means there is no neighbouring article. INVISIBLE hides
                    // the button but keeps its layout space. For example, PreviousID 0 with NextID
                    // 42 hides Prev and gives Next a listener for 42.
                    if (previousId > 0) {

                        btnPrev.setOnClickListener(new ArticleLinkClickListener(this, previousId));

                    } else {

                        btnPrev.setVisibility(View.INVISIBLE);

                    }

                    if (nextId > 0) {

                        btnNext.setOnClickListener(new ArticleIdClickListener(this, nextId));

                    } else {

                        btnNext.setVisibility(View.INVISIBLE);

                    }

                } catch (JSONException e) {

                    Log.e("JSON", "There was an error parsing the JSON", e);

                }

            } else {

                // no expected data
                Toast.makeText(activity, R.string.error_no_data,
                        Toast.LENGTH_LONG).show();

            }

        } else {

            // service down
            Toast.makeText(activity, R.string.error_service_down,
                    Toast.LENGTH_LONG).show();

        }

    }

}
