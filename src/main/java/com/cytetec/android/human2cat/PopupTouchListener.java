/*
 * Closes the popup when a touch lands outside it and consumes that event. Every other touch
 * returns false, so normal handling continues.
 */
package com.cytetec.android.human2cat;

import android.view.MotionEvent;
import android.view.View;

final class PopupTouchListener implements View.OnTouchListener {
	private PopupWindows popup;
	
	PopupTouchListener(PopupWindows popup) {
		this.popup = popup;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			popup.popupWindow.dismiss();
			return true;
		}
		return false;
	}
}
