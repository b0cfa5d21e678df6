/*
 * Shows the board in three steps. onCreate builds the screen and starts a ListCallNumberTask with
 * this activity as its target, the base class shows and hides the loading view around the request,
 * and onLoadFinish receives the parsed rows and sets the adapter.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;
import android.os.Message;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.adapter.ListItemCallNumberAdapter;
import com.lanrelor.basichosptial.call.task.ListCallNumberTask;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

/**
 * The call-number board: the queue numbers now called, one row a service group.
 */
public class CallNumberListActivity extends BaseLoadViewActivity<ArrayList<ListItemCallNumberModel>> {

    @InjectView(R.id.list_view)
    ListView list;
    @InjectView(R.id.emptyview)
    TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_call_number_list);
        // Must follow setContentView, since the fields are looked up in the inflated layout.
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.call_number_title);
        list.setEmptyView(empty);
        // Started last, so list and empty are bound before the result can arrive.
        new ListCallNumberTask(this, this).requestIndex();
    }

    @Override
    public void show() {
        super.show();
        // Hides the empty text while loading. dismiss reverses this, after which the ListView
        // shows the text only when the adapter has no rows.
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        ViewUtils.setGone(empty, false);
    }

    @Override
    protected int loadResId() {
        return R.id.call_number_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemCallNumberModel> result) {
        list.setAdapter(new ListItemCallNumberAdapter(this, result));
    }
}
