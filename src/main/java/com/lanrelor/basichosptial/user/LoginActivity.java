/*
 * Logs a user in with phone and password, then either closes or continues into booking. onCreate
 * binds the views, reads "from" and any "phone" extra, and ties the edits to the submit button
 * through TextWatcherFactory. submit checks the phone and then the password before sending a
 * LoginTask. onLoadFinish stores the returned user, marks the app as logged in and chooses the
 * next screen from the value of from.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.register.RegisterDepartListActivity;
import com.lanrelor.basichosptial.user.task.LoginTask;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * Log in with phone and password. The "phone" extra fills the phone; with "from" 1 the booking
 * goes on after the log in (to the profile while it is not full).
 */
public class LoginActivity extends BaseLoadingActivity<UserModel> {

	@InjectView(R.id.user_phone)
	EditText phone;
	@InjectView(R.id.user_pass)
	EditText pass;
	@InjectView(R.id.submit)
	Button submit;

	/**
	 * Read once in onCreate with 0 as the default. onNewIntent does not change it, so only the
	 * first intent's "from" counts.
	 */
	int from;
	private TextWatcherFactory watcherFactory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_login);
		BK.inject(this);
		new HeaderView(this).setTitle(R.string.user_login_title);
		from = getIntent().getIntExtra("from", 0);
		fillPhone(getIntent());
		watcherFactory = new TextWatcherFactory();
		watcherFactory.addEdit(phone).addEdit(pass);
		watcherFactory.setSubmit(submit);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		fillPhone(intent);
	}

	/**
	 * Leaves the field as it is when the extra is absent, so a new intent without "phone" keeps
	 * what the user typed.
	 */
	private void fillPhone(Intent intent) {
		String phoneExtra = intent.getStringExtra("phone");
		if (phoneExtra != null) {
			phone.setText(phoneExtra);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// valid() runs again on every resume, after onCreate has built the factory.
		watcherFactory.valid();
	}

	@OnClick(R.id.submit)
	public void submit() {
		// Only the first failing check shows a tip, and the task starts only when both checks
		// pass.
		if (!ValidUtils.isValidPhoneNumber(phone.getText().toString())) {
			Toaster.show(this, R.string.valid_phone);
		} else if (!ValidUtils.isValidPass(pass.getText().toString())) {
			Toaster.show(this, R.string.valid_pass);
		} else {
			new LoginTask(this, this).setParams(phone.getText().toString(), pass.getText().toString()).requestIndex();
		}
	}

	@OnClick(R.id.user_login_register)
	public void register() {
		startActivity(new Intent(this, UserRegisterActivity.class));
	}

	@Override
	public void onLoadFinish(UserModel result) {
		AppConfig config = AppConfig.getInstance(this);
		result.store(this);
		// The phone typed on this screen, not a value from result, is what gets stored under
		// "user_name".
		config.storeEncrypt("user_name", phone.getText().toString());
		AppContext.isLogin = true;
		if (from == 1) {
			Intent intent;
			if (config.isFull()) {
				intent = new Intent(this, RegisterDepartListActivity.class);
			} else {
				intent = new Intent(this, UpdateUserInfoActivity.class);
				intent.putExtra("from", 1);
			}
			startActivity(intent);
		}
		// Runs on every path, so the login screen closes after each successful log in.
		finish();
	}
}
