/*
 * Inflates the quickaction layout as the item container, makes it the popup content and registers
 * itself as the window's dismiss listener. Each addActionItem inflates one TextView into that
 * container. show runs preShow and drops the popup below the anchor.
 */
package com.cytetec.android.human2cat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A popup menu of action items shown at an anchor view. Picking an item reports its position and
 * action id, then closes the menu.
 */
class QuickAction extends PopupWindows implements PopupWindow.OnDismissListener {

	interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}

	interface OnDismissListener {
		void onDismiss();
	}

	private final LayoutInflater inflater;
	private final ViewGroup tracks;
	private OnActionItemClickListener itemClickListener;
	private OnDismissListener dismissListener;
	private int itemCount;

	QuickAction(Context context) {
		super(context);
		inflater = LayoutInflater.from(context);
		tracks = (ViewGroup) inflater.inflate(R.layout.quickaction, null);
		setContentView(tracks);
		popupWindow.setOnDismissListener(this);
	}

	void addActionItem(final ActionItem action) {
		// Positions follow the order of addActionItem calls starting at 0, so the first item
		// reports pos 0 and the second pos 1.
		final int pos = itemCount++;
		TextView item = (TextView) inflater.inflate(R.layout.action_item, tracks, false);
		item.setText(action.getTitle());
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is read at click time, so setting it after items are added still
				// takes effect. With none set, a click only closes the menu.
				if (itemClickListener != null) {
					itemClickListener.onItemClick(QuickAction.this, pos, action.getActionId());
				}
				dismiss();
			}
		});
		tracks.addView(item);
	}

	void setOnActionItemClickListener(OnActionItemClickListener listener) {
		itemClickListener = listener;
	}

	void setOnDismissListener(OnDismissListener listener) {
		dismissListener = listener;
	}

	void show(View anchor) {
		preShow();
		popupWindow.showAsDropDown(anchor);
	}

	@Override
	public void onDismiss() {
		// Forwards the window's dismissal, however caused, to the optional listener.
		if (dismissListener != null) {
			dismissListener.onDismiss();
		}
	}
}
