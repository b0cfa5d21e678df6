/*
 * Shows a registration order form for a chosen doctor and time slot, prefilled with the signed-in
 * patient's stored details, and sends it. onCreate restores saved state, binds views and extras,
 * fills the labels and inputs from the extras and AppConfig, and hands the three text inputs and
 * the submit button to a TextWatcherFactory. submit validates the ID card and phone, copies the
 * inputs and slot ids into model, and starts RegisterSubmitTask. onLoadFinish opens
 * RegisterDetailActivity with a summary array. Back, from the header or the hardware key, asks for
 * confirmation and finishes only on the positive button.
 */
package com.lanrelor.basichosptial.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.ListItemOutpatientTimeModel;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.RegisterSubmitTask;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.titlepup.ActionItem;
import com.yaming.widget.titlepup.TitlePopup;

import zj.health.patient.AppConfig;
import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

/**
 * The String[] type argument matches the result that onLoadFinish receives. The activity also
 * serves as the listener for the exit dialog and for title popup items.
 */
public class RegisterSubmitActivity extends BaseLoadingActivity<String[]> implements DialogInterface.OnClickListener, TitlePopup.OnItemOnClickListener {

	@InjectView(R.id.register_submit_doctor_price)
	TextView registerPrice;
	@InjectView(R.id.register_submit_doctor_position)
	TextView registerType;
	@InjectView(R.id.register_submit_doctor_name)
	TextView registerName;
	@InjectView(R.id.register_submit_doctor_time)
	TextView registerTime;
	@InjectView(R.id.register_submit_name)
	EditText patientName;
	@InjectView(R.id.register_submit_phone)
	EditText patientPhone;
	@InjectView(R.id.submit)
	Button submit;
	@InjectView(R.id.register_submit_card)
	EditText id_card;
	@InjectView(R.id.register_submit_doctor_admit_date)
	Button times;
	@InjectView(R.id.register_submit_doctor_depart)
	TextView registerDepart;
	@InjectView(R.id.user_update_sex_1)
	RadioButton female;
	@InjectView(R.id.register_submit_doctor_date)
	TextView registerAdmit;
	@InjectView(R.id.user_update_sex)
	RadioButton man;
	/**
	 * Replaced by a new instance in initData and filled only in submit.
	 */
	RegisterInfoModel model;
	boolean isRun = false;
	int position;
	@InjectExtra("fee")
	String fee;

	@InjectExtra("doct_title")
	String doct_title;
	@InjectExtra("dept_name")
	String dept_name;
	@InjectExtra("time_model")
	ListItemOutpatientTimeModel time_model;
	@InjectExtra("client_date")
	String client_date;
	@InjectExtra("doct_name")
	String doct_name;

	private TitlePopup popup;

	private TextWatcherFactory watcherFactory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_submit);
		BI.restoreInstanceState(this, savedInstanceState);
		new HeaderView(this).setTitle(R.string.register_submit_order);
		BK.inject(this);
		watcherFactory = new TextWatcherFactory();
		// initData dereferences the annotated views and extras, so they must already be bound
		// here. It also creates a fresh model, replacing any restored one.
		initData();
		putView();
	}

	private void putView() {
		// Registers the inputs that the submit button depends on; addEdit returns the factory,
		// which is why the calls can be chained.
		watcherFactory.addEdit(patientName);
		watcherFactory.addEdit(patientPhone).addEdit(id_card);
		watcherFactory.setSubmit(submit);
	}

	@OnClick(R.id.register_submit_doctor_admit_date)
	public void time(View v) {

		popup.show(v, v);

	}

	@OnClick(R.id.submit)
	public void submit() {

		// Checks run in order and stop at the first failure, so at most one toast appears. The ID
		// card check takes the EditText itself, while the phone check takes its text.
		if (!ValidUtils.isValidIdCard(id_card)) {
			Toaster.show(RegisterSubmitActivity.this, R.string.valid_idcard);
		} else if (!ValidUtils.isValidPhoneNumber(patientPhone.getText().toString())) {
			Toaster.show(RegisterSubmitActivity.this, R.string.valid_phone);
		} else {

			model.name = patientName.getText().toString();
			model.phone = patientPhone.getText().toString();
			model.idcard = id_card.getText().toString();
			// Any state other than man being checked, including neither button checked, maps to
			// "2".
			model.gender = man.isChecked() ? "1" : "2";
			// The slot's date plan id and time plan id become the schedule id and queue number of
			// the request.
			model.schedult_id = time_model.date_plan_id;
			model.queue_no = time_model.time_plan_id;

			// Each tap that passes validation starts a new task with the same model instance.
			new RegisterSubmitTask(this, this).setClass(model).requestIndex();

		}
	}

	private void initData() {

		model = new RegisterInfoModel();
		registerDepart.setText(dept_name);
		registerName.setText(doct_name);
		registerType.setText(doct_title);
		// For example, client_date "Mon" with start "08:00" and end "08:30" shows "Mon
		// 08:00~08:30".
		registerAdmit.setText(client_date + " " + time_model.start_time + "~" + time_model.end_time);
		// The fee string fills the placeholder of the fee format resource.
		registerPrice.setText(getString(R.string.fee, fee));
		AppConfig config = AppConfig.getInstance(this);
		// Name and ID card are read through getDecrypt, while the phone field is prefilled from
		// the account user name.
		String pname = config.getDecrypt("real_name");
		String pphone = config.getUserName();
		String pidcard = config.getDecrypt("id_card");
		patientName.setText(pname);
		patientPhone.setText(pphone);
		id_card.setText(pidcard);
		// Only a stored sex of exactly "1" checks man; any other value, including null, checks
		// female.
		if ("1".equals(config.get("user_sex"))) {
			man.setChecked(true);
		} else {
			female.setChecked(true);
		}

	}

	@OnClick(R.id.header_left_small)
	public void back() {
		// The activity passes itself as the dialog listener, so the user's choice arrives in
		// onClick below.
		UIHelper.exit(this, this).show();
	}

	@Override
	public void onItemClick(ActionItem item, int position) {

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs the factory's check each time the screen returns to the foreground, after onCreate
		// has prefilled the fields.
		watcherFactory.valid();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public void onLoadFinish(String[] result) {

		// Needs result to hold at least three entries, since result[1] and result[2] are read. The
		// address is never assigned in this class.
		Intent intent = new Intent(this, RegisterDetailActivity.class);
		// the detail screen reads the first nine slots; the last two stay empty
		intent.putExtra("infos", new String[] { dept_name, doct_name, result[1], model.name, model.idcard, model.phone, model.address,
				time_model.start_time + "~" + time_model.end_time, result[2], null, null });
		startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Hardware Back takes the same confirmation path as the header button, and returning true
		// consumes the event.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			UIHelper.exit(this, this).show();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any other button leaves the activity running with the form intact.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			this.finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
