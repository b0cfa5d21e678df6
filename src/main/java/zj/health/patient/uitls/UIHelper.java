/*
 * Builds yes/no confirmation dialogs for leaving a form and for cancelling a booking.
 */
package zj.health.patient.uitls;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.lanrelor.cd.junqun.patient.R;

public class UIHelper {

    /**
     * Asks whether to leave the form; the listener gets BUTTON_POSITIVE on yes.
     */
    public static Dialog exit(Activity activity, DialogInterface.OnClickListener listener) {
        return confirm(activity, R.string.dialog_exit, listener);
    }

    /**
     * Asks whether to cancel the booking; the listener gets BUTTON_POSITIVE on yes.
     */
    public static Dialog cancel(Activity activity, DialogInterface.OnClickListener listener) {
        return confirm(activity, R.string.dialog_cancel, listener);
    }

    /**
     * Both buttons share one listener, which tells them apart by its which argument
     * (BUTTON_POSITIVE or BUTTON_NEGATIVE). The dialog is only created, and the caller must show
     * it.
     */
    private static Dialog confirm(Activity activity, int message, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(R.string.dialog_yes, listener)
                .setNegativeButton(R.string.dialog_no, listener).create();
    }
}
