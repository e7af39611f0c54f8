package app.search;

import android.content.DialogInterface;

/** The negative button of the clear-recent-searches dialog: it only closes the dialog. */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
