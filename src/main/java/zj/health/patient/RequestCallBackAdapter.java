/*
 * Stores the activity and an untyped target for the tasks built on it. Subclasses cast getTarget
 * to the screen they report to. A task given the wrong target therefore fails with
 * ClassCastException only when its result arrives.
 */
package zj.health.patient;

import android.app.Activity;

import com.yaming.httpclient.RequestCallback;

/**
 * Base of the tasks: each task builds its request with itself as the callback, and hands the
 * parsed result to its target.
 */
public abstract class RequestCallBackAdapter<T> implements RequestCallback<T> {

    /**
     * Protected so tasks can start follow-up requests with the same activity, as
     * CancelRegisterTask does.
     */
    protected Activity mActivity;
    private final Object target;

    public RequestCallBackAdapter(Activity activity, Object target) {
        this.mActivity = activity;
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }
}
