/*
 * Adapts schedule models to a list with sticky headers. Rows use the list_item_register_schedules
 * layout: createFactory builds a ViewHolder for each row view, and its init writes the doctor,
 * department, title and queue count. getHeaderView inflates header views and recycles them,
 * keeping their holder in the view's tag, and getHeaderId groups rows by each model's id. A row is
 * enabled only when its queue list is non-empty.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterScheduleAdapter extends FactoryAdapter<ListItemSchedulesModel> implements StickyListHeadersAdapter {

    public ListItemRegisterScheduleAdapter(Context context, List<ListItemSchedulesModel> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_register_schedules;
    }

    @Override
    public boolean isEnabled(int position) {
        // Requires queues to be non-null. A size of 0 gives false and disables the row, while a
        // size of 3 gives true.
        return getItem(position).queues.size() > 0;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemSchedulesModel> {

        @InjectView(R.id.register_schedule_dept)
        TextView dept;
        @InjectView(R.id.register_schedule_number)
        TextView number;
        @InjectView(R.id.register_schedule_type)
        TextView type;
        @InjectView(R.id.register_schedule_doctor_name)
        TextView name;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemSchedulesModel item, int position, FactoryAdapter<ListItemSchedulesModel> adapter) {
            name.setText(item.doctor_name);
            dept.setText(item.dept_name);
            type.setText(item.doctor_title);
            // The number column shows the count of queue entries rather than a stored field, so
            // three queues display "3".
            number.setText(String.valueOf(item.queues.size()));
        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // A new header view gets its holder stored as the tag, so a recycled convertView reuses
        // that holder without another lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        holder.init(getItem(position));
        return convertView;
    }

    static class HeaderViewHolder {
        @InjectView(R.id.sticky_header)
        TextView text;

        public HeaderViewHolder(View view) {
            BK.inject(this, view);
        }

        public void init(ListItemSchedulesModel item) {
            text.setText(item.order_date + "  " + item.showWeek);
        }
    }

    @Override
    protected ViewHolderFactory<ListItemSchedulesModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    public long getHeaderId(int position) {
        // Consecutive rows with equal model ids share one sticky header, so the id acts as the
        // grouping key.
        return getItem(position).id;
    }

}
