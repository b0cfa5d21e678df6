package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemDepartClassModel;

/**
 * One department class a row: its name in the shared single-text row.
 */
public class ListItemDepartClassAdapter extends FactoryAdapter<ListItemDepartClassModel> {

	public ListItemDepartClassAdapter(Context context, List<ListItemDepartClassModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemDepartClassModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDepartClassModel> {
		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemDepartClassModel e) {
			key.setText(e.dept_name);
		}
	}
}
