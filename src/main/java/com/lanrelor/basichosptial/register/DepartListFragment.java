/*
 * Lists booking departments through ItemListFragment. createListData, createLoader and
 * createAdapter supply the empty list, a ListRegisterDepartTask bound to this fragment, and a
 * ListItemRegisterDepartAdapter. When the load finishes, the adapter's filter is wired into the
 * search view set beforehand, and a tap turns the chosen row into an event for whoever listens on
 * the bus.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDepartAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.task.ListRegisterDepartTask;
import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The departments that take bookings. Typing in the search view filters them by name; a tapped
 * row is posted as a RegisterDepartEvent.
 */
public class DepartListFragment extends ItemListFragment<List<ListItemRegisterDepartModel>, ListItemRegisterDepartModel> {

    private CustomSearchView searchView;

    public static DepartListFragment newInstance() {
        return new DepartListFragment();
    }

    /**
     * Call before the fragment is attached: onLoadFinish hands the adapter's filter to it once the
     * rows are in.
     */
    public void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    protected List<ListItemRegisterDepartModel> createListData() {
        return new ArrayList<ListItemRegisterDepartModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListRegisterDepartTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemRegisterDepartModel> createAdapter(List<ListItemRegisterDepartModel> items) {
        return new ListItemRegisterDepartAdapter(getActivity(), items);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.no_data);
    }

    @Override
    public void onLoadFinish(List<ListItemRegisterDepartModel> data) {
        super.onLoadFinish(data);
        // Throws NullPointerException when setSearchView was not called. The cast holds because
        // createAdapter only returns a ListItemRegisterDepartAdapter.
        searchView.setFilter(((ListItemRegisterDepartAdapter) adapter).getFilter());
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Nothing is posted when isUsable() returns false.
        if (isUsable()) {
            // Read through the ListView, and so through the adapter's current rows, rather than
            // from any separate list.
            ListItemRegisterDepartModel model = (ListItemRegisterDepartModel) l.getItemAtPosition(position);
            // Only the code and name travel; subscribers receive no reference to the model.
            BusProvider.getInstance().post(new Events.RegisterDepartEvent(model.dept_code, model.dept_name));
        }
    }
}
