/*
 * Shows each model as one key-value row from the list_item_key_value layout, with exam_class as
 * the key and exam_sub_class as the value. createFactory supplies a ViewHolder for each row view,
 * and init fills it from one item.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

/**
 * 检查
 */
public class ListItemReportJCAdapter extends FactoryAdapter<ListItemJCModel> {

    public ListItemReportJCAdapter(Context context, List<ListItemJCModel> datas) {
        super(context, datas);
    }
    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value;
    }

    @Override
    protected ViewHolderFactory<ListItemJCModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements ViewHolderFactory<ListItemJCModel> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemJCModel item, int position, FactoryAdapter<ListItemJCModel> adapter) {
            // Both fields are written on every bind, so a recycled holder never keeps text from a
            // previous item.
            key.setText(item.exam_class);
            value.setText(item.exam_sub_class);
        }
    }

}
