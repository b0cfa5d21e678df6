/*
 * Lists past bookings through FactoryAdapter. The base class gets the row layout and a holder for
 * each row view, and each holder copies a model's admit date, department name and doctor name into
 * its three TextViews.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

/**
 * Booking history rows: a booking's date, department and doctor.
 */
public class ListItemBookHistoryAdapter extends FactoryAdapter<ListItemRegisterBookHistoryModel> {

    public ListItemBookHistoryAdapter(Context context, List<ListItemRegisterBookHistoryModel> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_book_history;
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterBookHistoryModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    /**
     * Implements ViewHolderFactory directly rather than extending ViewHolderFactoryAdapter, so
     * init also receives the row position and the adapter; neither is used here.
     */
    static class ViewHolder implements ViewHolderFactory<ListItemRegisterBookHistoryModel> {
        @InjectView(R.id.book_history_date)
        TextView date;
        @InjectView(R.id.book_history_dept)
        TextView dept;
        @InjectView(R.id.book_history_doctor)
        TextView doctor;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemRegisterBookHistoryModel item, int position, FactoryAdapter<ListItemRegisterBookHistoryModel> adapter) {
            // A null field leaves the text view blank rather than failing, since TextView.setText
            // accepts null.
            date.setText(item.admit_date);
            dept.setText(item.dept_name);
            doctor.setText(item.doct_name);
        }
    }

}
