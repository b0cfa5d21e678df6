/*
 * Shows the registration notes screen with a collapsible detail section and two actions: start
 * registering, or view the call-number list. Registering first passes through isLogin, which
 * redirects to login or profile completion when needed. The call-number list opens with no check.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.call.CallNumberListActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

/**
 * 挂号说明
 */
public class RegisterNoteActivity extends BaseActivity {

    @InjectView(R.id.register_note_open)
    ImageView open;
    @InjectView(R.id.register_note_more)
    View more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_note);
        BK.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.register_note_title);
    }

    @OnClick(R.id.register_note_submit_1)
    public void submit() {
        if (isLogin()) {
            startActivity(new Intent(this, RegisterDepartListActivity.class));
        }
    }

    @OnClick(R.id.register_note_submit_2)
    public void call() {
        startActivity(new Intent(this, CallNumberListActivity.class));
    }

    @OnClick(R.id.register_note_open)
    public void open() {
        // Toggles the section: hiding it sets the open icon and showing it sets the close icon, so
        // the icon always offers the opposite action.
        if (more.getVisibility() == View.VISIBLE) {
            ViewUtils.setGone(more, true);
            open.setImageResource(R.drawable.btn_register_note_open_selector);
        } else {
            ViewUtils.setGone(more, false);
            open.setImageResource(R.drawable.btn_register_note_close_selector);
        }
    }

    /**
     * Returns true only when the user is logged in and AppConfig reports the profile full.
     * Otherwise it opens UpdateUserInfoActivity or LoginActivity with "from" set to 1 and returns
     * false, so submit does nothing more.
     */
    private boolean isLogin() {
        if (AppContext.isLogin) {
            if (AppConfig.getInstance(this).isFull()) {
                return true;
            } else {
                Intent intent = new Intent(this,
                        UpdateUserInfoActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
                return false;
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("from", 1);
            startActivity(intent);
            return false;
        }
    }

}
