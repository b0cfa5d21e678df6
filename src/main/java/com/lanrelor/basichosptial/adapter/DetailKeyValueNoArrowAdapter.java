/*
 * Reuses DetailKeyValueAdapter's holder and binding unchanged and swaps only the row layout, which
 * therefore must also carry the key and value ids.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

/**
 * Label and value rows of a detail screen, side by side, without the arrow of a row that opens
 * something.
 */
public class DetailKeyValueNoArrowAdapter extends DetailKeyValueAdapter {

	public DetailKeyValueNoArrowAdapter(Context context, List<KeyValueModel> datas) {
		super(context, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_key_value_1;
	}
}
