/*
 * Shows the department classes of a hospital in a list that the ItemListFragment base builds from
 * the hooks here: an empty list, an adapter over that list, and a ListDepartClassTask set up with
 * the hospital id as loader. The id is kept in the fragment's arguments, which Android keeps when
 * it recreates the fragment, and onCreate reads it back into hospital_id. A tapped row is turned
 * into a DepartEvent built from the row's dept_id and dept_name.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDepartClassAdapter;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.task.ListDepartClassTask;
import zj.health.patient.model.ListItemDepartClassModel;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The department classes of one hospital. A tapped row is posted on the bus as a DepartEvent.
 */
public class DepartClassFragment extends ItemListFragment<List<ListItemDepartClassModel>, ListItemDepartClassModel> {

    long hospital_id;

    /**
     * type is the caller's kind of list; the departments shown depend on hospital_id alone.
     */
    public static DepartClassFragment newInstance(int type, long hospital_id) {
        DepartClassFragment f = new DepartClassFragment();
        Bundle b = new Bundle();
        // Only hospital_id is stored; the type argument is not put into the bundle.
        b.putLong("hospital_id", hospital_id);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment was made through newInstance, and in that
        // case this line throws.
        hospital_id = getArguments().getLong("hospital_id");
    }

    @Override
    protected List<ListItemDepartClassModel> createListData() {
        return new ArrayList<ListItemDepartClassModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The task gets this fragment as its target; its result casts the target back and calls
        // onLoadFinish on it.
        return new ListDepartClassTask(getActivity(), this).setParams(hospital_id);
    }

    @Override
    protected FactoryAdapter<ListItemDepartClassModel> createAdapter(List<ListItemDepartClassModel> items) {
        // The adapter is given the very list the base passes in, so the rows it shows are the
        // items of that list.
        return new ListItemDepartClassAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // getItemAtPosition returns the model of the tapped row from the list's adapter; the
            // cast holds because ListItemDepartClassAdapter holds only these models.
            ListItemDepartClassModel model = (ListItemDepartClassModel) l.getItemAtPosition(position);
            // DepartmentListActivity takes the event while it is resumed and opens the doctors.
            BusProvider.getInstance().post(new DepartEvent(model.dept_id, model.dept_name));
        }
    }
}
