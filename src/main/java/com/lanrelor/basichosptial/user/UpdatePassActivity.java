/*
 * Changes the password. onCreate binds the three edits and the button and ties them together
 * through TextWatcherFactory. submit validates the input and sends the old and new passwords
 * through UpdatePassTask, and onLoadFinish closes the screen.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.user.task.UpdatePassTask;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * Password change: old password, new password and its confirmation. Closes once the server has
 * taken the new password.
 */
public class UpdatePassActivity extends BaseLoadingActivity<Void> {

	@InjectView(R.id.user_old_pass)
	EditText oldPass;
	@InjectView(R.id.user_pass)
	EditText pass;
	@InjectView(R.id.user_config_pass)
	EditText configPass;
	@InjectView(R.id.submit)
	Button submit;

	/**
	 * Built in onCreate; onResume calls valid() on it, so onCreate must run first.
	 */
	private TextWatcherFactory watcherFactory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_update_pass);
		BK.inject(this);
		new HeaderView(this).setTitle(R.string.user_update_pass_title);
		watcherFactory = new TextWatcherFactory();
		watcherFactory.addEdit(oldPass).addEdit(pass).addEdit(configPass);
		watcherFactory.setSubmit(submit);
	}

	@Override
	protected void onResume() {
		super.onResume();
		watcherFactory.valid();
	}

	@OnClick(R.id.submit)
	public void submit() {
		// Checked in the order old, new, confirmation; only the first failure shows.
		if (!ValidUtils.isValidPass(oldPass.getText().toString())) {
			Toaster.show(this, R.string.valid_pass_old);
		} else if (!ValidUtils.isValidPass(pass.getText().toString())) {
			Toaster.show(this, R.string.valid_pass);
		} else if (!ValidUtils.isSame(pass.getText().toString(), configPass.getText().toString())) {
			Toaster.show(this, R.string.valid_pass_same);
		} else {
			// The confirmation is only compared and never sent; UpdatePassTask receives just the
			// old and new passwords.
			new UpdatePassTask(this, this).setParams(oldPass.getText().toString(), pass.getText().toString()).requestIndex();
		}
	}

	@Override
	public void onLoadFinish(Void result) {
		finish();
	}
}
