/*
 * Edits the user's profile. init fills the boxes from the encrypted values in AppConfig. submit
 * checks the ID card and sends every field through UpdateUserInfoTask. onLoadFinish receives the
 * server's profile, stores it and closes the screen. The watcher on the name and ID-card boxes is
 * attached after init has filled them, and onResume asks it to validate again.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.register.RegisterDepartListActivity;
import com.lanrelor.basichosptial.user.task.UpdateUserInfoTask;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * The user's profile: name, sex, ID card, treatment card and address, prefilled from AppConfig.
 * Saved to the server and the device; with "from" 1 the booking goes on.
 */
public class UpdateUserInfoActivity extends BaseLoadingActivity<UserModel> {

	@InjectView(R.id.user_update_name)
	EditText name;
	@InjectView(R.id.user_update_sex)
	RadioButton man;
	@InjectView(R.id.user_update_sex_1)
	RadioButton female;
	@InjectView(R.id.user_update_idcard)
	EditText id_card;
	@InjectView(R.id.user_update_treate_card)
	EditText treate_card;
	@InjectView(R.id.user_update_address)
	EditText address;
	@InjectView(R.id.submit)
	Button submit;

	/**
	 * Read once in onCreate. Only 1 makes onLoadFinish open RegisterDepartListActivity; a missing
	 * extra reads as 0 and the screen just closes after saving.
	 */
	int from;
	private TextWatcherFactory watcherFactory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_update_info);
		BK.inject(this);
		new HeaderView(this).setTitle(R.string.user_update_info_title);
		from = getIntent().getIntExtra("from", 0);
		init();
		// Built after init, so the prefilled text is already in the boxes when the watchers are
		// attached; the valid() call in onResume then checks that text against the submit button.
		watcherFactory = new TextWatcherFactory();
		watcherFactory.addEdit(name).addEdit(id_card);
		watcherFactory.setSubmit(submit);
	}

	private void init() {
		AppConfig config = AppConfig.getInstance(this);
		name.setText(config.getDecrypt("real_name"));
		id_card.setText(config.getDecrypt("id_card"));
		treate_card.setText(config.getDecrypt("treate_card"));
		address.setText(config.getDecrypt("addresss"));
		// Only a stored "1" is male, as the booking form reads it.
		if ("1".equals(config.get("user_sex"))) {
			man.setChecked(true);
		} else {
			female.setChecked(true);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		watcherFactory.valid();
	}

	@OnClick(R.id.submit)
	public void submit() {
		// Only the ID card is checked here; the name, treatment card and address are sent as
		// typed, even when empty.
		if (!ValidUtils.isValidIdCard(id_card)) {
			Toaster.show(this, R.string.valid_idcard);
		} else {
			// The sex is taken from the male button alone, so an unchecked male button always
			// sends "2".
			new UpdateUserInfoTask(this, this).setParams(name.getText().toString(), man.isChecked() ? "1" : "2",
					id_card.getText().toString(), treate_card.getText().toString(), address.getText().toString())
					.requestIndex();
		}
	}

	@Override
	public void onLoadFinish(UserModel result) {
		// The profile handed to store is the one the server returned, not the typed fields.
		result.store(this);
		if (from == 1) {
			startActivity(new Intent(this, RegisterDepartListActivity.class));
		}
		// The screen finishes in both cases, so going back from the department list skips this
		// form.
		finish();
	}
}
