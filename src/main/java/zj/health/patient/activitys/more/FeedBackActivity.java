/*
 * Feedback screen where the user types feedback text and a contact. The submit button's enabled
 * state follows whether both fields are non-empty. Submitting checks that the contact is a phone
 * number or an email before handing both strings to FeedBackTask. Views are bound in onCreate
 * before init attaches the watcher, and instance state goes through Bundles in onSaveInstanceState
 * and init.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.more.task.FeedBackTask;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

//意见反馈
public class FeedBackActivity extends BaseLoadingActivity<String> {

    @InjectView(R.id.feedback_content)
    EditText feedback_content;
    @InjectView(R.id.feedback_userinfo)
    EditText feedback_userinfo;
    @InjectView(R.id.feedback_submit)
    Button feedback_submit;

    String str_feedback_content;
    String str_feedback_userinfo;

    /**
     * Both fields share one watcher, so editing either of them recomputes the button state from
     * both.
     */
    private TextWatcher feed = new TextWatcherAdapter() {
        public void afterTextChanged(Editable s) {
            feedback_submit.setEnabled(submitEnabled());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedback);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.more_feedback);
        getContent();

        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // The watcher is attached only after BK.inject in onCreate has assigned the EditTexts;
        // before that these fields are null.
        feedback_content.addTextChangedListener(feed);
        feedback_userinfo.addTextChangedListener(feed);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @OnClick(R.id.feedback_submit)
    public void feedback() {
        str_feedback_content = feedback_content.getText().toString();
        str_feedback_userinfo = feedback_userinfo.getText().toString();
        // The contact passes if either validator accepts it. Otherwise a toast is shown and no
        // request is sent. The content text itself is not checked here.
        if (!(ValidUtils.isValidPhoneNumber(str_feedback_userinfo) || ValidUtils.isValidEmail(str_feedback_userinfo))) {
            Toaster.show(this, R.string.more_feedback_2);
        } else {
            // The activity is passed as both context and target. The task sends the request, and
            // its result callback finishes this activity.
            new FeedBackTask(this, this).setClass(str_feedback_content, str_feedback_userinfo).requestIndex();
        }
    }

    /**
     * TextUtils.isEmpty is true only for null or zero-length text, so a single space in each field
     * already enables the button.
     */
    private boolean submitEnabled() {
        return !TextUtils.isEmpty(feedback_content.getText())
                && !TextUtils.isEmpty(feedback_userinfo.getText());
    }

    @Override
    public void onLoadFinish(String result) {

    }

    private void getContent() {
    }
}
