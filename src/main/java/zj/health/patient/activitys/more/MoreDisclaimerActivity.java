/*
 * Shows a static disclaimer screen: it inflates the disclaimer layout and sets the header title,
 * and does nothing else.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;

import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

//免责声明
public class MoreDisclaimerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more_disclaimer);
        new HeaderView(this).setTitle(R.string.more_d);
    }
}
