/*
 * Runs the first step of the symptom check, with a container fragment that shows the body map. A
 * BodyEvent from the event bus swaps in that area's SymptomListFragment on the back stack. That
 * fragment calls addSymptom, which adds the pick to the chosen list and pops back. The bus is
 * registered only from onResume to onPause, so events posted while paused are not received. next()
 * joins the chosen ids with commas into the "symptom_id_list" extra for SymptomQuestionActivity.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.cd.junqun.patient.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.adapter.ListItemSymptomAdapter;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.uitls.Toaster;

/**
 * Symptom self-check: the body map, a tapped area's symptoms in its place, and below them the
 * chosen symptoms. Next goes on to the questions about the chosen symptoms.
 */
public class SymptomCheckActivity extends BaseFragmentActivity implements FragmentManager.OnBackStackChangedListener {
    @InjectView(R.id.symptom_chosen_list)
    ListView chosen;
    /**
     * Shared by the adapter and this activity; every change to it is followed by
     * notifyDataSetChanged so the list redraws.
     */
    private ArrayList<ListItemPossibleSymptomModel> symptoms = new ArrayList<ListItemPossibleSymptomModel>();
    private ListItemSymptomAdapter adapter;
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_symptom_check);
        BK.inject(this);
        headerView = new HeaderView(this).setTitle(R.string.symptom_title);
        adapter = new ListItemSymptomAdapter(this, symptoms);
        chosen.setAdapter(adapter);
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // On recreation the fragment manager restores the current fragment and back stack itself,
        // so the body map is only added on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.symptom_container, BodyPhotoFragment.newInstance()).commit();
        }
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

    /**
     * A tapped body area: its symptoms take the body map's place until one is picked or Back.
     */
    @Subscribe
    public void onBodyClick(BodyEvent event) {
        headerView.setTitle(event.name);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.symptom_container, SymptomListFragment.newInstance(event.id));
        // The back stack entry lets Back, or popBackStack in addSymptom, return to the body map;
        // onBackStackChanged then resets the title.
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Posted by the delete button of a chosen symptom's row.
     */
    @Subscribe
    public void onDelete(ListItemPossibleSymptomModel model) {
        symptoms.remove(model);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds a picked symptom once and goes back to the body map.
     */
    public void addSymptom(ListItemPossibleSymptomModel model) {
        boolean has = false;
        for (ListItemPossibleSymptomModel m : symptoms) {
            // Duplicates are detected by id, not by object identity, so the same symptom reached
            // from two body areas is kept once. Example: with ids 3 and 7 chosen, picking 7 again
            // leaves the list unchanged.
            if (m.id == model.id) {
                has = true;
            }
        }
        if (!has) {
            symptoms.add(model);
            adapter.notifyDataSetChanged();
        }
        // Pops even when nothing was added, so a repeated pick still closes the symptom list.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackStackChanged() {
        // Only an empty back stack means the body map is showing again; the title then goes from
        // the area name back to the default.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            headerView.setTitle(R.string.symptom_title);
        }
    }

    @OnClick(R.id.symptom_next)
    public void next() {
        if (symptoms.isEmpty()) {
            Toaster.show(this, R.string.symptom_choose_tip);
            return;
        }
        ArrayList<Long> ids = new ArrayList<Long>();
        for (ListItemPossibleSymptomModel m : symptoms) {
            ids.add(m.id);
        }
        Intent intent = new Intent(this, SymptomQuestionActivity.class);
        // Example: chosen ids 3 and 12 give the extra "3,12".
        intent.putExtra("symptom_id_list", TextUtils.join(",", ids));
        startActivity(intent);
    }
}
