/*
 * Lists vaccine models in the single-text row layout and binds them with ListItemAssayAdapter's
 * holder class, typed for this model. The caller's list is kept without copying.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemVaccineModel;

/**
 * The vaccine list: one row with the vaccine's name, in the assay list's single-text row.
 */
public class ListItemVaccineAdapter extends FactoryAdapter<ListItemVaccineModel> {
	public ListItemVaccineAdapter(Context context,
			List<ListItemVaccineModel> datas) {
		super(context, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected ViewHolderFactory<ListItemVaccineModel> createFactory(View view) {
		return new ListItemAssayAdapter.ViewHolder<ListItemVaccineModel>(view);
	}
}
