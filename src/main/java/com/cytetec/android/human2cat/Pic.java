/*
 * Shows nine emotion pages in a ViewFlipper that horizontal flings move through. position is the
 * current page, from 1 to 9. GetEmotionInfoByOrder builds a page's image and text and logs a flip
 * event for it; a page is built only when a fling first reaches it, so the flipper's child count
 * equals the highest page reached. onTouchEvent passes each touch to a GestureDetector whose
 * listener is this activity, and onFling moves position and the flipper together.
 */
package com.cytetec.android.human2cat;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.feedback.NotificationType;
import com.feedback.UMFeedbackService;
import com.mobclick.android.MobclickAgent;

public class Pic extends Activity implements GestureDetector.OnGestureListener {

	private GestureDetector gestureDetector;
	private ViewFlipper flipper;
	private int position;

	/**
	 * Stacks the image above the text in a vertical layout with 35 pixels of left padding and 10
	 * of right and bottom padding; both children fill the width.
	 */
	public View GetEmotionInfo(View image, View text) {
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setPadding(35, 0, 10, 10);
		linearLayout.addView(image, new ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.FILL_PARENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
		linearLayout.addView(text, new ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.FILL_PARENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
		return linearLayout;
	}

	/**
	 * Orders 2 to 9 pick drawables x2 to x9 with the matching name and description strings; 1 and
	 * any other value fall to the default page built from x1. The page text is the name, a blank
	 * line, then the description, and a ViewFlipperFlipped event with the page's label goes to
	 * MobclickAgent each time a page is built.
	 */
	public View GetEmotionInfoByOrder(int order) {
		switch (order) {
		case 2:
			MobclickAgent.onEvent(this, "ViewFlipperFlipped", "angry");
			return GetEmotionInfo(addImageByInt(R.drawable.x2),
					addTextByText(getString(R.string.human2cat_name_2) + "\r\n"
							+ "\r\n" + getString(R.string.human2cat_desc_2)));
		case 3:
			MobclickAgent.onEvent(this, "ViewFlipperFlipped", "content");
			return GetEmotionInfo(addImageByInt(R.drawable.x3),
					addTextByText(getString(R.string.human2cat_name_3) + "\r\n"
							+ "\r\n" + getString(R.string.human2cat_desc_3)));
		case 4:
			MobclickAgent.onEvent(this, "ViewFlipperFlipped", "defensive");
			return GetEmotionInfo(addImageByInt(R.drawable.x4),
					addTextByText(getString(R.string.human2cat_name_4) + "\r\n"
							+ "\r\n" + getString(R.string.human2cat_desc_4)));
		case 5:
			MobclickAgent.onEvent(this, "ViewFlipperFlipped", "derisive");
			return GetEmotionInfo(addImageByInt(R.drawable.x5),
					addTextByText(getString(R.string.human2cat_name_5) + "\r\n"
							+ "\r\n" + getString(R.string.human2cat_desc_5)));
		case 6:
			MobclickAgent.onEvent(this, "ViewFlipperFlipped", "interesting");
			return GetEmotionInfo(addImageByInt(R.drawable.x6),
					addTextByText(getString(R.string.human2cat_name_6) + "\r\n"
							+ "\r\n" + getString(R.string.human2cat_desc_6)));
		case 7:
			MobclickAgent.onEvent(this, "ViewFlipperFlipped", "irritable");
			return GetEmotionInfo(addImageByInt(R.drawable.x7),
					addTextByText(getString(R.string.human2cat_name_7) + "\r\n"
							+ "\r\n" + getString(R.string.human2cat_desc_7)));
		case 8:
			MobclickAgent.onEvent(this, "ViewFlipperFlipped", "submissive");
			return GetEmotionInfo(addImageByInt(R.drawable.x8),
					addTextByText(getString(R.string.human2cat_name_8) + "\r\n"
							+ "\r\n" + getString(R.string.human2cat_desc_8)));
		case 9:
			MobclickAgent.onEvent(this, "ViewFlipperFlipped", "unsure");
			return GetEmotionInfo(addImageByInt(R.drawable.x9),
					addTextByText(getString(R.string.human2cat_name_9) + "\r\n"
							+ "\r\n" + getString(R.string.human2cat_desc_9)));
		default:
			MobclickAgent.onEvent(this, "ViewFlipperFlipped", "amicable");
			return GetEmotionInfo(addImageByInt(R.drawable.x1),
					addTextByText(getString(R.string.human2cat_name_1) + "\r\n"
							+ "\r\n" + getString(R.string.human2cat_desc_1)));
		}
	}

	public View addImageByInt(int resource) {
		ImageView image = new ImageView(this);
		image.setImageResource(resource);
		return image;
	}

	/**
	 * Builds black text sized to its content, with 10 pixels of padding above and 60 to the right.
	 */
	public View addTextByText(String str) {
		TextView text = new TextView(this);
		text.setLayoutParams(new ViewGroup.LayoutParams(
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
		text.setGravity(Gravity.TOP);
		text.setPadding(0, 10, 60, 0);
		text.setTextColor(Color.BLACK);
		text.setText(str);
		return text;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MobclickAgent.onError(this);

		setContentView(R.layout.activity_viewflipper);
		
		// Page 1 is built first, so the flipper starts with one child and position matches it.
		position = 1;

		
		flipper = (ViewFlipper) findViewById(R.id.img_flipper);
		flipper.addView(GetEmotionInfoByOrder(position));
		// The activity itself is the listener, so onFling and the other callbacks below receive
		// the detected gestures.
		gestureDetector = new GestureDetector(this);
		
		UMFeedbackService.enableNewReplyNotification(this, NotificationType.NotificationBar);

		// footer toolbar
		Utility.initFooterToolbar(this);
		Button bt = (Button) findViewById(R.id.footer_pic);
		bt.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.footer_bg_selected));

		// advertise
		ADSelector.Show(this);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return Utility.menuItemOnCreate(this, menu);
	}

	public boolean onDown(MotionEvent e) {
		return false;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A swipe to the left of more than 120 pixels advances, but only below page 9; at page 9
		// it falls through and nothing moves.
		if (position<9 && e1.getX() - e2.getX() > 120) {
			Animation lInAnim = AnimationUtils.loadAnimation(this,
					R.anim.push_left_in);
			Animation lOutAnim = AnimationUtils.loadAnimation(this,
					R.anim.push_left_out);

			flipper.setInAnimation(lInAnim);
			flipper.setOutAnimation(lOutAnim);
			// position is raised before the child count check, so the check asks whether the new
			// page exists: at page 3 with 3 children, 3 < 4 builds page 4.
			position++;

			// The view for the new position is built and appended the first time a fling reaches it;
			// pages already built stay in the flipper, so showNext shows that page again.
			if (flipper.getChildCount() < position)
				flipper.addView(GetEmotionInfoByOrder(position));
			flipper.showNext();
			return true;
		} else if (position>1 && e1.getX() - e2.getX() < -120) {
			Animation rInAnim = AnimationUtils.loadAnimation(this,
					R.anim.push_right_in);
			Animation rOutAnim = AnimationUtils.loadAnimation(this,
					R.anim.push_right_out);

			flipper.setInAnimation(rInAnim);
			flipper.setOutAnimation(rOutAnim);



			position--;

			flipper.showPrevious();
			return true;
		}
		// Flings of 120 pixels or less, vertical flings and flings past either end are still
		// reported as handled.
		return true;
	}

	public void onLongPress(MotionEvent e) {
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	public void onShowPress(MotionEvent e) {
	}

	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	/**
	 * Each touch that reaches the activity goes to the detector, and the detector's result is
	 * returned as whether the event was handled.
	 */
	public boolean onTouchEvent(MotionEvent me) {
		return gestureDetector.onTouchEvent(me);
	}

	@Override
	public void onPause() {
		super.onPause();

		// umeng codes here
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		// umeng codes here
		MobclickAgent.onResume(this);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return Utility.menuItemSelected(this, item);
	}
}
