/*
 * Shows detail rows in two layouts, chosen for each item by its type field. It reuses
 * MultiTypeFactoryAdapter's per-type inflation and holder storage, so it supplies only the type
 * count, the type of each item, the layouts and the holder.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.DetailModel;

/**
 * Rows of a DetailFragment: a model of type 0 is drawn as a label, type 1 as a value. Both layouts
 * hold the same text id, so one holder serves both.
 */
public class ListItemDetailAdapter extends MultiTypeFactoryAdapter<DetailModel> {

	public ListItemDetailAdapter(Context context, List<DetailModel> datas) {
		super(context, datas);
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// The type must be 0 or 1, the range getViewTypeCount declares, because Android's list
		// view fails on a type outside it. Any type other than 1 is given the label layout.
		return getItem(position).type;
	}

	@Override
	protected int getChildLayoutId(int itemViewType) {
		if (itemViewType == 1) {
			return R.layout.list_item_detail_value;
		}
		return R.layout.list_item_detail_label;
	}

	@Override
	protected MultiTypeViewHolderFactory<DetailModel> createViewHolder(View view, int itemViewType) {
		return new ViewHolder(view);
	}

	static class ViewHolder implements MultiTypeViewHolderFactory<DetailModel> {
		@InjectView(R.id.list_item_detail_text)
		TextView text;

		public ViewHolder(View view) {
			// BK.inject fills the annotated text field from the row view, and it must do so before
			// init reads that field.
			BK.inject(this, view);
		}

		@Override
		public void init(DetailModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
			text.setText(item.text);
		}
	}
}
