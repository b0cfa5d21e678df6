/*
 * Shows the time slots of one schedule entry in a RegisterOutpatientTimeFragment. When a slot is
 * chosen, it sends that slot, together with the doctor, date and fee details from its own extras,
 * to RegisterSubmitActivity. The fragment receives only date_plan_id. It posts the tapped slot on
 * the shared bus, and onItemClick receives the slot only while this activity is registered,
 * between onResume and onPause.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.f2prateek.dart.InjectExtra;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.model.ListItemOutpatientTimeModel;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterOutpatientTimeActivity extends BaseFragmentActivity {

    @InjectExtra("date_plan_id")
    String date_plan_id;
    @InjectExtra("client_date")
    String client_date;
    @InjectExtra("fee")
    String fee;
    @InjectExtra("doct_title")
    String doct_title;
    @InjectExtra("doct_name")
    String doct_name;
    @InjectExtra("dept_name")
    String dept_name;
    private RegisterOutpatientTimeFragment fragment;
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_list_fragment);

        headerView = new HeaderView(this);
        // For dept_name "Cardiology" and doct_name "A", the title reads "Cardiology(A)". A null
        // field would print as "null".
        headerView.setTitle(dept_name + "(" + doct_name + ")");

        fragment = RegisterOutpatientTimeFragment.newInstance(date_plan_id);
        // isBack is false, so the slot list is not put on the back stack and Back leaves the
        // activity.
        replace(fragment, false);
    }

    /**
     * When isBack is true, the transaction goes on the back stack, so Back restores the previous
     * content of list_container.
     */
    private void replace(RegisterOutpatientTimeFragment fragment, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, fragment);
        if (isBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering only while resumed means that slot posts made while the activity is paused
        // do not reach it.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * The bus calls this for each posted ListItemOutpatientTimeModel while the activity is
     * registered. The method name ties it to no listener interface.
     */
    @Subscribe
    public void onItemClick(ListItemOutpatientTimeModel model) {

        Intent intent = new Intent(this, RegisterSubmitActivity.class);

        intent.putExtra("dept_name", dept_name);
        intent.putExtra("doct_name", doct_name);
        intent.putExtra("doct_title", doct_title);
        intent.putExtra("client_date", client_date);
        intent.putExtra("fee", fee);
        intent.putExtra("time_model", model);
        startActivity(intent);
    }
}
