package com.cytetec.android.human2cat;

/**
 * Empty dismiss handler: closing the quick action needs no follow-up.
 */
final class QuickActionDismissListener implements QuickAction.OnDismissListener {

    QuickActionDismissListener() {}

    @Override
    public final void onDismiss() {
        // nothing to do on dismiss
    }

}
