/*
 * Swaps two views of the subclass's layout around a request. show hides the content and reveals
 * the loading view, and dismiss does the reverse. Subclasses supply both view ids and receive the
 * loaded data in onLoadFinish.
 */
package zj.health.patient.activitys.base;

import android.os.Message;

import com.yaming.httpclient.LoadingListener;

import zj.health.patient.uitls.ViewUtils;

/**
 * A screen that shows its loading view in place of its content while a request runs.
 */
public abstract class BaseLoadViewActivity<T> extends BaseFragmentActivity implements LoadingListener {

    protected abstract int loadResId();

    protected abstract int contentResId();

    public abstract void onLoadFinish(T t);

    @Override
    public void show() {
        // Both ids are looked up on every call, so they must exist in the layout already set by
        // setContentView.
        ViewUtils.setGone(findViewById(loadResId()), false);
        ViewUtils.setGone(findViewById(contentResId()), true);
    }

    @Override
    public void dismiss(Message msg) {
        ViewUtils.setGone(findViewById(loadResId()), true);
        ViewUtils.setGone(findViewById(contentResId()), false);
    }
}
