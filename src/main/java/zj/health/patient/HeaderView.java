/*
 * Binds the header title and left button found in the current activity's content, so it is built
 * after setContentView. A click first opens backClass, if one is set, and then finishes this
 * screen when finish is true. The two setters change only those fields and are read at click time.
 */
package zj.health.patient;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.activitys.HomeActivity;

/**
 * The title bar that every screen's layout includes. By default its left button finishes the
 * screen.
 */
public class HeaderView implements View.OnClickListener {

    private final Activity activity;
    private final TextView title;
    private Class<?> backClass;
    private boolean finish = true;

    public HeaderView(Activity activity) {
        this.activity = activity;
        title = (TextView) activity.findViewById(R.id.header_title);
        activity.findViewById(R.id.header_left_small).setOnClickListener(this);
    }

    public HeaderView setTitle(int resId) {
        title.setText(resId);
        return this;
    }

    public HeaderView setTitle(String text) {
        title.setText(text);
        return this;
    }

    /**
     * The left button goes back to the home screen.
     */
    public HeaderView setHome() {
        return setBackClass(HomeActivity.class, true);
    }

    /**
     * The left button opens the given screen, and finishes this one when finish is true.
     */
    public HeaderView setBackClass(Class<?> backClass, boolean finish) {
        this.backClass = backClass;
        this.finish = finish;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (backClass != null) {
            Intent intent = new Intent(activity, backClass);
            // With CLEAR_TOP, if the target is already in the task, the screens above it are
            // closed and it is brought forward instead of another copy being stacked over them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
        if (finish) {
            activity.finish();
        }
    }
}
