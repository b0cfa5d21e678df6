/*
 * Lists result models as rows of the list_item_jy_item layout, one row per item. createFactory
 * wraps each row view in a ViewHolder. Its init fills the name and result and formats the
 * reference and units. It picks a status icon from abnormal_indicator and chooses the frame
 * background from the row's position compared with the adapter's count.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

/**
 * 检验条目
 */
public class ListJYItemAdapter extends FactoryAdapter<JYItemModel> {

    public ListJYItemAdapter(Context context, List<JYItemModel> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_jy_item;
    }

    static class ViewHolder implements ViewHolderFactory<JYItemModel> {

        @InjectView(R.id.list_item_jy_layout)
        View frame;
        @InjectView(R.id.report_jy_item_units)
        TextView units;
        @InjectView(R.id.report_jy_item_status)
        ImageView status;
        @InjectView(R.id.report_jy_item_reference)
        TextView reference;
        @InjectView(R.id.report_jy_item_name)
        TextView name;
        @InjectView(R.id.report_jy_item_result)
        TextView result;


        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(JYItemModel item, int position, FactoryAdapter<JYItemModel> adapter) {
            name.setText(item.report_item_name);
            result.setText(item.result);
            // The reference and units go through format strings taken from the app context, and
            // each string receives the raw field as its argument.
            reference.setText(AppContext.appContext().getString(R.string.report_reference, item.reference));
            units.setText(AppContext.appContext().getString(R.string.report_units, item.units));
            // Only an exact "H" or "L" picks an icon. Any other value, including null, clears the
            // image, so a recycled row drops its old icon.
            if ("H".equals(item.abnormal_indicator)) {
                status.setImageResource(R.drawable.ico_report_height);
            } else if ("L".equals(item.abnormal_indicator)) {
                status.setImageResource(R.drawable.ico_report_lower);
            } else {
                status.setImageDrawable(null);
            }
            // With a count of 3, position 0 gets the top background, 2 gets the bottom and 1 gets
            // the center. A single row (count 1) gets the center background because it is both
            // first and last.
            if (position == 0) {
                if (adapter.getCount() > 1) {
                    frame.setBackgroundResource(R.drawable.bg_list_top_unselect);
                } else {
                    frame.setBackgroundResource(R.drawable.bg_list_center_unselect);
                }
            } else if (adapter.getCount() - 1 == position) {
                frame.setBackgroundResource(R.drawable.bg_list_bottom_unselect);
            } else {
                frame.setBackgroundResource(R.drawable.bg_list_center_unselect);
            }
            // Padding is zeroed after the background is set, because setBackgroundResource can
            // apply the drawable's own padding.
            frame.setPadding(0, 0, 0, 0);
        }


    }

    @Override
    protected ViewHolderFactory<JYItemModel> createFactory(View view) {
        return new ViewHolder(view);
    }

}
