/*
 * Acts as the user account hub. onResume shows either the login button or the name and logout
 * button, according to AppContext.isLogin. Each menu action first passes through isLogin(), which
 * redirects to LoginActivity when nobody is signed in. Logging out clears the shared login flag
 * and session, sets auto_login to "0" in AppConfig, and closes the screen.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

public class UserCenterActivity extends BaseActivity {

	@InjectView(R.id.user_center_login)
	Button login;
	@InjectView(R.id.user_center_name)
	TextView name;
	@InjectView(R.id.submit)
	Button logout;

	/**
	 * Used in onResume and logout, so it must be assigned in onCreate, which runs before both.
	 */
	private AppConfig config;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_center_zoom);
		BK.inject(this);
		new HeaderView(this).setHome().setTitle(R.string.user_info_center_title);
		config = AppConfig.getInstance(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The login button gets the opposite flag from name and logout, so the two groups track
		// the login state in opposite directions.
		ViewUtils.setGone(login, AppContext.isLogin);
		ViewUtils.setGone(name, !AppContext.isLogin);
		ViewUtils.setGone(logout, !AppContext.isLogin);
		if(AppContext.isLogin) {
			// The stored real name is read through getDecrypt; an empty or null result falls back
			// to the generic user_info_ok text.
			String realName = config.getDecrypt("real_name");

			if(TextUtils.isEmpty(realName))
				name.setText(R.string.user_info_ok);
			else
				name.setText(realName);
		}
	}

	/**
	 * Returns the current flag and, as a side effect, opens LoginActivity when it is false, so
	 * callers only go on with their action when already logged in.
	 */
	private boolean isLogin() {
		boolean isLogin = AppContext.isLogin;
		if(!isLogin) {
			startActivity(new Intent(this, LoginActivity.class));
		}
		return isLogin;
	}

	@OnClick(R.id.submit)
	public void logout() {
		AppContext.isLogin = false;
		AppContext.session = null;
		config.set("auto_login", "0");
		finish();
	}

	@OnClick({R.id.user_change_user_info, R.id.user_center_name})
	public void info() {
		if(isLogin())
			startActivity(new Intent(this, UpdateUserInfoActivity.class));
	}

	@OnClick(R.id.user_change_pass)
	public void updatePass() {
		if(isLogin())
			startActivity(new Intent(this, UpdatePassActivity.class));
	}
	
	@OnClick(R.id.user_book_history)
	public void bookHistory() {
		if(isLogin()) {
			startActivity(new Intent(this, UserRegisterHistoryActivity.class));
		}
	}
	
	@OnClick(R.id.user_center_login)
	public void login() {
		// The return value is ignored; the call is made only for its redirect to the login screen.
		isLogin();
	}
}
