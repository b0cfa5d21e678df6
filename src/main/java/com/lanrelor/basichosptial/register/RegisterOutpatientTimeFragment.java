/*
 * Loads and lists the time slots for one date_plan_id, then posts a tapped slot on the shared bus
 * instead of calling its host. The id comes from the arguments that newInstance sets, or from
 * saved state after recreation. createLoader hands the id to ListRegisterOutpatientTimeTask. The
 * other overrides supply the empty starting list and the adapter to ItemListFragment.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemRegisterOutpatientTimeAdapter;
import com.lanrelor.basichosptial.model.ListItemOutpatientTimeModel;
import com.lanrelor.basichosptial.register.task.ListRegisterOutpatientTimeTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterOutpatientTimeFragment extends ItemListFragment<List<ListItemOutpatientTimeModel>, ListItemOutpatientTimeModel> {

    /**
     * This field is package-private so that the companion state class can assign it on restore.
     */
    String date_plan_id;

    /**
     * The id travels in the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static RegisterOutpatientTimeFragment newInstance(String date_plan_id) {
        RegisterOutpatientTimeFragment fragment = new RegisterOutpatientTimeFragment();
        Bundle arguments = new Bundle();
        arguments.putString("date_plan_id", date_plan_id);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle arguments = getArguments();
            // Without arguments, date_plan_id stays null and the loader is then built with a null
            // id.
            if (arguments != null) {
                date_plan_id = arguments.getString("date_plan_id");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected List<ListItemOutpatientTimeModel> createListData() {
        // The list starts empty; loading fills it in.
        return new ArrayList<ListItemOutpatientTimeModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListRegisterOutpatientTimeTask(getActivity(), this).setParams(date_plan_id);
    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    protected FactoryAdapter<ListItemOutpatientTimeModel> createAdapter(List<ListItemOutpatientTimeModel> models) {
        return new ListItemRegisterOutpatientTimeAdapter(getActivity(), models);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemOutpatientTimeModel model = (ListItemOutpatientTimeModel) l.getItemAtPosition(position);
            // Subscribers such as RegisterOutpatientTimeActivity.onItemClick receive the model,
            // but only while they are registered on the bus.
            BusProvider.getInstance().post(model);
        }
    }
}
