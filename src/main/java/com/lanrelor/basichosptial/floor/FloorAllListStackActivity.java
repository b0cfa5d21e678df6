/*
 * Builds the floor guide. onCreate binds the views, sets up the empty text and the search box,
 * then starts a FloorStackTask with this activity as its target. When the rows arrive,
 * onLoadFinish builds a ListItemFloorAllStackAdapter, gives its filter to the search box and sets
 * it on the sticky list. show and dismiss keep the empty text hidden while the loading view is up.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.floor.task.FloorStackTask;
import com.lanrelor.basichosptial.model.ListItemStackFloorModel;
import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.BK;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.adapter.ListItemFloorAllStackAdapter;
import zj.health.patient.uitls.ViewUtils;

/**
 * The floor guide: each building's floors under its sticky header, filtered by faculty name
 * through the search box.
 */
public class FloorAllListStackActivity extends BaseLoadViewActivity<ArrayList<ListItemStackFloorModel>> {

    @InjectView(R.id.list_view)
    StickyListHeadersListView tree;
    @InjectView(R.id.emptyview)
    TextView empty;
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_stack);
        // Must follow setContentView, because the bound fields are looked up in the inflated
        // layout.
        BK.inject(this);
        // The list shows this text whenever its adapter has no rows, as when the search matches
        // nothing.
        empty.setText(R.string.floor_no_data);
        tree.setEmptyView(empty);
        new HeaderView(this).setTitle(R.string.floor_title);
        // Must exist before the request, because onLoadFinish hands it the adapter's filter.
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true).setHint(R.string.floor_search_hint);
        new FloorStackTask(this, this).requestIndex();
    }

    @Override
    public void show() {
        super.show();
        // Hides the empty text while loading. dismiss makes it visible again, and the list's
        // empty-view handling takes over from there.
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        ViewUtils.setGone(empty, false);
    }

    @Override
    protected int loadResId() {
        return R.id.register_doctor_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemStackFloorModel> model) {
        ListItemFloorAllStackAdapter adapter = new ListItemFloorAllStackAdapter(this, model);
        // The filter is handed over before the adapter is set, and each load replaces both, so
        // searches run against the rows on screen.
        searchView.setFilter(adapter.getFilter());
        tree.setAdapter(adapter);
    }
}
