/*
 * Shows one booking's details and lets the user cancel it. onCreate reads type and id from the
 * intent on a fresh start, or restores them from saved state. For type 0 it then starts
 * UserBookHistoryDetailTask; other types load nothing. The task's String[] arrives in
 * onLoadFinish, and book turns fixed indexes into label and value rows. The cancel button opens a
 * confirmation dialog whose positive button sends CancelRegisterTask for the same id.
 */
package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.user.task.CancelRegisterTask;
import com.lanrelor.basichosptial.user.task.UserBookHistoryDetailTask;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ViewUtils;

public class UserRegisterDetailActivity extends
		BaseLoadViewActivity<String[]> implements DialogInterface.OnClickListener {

	@InjectView(R.id.list_view)
	LinearListView list;
	@InjectView(R.id.register_tip)
	TextView tag;
	@InjectView(R.id.submit)
	Button submit;

	/**
	 * order_id and phone are set only through setOrderId and setPhone, and the Icicle helper keeps
	 * them across recreation.
	 */
	String order_id;
	/**
	 * Selects what init and onLoadFinish build; only 0 has a branch.
	 */
	int type;
	long id;
	String phone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_detail);
		BK.inject(this);
		// Must run before init(), which reads type and id.
		init(savedInstanceState);
		init();
	}

	private void init(Bundle savedInstanceState) {

		if (savedInstanceState == null) {
			type = getIntent().getIntExtra("type", 0);
			// Falls back to 0 when the extra is absent.
			id = getIntent().getLongExtra("id", 0);
		} else {
			// Brings back type, id and the other saved fields instead of re-reading the intent.
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		
		submit.setText(R.string.register_cancle);
		
	}

	private void init() {
		switch (type) {
		case 0:
			tag.setText(R.string.register_detail_tag);
			new HeaderView(this)
					.setTitle(R.string.register_info);
			new UserBookHistoryDetailTask(this,
					this).setClass(id).requestIndex();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the four fields so init(savedInstanceState) can restore them after the activity
		// is recreated.
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected int loadResId() {
		return R.id.register_detail_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.register_detail_content;
	}

	@Override
	public void onLoadFinish(String[] result) {
		switch (type) {
		case 0:
			book(result);
			break;
		default:
			break;
		}
	}
	
	private void book(String[] result) {

		// Index 10 holds a status code. "0" keeps the cancel button and shows register_status_1;
		// any other value hides the button and shows register_status_2.
		if(!"0".equals(result[10])) {
			ViewUtils.setGone(submit, true);
		}

		// Row order differs from array order: index 6 comes after index 2, index 7 is formatted
		// through fee_1, and indexes 8 and 9 are not shown. The result needs at least 11 entries.
		ArrayList<KeyValueModel> items = new ArrayList<KeyValueModel>();

		KeyValueModel m = new KeyValueModel();
		m.value = result[0];
		m.key(R.string.register_doctor_dept);
		items.add(m);
		KeyValueModel m1 = new KeyValueModel();
		m1.value = result[1];
		m1.key(R.string.register_doctor_name);
		items.add(m1);
		KeyValueModel m2 = new KeyValueModel();
		m2.value = result[2];
		m2.key(R.string.register_doctor_look_time);
		items.add(m2);
		KeyValueModel m3 = new KeyValueModel();
		m3.value = result[6];
		m3.key(R.string.register_doctor_look_time_1);
		items.add(m3);
		KeyValueModel m4 = new KeyValueModel();
		m4.value = result[3];
		m4.key(R.string.register_patient_name);
		items.add(m4);
		KeyValueModel m5 = new KeyValueModel();
		m5.value = result[4];
		m5.key(R.string.register_patient_idcard);
		items.add(m5);
		KeyValueModel m6 = new KeyValueModel();
		m6.value = result[5];
		m6.key(R.string.register_patient_phone);
		items.add(m6);
		KeyValueModel m7 = new KeyValueModel();
		m7.value = getString(R.string.fee_1, result[7]);
		m7.key(R.string.register_fee);
		items.add(m7);
		KeyValueModel m8 = new KeyValueModel();
		if("0".equals(result[10])) {
			m8.value = getString(R.string.register_status_1);
		} else {
			m8.value = getString(R.string.register_status_2);
		}
		m8.key(R.string.register_status);
		items.add(m8);

		list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
	}

	@OnClick(R.id.submit)
	public void cancel() {
		UIHelper.cancel(this, this).show();
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setOrderId(String order_id) {
		this.order_id = order_id;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button sends the cancel request; other buttons do nothing here.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			new CancelRegisterTask(this, this).setClass(id).requestIndex();
		}
	}
}
