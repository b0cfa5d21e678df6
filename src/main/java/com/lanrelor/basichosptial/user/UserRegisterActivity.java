/*
 * Runs the account sign-up form. Typing a phone number enables the get-code button. Pressing that
 * button checks the number, sends PhoneValidTask, and starts a 60-second countdown that disables
 * the button and shows the seconds left. Submit checks the phone, the password and the matching
 * confirmation in that order, shows the first failure as a toast, and otherwise sends
 * UserRegisterTask. The activity listens on the event bus only between onResume and onPause, and a
 * RegisterSuccessEvent opens LoginActivity with the phone filled in.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.register.task.PhoneValidTask;
import com.lanrelor.basichosptial.user.task.UserRegisterTask;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UserRegisterActivity extends BaseLoadingActivity<Void> {

	@InjectView(R.id.user_phone)
	EditText phone;
	@InjectView(R.id.user_pass)
	EditText pass;
	@InjectView(R.id.user_config_pass)
	EditText configPass;
	@InjectView(R.id.submit)
	Button submit;
	@InjectView(R.id.user_config_num)
	Button number;
	@InjectView(R.id.user_ver)
	EditText user_ver;

	/**
	 * Null until the first code request; onDestroy cancels it so that ticks stop changing the
	 * views of a destroyed screen.
	 */
	private TimeCount timeCount;
	/**
	 * Format pattern for the countdown label, filled in onTick with the seconds left.
	 */
	private String nextTimes;
	private TextWatcherFactory watcherFactory;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_register);
		BK.inject(this);
		new HeaderView(this).setTitle(R.string.user_register_title);
		// Must be created before init(), which registers the fields and the submit button with it.
		watcherFactory = new TextWatcherFactory();
		init();
	}
	
	private void init() {
		nextTimes = getString(R.string.user_next_times);
		watcherFactory.addEdit(phone).addEdit(user_ver).addEdit(pass).addEdit(configPass);
		watcherFactory.setSubmit(submit);
		
		phone.addTextChangedListener(phoneWatcher);
	}
	
	/**
	 * True while the countdown runs. It keeps phone edits and onResume from re-enabling the
	 * get-code button mid-countdown.
	 */
	boolean isRun = false;
	
	private TextWatcher phoneWatcher = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			if(!isRun)
				update();
		}
	};

	private void update() {
		number.setEnabled(validPhone());
	}
	
	/**
	 * Only checks that the field is non-empty; the full phone format check happens in getNum and
	 * submit.
	 */
	private boolean validPhone() {
		return !TextUtils.isEmpty(phone.getText());
	}

	@OnClick(R.id.submit)
	public void submit() {
		// Rules are checked in order and only the first failure shows a toast. For example, a bad
		// phone with a short password shows only valid_phone.
		if (!ValidUtils.isValidPhoneNumber(phone.getText().toString())) {
			Toaster.show(this, R.string.valid_phone);
		} else if (!ValidUtils.isValidPass(pass.getText().toString())) {
			Toaster.show(this, R.string.valid_pass);
		} else if (!ValidUtils.isSame(pass.getText().toString(), configPass.getText().toString())) {
			Toaster.show(this, R.string.valid_pass_same);
		} else {
			UserRegisterTask regTask = new UserRegisterTask(this, this);
			// Parameters go in the order phone, password, code; the confirmation field is only
			// compared and is not sent.
			regTask.setParams(phone.getText().toString(), pass.getText().toString(), user_ver.getText().toString());
			regTask.requestIndex();
		}
	}

	@OnClick(R.id.user_config_num)
	public void getNum() {
		if(!ValidUtils.isValidPhoneNumber(phone.getText().toString())) {
			Toaster.show(this, R.string.valid_phone);
		} else {
			new PhoneValidTask(this, this).setClass(phone.getText().toString()).requestIndex();
			// The countdown starts as soon as the request is sent, whatever its outcome.
			start();
		}
	}

	public void start() {
		// Runs for 60000 ms with a tick every 1000 ms.
		timeCount = new TimeCount(60000, 1000);
		timeCount.start();
	}

	@Override
	protected void onDestroy() {
		if (timeCount != null) {
			timeCount.cancel();
		}
		super.onDestroy();
	}

	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Restores the label and clears isRun, so later phone edits control the button again.
			number.setEnabled(true);
			number.setText(R.string.user_ver_tip);
			isRun = false;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			number.setEnabled(false);
			isRun = true;
			// Integer division truncates, so 59400 ms left shows 59.
			number.setText(String.format(nextTimes, String.valueOf(millisUntilFinished / 1000)));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered here and unregistered in onPause, so success events reach this activity only
		// while it is in the foreground.
		BusProvider.getInstance().register(this);
		watcherFactory.valid();
		// Applies the empty-phone check again, in case the field was restored with text, unless the
		// countdown holds the button off.
		if(!isRun)
			update();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}
	
	@Subscribe
	public void success(Events.RegisterSuccessEvent event) {
		ActivityUtils.startActivity(this, LoginActivity.class, new ActivityUtils.OnIntentPutListener() {
			@Override
			public void put(Intent intent) {
				// Passes the typed phone to LoginActivity under the "phone" extra.
				intent.putExtra("phone", phone.getText().toString());
			}
		});
	}

	/**
	 * Left empty; this screen reacts to registration success only through success().
	 */
	@Override
	public void onLoadFinish(Void result) {

	}
}
