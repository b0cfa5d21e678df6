package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

/**
 * Label and value rows of a detail screen, without the arrow of a row that opens something.
 */
public class DetailKeyValueNoArrowAdapter extends FactoryAdapter<KeyValueModel> {

	public DetailKeyValueNoArrowAdapter(Context context, List<KeyValueModel> datas) {
		super(context, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_key_value_no_arrow;
	}

	@Override
	protected ViewHolderFactory<KeyValueModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<KeyValueModel> {
		@InjectView(R.id.key)
		TextView key;
		@InjectView(R.id.value)
		TextView value;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(KeyValueModel item) {
			key.setText(item.key);
			value.setText(item.value);
		}
	}
}
