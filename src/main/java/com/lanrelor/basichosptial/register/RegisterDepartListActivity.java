/*
 * Shows a searchable department list by placing a DepartListFragment, wired to a CustomSearchView,
 * into the list container. When a department is picked, it opens the outpatient schedule screen
 * for it. Picks arrive as RegisterDepartEvent on the Otto bus, and the activity is registered only
 * between onResume and onPause, so events posted while it is paused do not reach it.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 导医导诊
 */
public class RegisterDepartListActivity extends BaseFragmentActivity {

    private HeaderView headerView;
    private CustomSearchView searchView;
    private DepartListFragment f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);

        headerView = new HeaderView(this);
        headerView.setTitle(R.string.disease_detail_class_name);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true).setHint(R.string.register_search_depart);
        f = DepartListFragment.newInstance();
        f.setSearchView(searchView);
        replace(f, false);

    }

    /**
     * Swaps the fragment into R.id.list_container; with isBack true the swap is added to the back
     * stack, so Back restores the previous fragment. The first fragment is added with false, so
     * Back leaves the activity instead of showing an empty container.
     */
    private void replace(DepartListFragment fragment, boolean isBack) {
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
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemClick(Events.RegisterDepartEvent event) {
        // The picked department's code and name are passed under "dept_code" and "dept_name" to
        // RegisterOutpatientListStackActivity.
        Intent intent = new Intent(this, RegisterOutpatientListStackActivity.class);
        intent.putExtra("dept_code", event.dept_code);
        intent.putExtra("dept_name", event.dept_name);
        startActivity(intent);
    }

}
