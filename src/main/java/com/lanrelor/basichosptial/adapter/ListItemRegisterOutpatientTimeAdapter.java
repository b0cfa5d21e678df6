/*
 * Lists outpatient time slots as key-value rows, each showing the slot's start and end time and an
 * availability status, and only slots whose reg_flag is "1" can be tapped. FactoryAdapter inflates
 * list_item_key_value_1 for each row and pairs it with the ViewHolder returned by createFactory.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemOutpatientTimeModel;
import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterOutpatientTimeAdapter extends
		FactoryAdapter<ListItemOutpatientTimeModel> {

	public ListItemRegisterOutpatientTimeAdapter(Context context,
			List<ListItemOutpatientTimeModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemOutpatientTimeModel> createFactory(
			View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_key_value_1;
	}

	/**
	 * Uses the same test as ViewHolder.init, so a row is enabled exactly when it shows status_1.
	 */
	@Override
	public boolean isEnabled(int position) {
		return "1".equals(items.get(position).reg_flag);
	}

	static class ViewHolder implements
			ViewHolderFactory<ListItemOutpatientTimeModel> {
		@InjectView(R.id.value)
		TextView value;

		@InjectView(R.id.key)
		TextView key;

		int COLOR_1, COLOR_2;
		String status_1, status_2;

		/**
		 * Resolves the colours and status texts once per inflated row.
		 */
		public ViewHolder(View view) {
			BK.inject(this, view);
			COLOR_1 = view.getResources().getColor(R.color.checkbox_check);
			COLOR_2 = view.getResources().getColor(R.color.red);
			status_1 = view.getResources().getString(
					R.string.register_outpatient_status_1);
			status_2 = view.getResources().getString(
					R.string.register_outpatient_status_2);
		}

		@Override
		public void init(ListItemOutpatientTimeModel item, int position,
				FactoryAdapter<ListItemOutpatientTimeModel> adapter) {
			// For example, start_time "08:00" and end_time "09:00" show as "08:00 ~ 09:00".
			key.setText(item.start_time + " ~ " + item.end_time);
			// "1" gets status_1 in COLOR_1; any other value, null included, gets status_2 in
			// COLOR_2.
			if ("1".equals(item.reg_flag)) {
				value.setText(status_1);
				value.setTextColor(COLOR_1);
			} else {
				value.setText(status_2);
				value.setTextColor(COLOR_2);
			}
		}

	}
}
