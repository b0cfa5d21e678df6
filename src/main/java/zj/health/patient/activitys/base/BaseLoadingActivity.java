/*
 * Shows one progress dialog with the loading text while a request runs and closes it when the
 * request ends. Subclasses receive the result in onLoadFinish.
 */
package zj.health.patient.activitys.base;

import android.app.ProgressDialog;
import android.os.Message;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.httpclient.LoadingListener;

/**
 * A screen that shows a progress dialog while a request runs.
 */
public abstract class BaseLoadingActivity<T> extends BaseFragmentActivity implements LoadingListener {

    private ProgressDialog dialog;

    public abstract void onLoadFinish(T t);

    @Override
    public void show() {
        // The dialog is built on the first show and reused after that.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage(getString(R.string.loading));
        }
        dialog.show();
    }

    @Override
    public void dismiss(Message msg) {
        // dismiss does nothing when show never ran or the dialog is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
