/*
 * Shows a read-only summary of a completed registration as key/value rows. It sends the user to
 * HomeActivity from its button or the Back key. The details arrive as a string array extra named
 * "infos". onCreate injects views, sets the header and restores state before building the rows, so
 * both the views and infos must be ready before init() runs.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

public class RegisterDetailActivity extends BaseActivity {

    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.register_tip)
    TextView tag;
    @InjectView(R.id.list_view)
    LinearListView list;

    private ArrayList<KeyValueModel> items;
    /**
     * infos must hold at least nine entries; indexes 0 to 5, 7 and 8 are shown, and index 6 is not
     * read here.
     */
    String[] infos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.register_info).setHome();
        // State must be restored first because init() builds every row from infos.
        init(savedInstanceState);
        init();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            infos = getIntent().getStringArrayExtra("infos");
        } else {
            // On recreation, the state saved in onSaveInstanceState is restored instead of
            // rereading the Intent.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void init() {

        submit.setText(R.string.back_home);
        tag.setText(R.string.register_tag_1);

        // Rows appear as department, doctor, visit time, a second time from infos[7], patient
        // name, ID card, phone and fee, so array index and row position differ from the fourth row
        // on.
        items = new ArrayList<>();
        KeyValueModel key = new KeyValueModel();
        key.value = infos[0];
        key.key(R.string.register_doctor_dept);
        items.add(key);

        key = new KeyValueModel();
        key.value = infos[1];
        key.key(R.string.register_doctor_name);
        items.add(key);

        key = new KeyValueModel();
        key.value = infos[2];
        key.key(R.string.register_doctor_look_time);
        items.add(key);

        key = new KeyValueModel();
        key.value = infos[7];
        key.key(R.string.register_doctor_look_time_1);
        items.add(key);

        key = new KeyValueModel();
        key.value = infos[3];
        key.key(R.string.register_patient_name);
        items.add(key);

        key = new KeyValueModel();
        key.value = infos[4];
        key.key(R.string.register_patient_idcard);
        items.add(key);

        key = new KeyValueModel();
        key.value = infos[5];
        key.key(R.string.register_patient_phone);
        items.add(key);

        key = new KeyValueModel();
        // The fee row formats infos[8] with the fee_1 string resource instead of showing it raw.
        key.value = getString(R.string.fee_1, infos[8]);
        key.key(R.string.register_fee);
        items.add(key);

        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
    }

    @OnClick(R.id.submit)
    public void home() {
        ActivityUtils.startActivity(this, HomeActivity.class);
    }

    /**
     * Back opens HomeActivity and returns true, so the default Back handling does not run; all
     * other keys return false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtils.startActivity(this, HomeActivity.class);
            return true;
        }
        return false;
    }
}
