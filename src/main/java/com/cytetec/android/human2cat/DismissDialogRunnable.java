/*
 * Dismisses the DialogHolder's dialog when run; the dialog field is read at run time, not when the
 * runnable is built.
 */
package com.cytetec.android.human2cat;

final class DismissDialogRunnable implements Runnable {

    private DialogHolder holder;

    DismissDialogRunnable(DialogHolder holder) {

        this.holder = holder;

    }

    @Override
    public final void run() {

        holder.dialog.dismiss();

    }

}
