/*
 * Lists assay models in the shared single-key row layout, and each row shows only the text its
 * item returns from getKey.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemAssayModel;

public class ListItemAssayAdapter extends FactoryAdapter<ListItemAssayModel> {
	public ListItemAssayAdapter(Context context,
			List<ListItemAssayModel> datas) {
		super(context, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected ViewHolderFactory<ListItemAssayModel> createFactory(View view) {
		return new ViewHolder<ListItemAssayModel>(view);
	}

	/**
	 * The holder is generic over AdapterSingleKeyListener, so init needs nothing but getKey.
	 * Because createFactory builds it with ListItemAssayModel, that model must implement the
	 * interface for this to compile.
	 */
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
