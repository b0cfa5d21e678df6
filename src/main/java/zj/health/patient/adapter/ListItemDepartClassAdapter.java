/*
 * Lists department class models using the single-text row layout and ListItemAssayAdapter's holder
 * class, typed for this model. The items list is the one the caller passes in, kept without
 * copying.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemDepartClassModel;

/**
 * One department class a row: its name in the assay list's single-text row.
 */
public class ListItemDepartClassAdapter extends FactoryAdapter<ListItemDepartClassModel> {

	public ListItemDepartClassAdapter(Context context, List<ListItemDepartClassModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemDepartClassModel> createFactory(View view) {
		return new ListItemAssayAdapter.ViewHolder<ListItemDepartClassModel>(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}
}
