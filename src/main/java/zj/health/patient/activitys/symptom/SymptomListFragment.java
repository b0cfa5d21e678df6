/*
 * Lists the symptoms of one body area and hands a tapped one to the hosting activity. newInstance
 * keeps the area id in the arguments, onCreate reads it back, and createLoader gives it to
 * BodySymptomListTask. A tap calls SymptomCheckActivity.addSymptom, which adds the symptom and
 * pops this fragment off the back stack.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.symptom.task.BodySymptomListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemPossibleSymptomAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The symptoms of one body area. A tapped row joins the chosen symptoms of SymptomCheckActivity.
 */
public class SymptomListFragment extends ItemListFragment<ArrayList<ListItemPossibleSymptomModel>, ListItemPossibleSymptomModel> {

    int body_id;

    public static SymptomListFragment newInstance(int bodyId) {
        SymptomListFragment f = new SymptomListFragment();
        Bundle b = new Bundle();
        b.putInt("body_id", bodyId);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must come from newInstance; without arguments getArguments() is null and
        // this throws.
        body_id = getArguments().getInt("body_id");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.symptom_body_empty);
    }

    @Override
    protected List<ListItemPossibleSymptomModel> createListData() {
        return new ArrayList<ListItemPossibleSymptomModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new BodySymptomListTask(getActivity(), this).setParams(body_id);
    }

    @Override
    protected FactoryAdapter<ListItemPossibleSymptomModel> createAdapter(List<ListItemPossibleSymptomModel> items) {
        return new ListItemPossibleSymptomAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // When isUsable from ItemListFragment is false, the tap is ignored.
        if (isUsable()) {
            // The hosting activity must be SymptomCheckActivity, since the item reaches its
            // addSymptom through a cast.
            ListItemPossibleSymptomModel model = (ListItemPossibleSymptomModel) l.getItemAtPosition(position);
            ((SymptomCheckActivity) getActivity()).addSymptom(model);
        }
    }
}
