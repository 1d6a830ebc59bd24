/*
 * Gives a dialog button a listener that takes no action.
 */
package com.cytetec.android.human2cat;

import android.content.DialogInterface;

final class DialogNoOpClickListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Do nothing.
	}
}
