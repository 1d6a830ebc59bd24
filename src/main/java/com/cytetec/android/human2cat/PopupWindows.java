/*
 * Wraps a PopupWindow whose touch interceptor is a PopupTouchListener given this wrapper.
 * Subclasses set the content view and call preShow before showing, so the window sizes to its
 * content and takes focus and outside touches. They call dismiss to close it.
 */
package com.cytetec.android.human2cat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window that a touch outside closes.
 */
class PopupWindows {
	final PopupWindow popupWindow;

	PopupWindows(Context context) {
		popupWindow = new PopupWindow(context);
		popupWindow.setTouchInterceptor(new PopupTouchListener(this));
	}

	void setContentView(View root) {
		popupWindow.setContentView(root);
	}

	void preShow() {
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
	}

	void dismiss() {
		popupWindow.dismiss();
	}
}
