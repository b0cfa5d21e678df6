package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemVaccineModel;

/**
 * The vaccine list: one row with the vaccine's name.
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
		return new ViewHolder<ListItemVaccineModel>(view);
	}

	static class ViewHolder<E extends AdapterSingleKeyListener> extends
			ViewHolderFactoryAdapter<E> {
		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(E e) {
			key.setText(e.getKey());
		}
	}
}
