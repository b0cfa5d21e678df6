/*
 * Lists models as rows of the list_item_jy layout, showing the specimen, the notes_for_spcm text
 * in the key view and the requested date-time. createFactory wraps each row view in a ViewHolder,
 * and its init copies those three fields from the item into the TextViews.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

/**
 * 检验
 */
public class ListItemReportJYAdapter extends FactoryAdapter<ListItemJYModel> {

    public ListItemReportJYAdapter(Context context, List<ListItemJYModel> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_jy;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemJYModel> {
		@InjectView(R.id.list_jy_specimen)
		TextView specimen;
		@InjectView(R.id.key)
		TextView key;
		@InjectView(R.id.list_jy_time)
		TextView time;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemJYModel item, int position,
				FactoryAdapter<ListItemJYModel> adapter) {

			// All three views are set on every bind, so a reused row holds no text from the item
			// it showed before.
			key.setText(item.notes_for_spcm);
			specimen.setText(item.specimen);
			time.setText(item.requested_date_time);

		}
	}

	@Override
	protected ViewHolderFactory<ListItemJYModel> createFactory(View view) {
		return new ViewHolder(view);
	}

}
