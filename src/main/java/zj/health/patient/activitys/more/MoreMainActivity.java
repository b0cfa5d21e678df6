/*
 * Menu screen that shows the app version and routes three taps: one opens WebClientActivity, one
 * calls UpdateUitl.update and one opens FeedBackActivity. Views are injected in onCreate before
 * the version text is set, because version is null until BK.inject runs.
 */
package zj.health.patient.activitys.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.UpdateUitl;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreMainActivity extends BaseActivity {

    @InjectView(R.id.more_version_name)
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more);
        BK.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.more_title);
        // The version string resource is formatted with AppContext.mVersion as its single
        // argument.
        version.setText(getString(R.string.version, AppContext.mVersion));
    }

    @OnClick(R.id.more_service_role)
    public void service() {
        startActivity(new Intent(this, WebClientActivity.class));
    }

    @OnClick(R.id.more_update)
    public void update() {
        UpdateUitl.update(this, true);
    }

    @OnClick(R.id.more_feedback)
    public void feedback() {
        startActivity(new Intent(this, FeedBackActivity.class));
    }

}
