/*
 * Hosts PossiableDiseaseFragment, built from two id-list strings. On first launch the strings come
 * from the intent extras symptom_id_list and question_option_id_list. After the activity is
 * recreated, Bundles restores them instead. The fragment is built from them in onCreate.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PossibleDiseaseListActivity extends BaseFragmentActivity {

    String symptom_id_list;
    String question_option_id_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.symptom_possible_disease).setBackClass(SymptomCheckActivity.class, true);
        init(savedInstanceState);
        // init has to run first so the fragment gets the lists. The replace runs on every
        // onCreate, including after recreation, and puts a fresh fragment in list_container.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, PossiableDiseaseFragment.newInstance(symptom_id_list, question_option_id_list));
        ft.commit();
    }

    private void init(Bundle savedInstanceState) {
        // getStringExtra returns null for a missing extra, and that null is passed on to the
        // fragment unchanged.
        if (savedInstanceState == null) {
            symptom_id_list = getIntent().getStringExtra("symptom_id_list");
            question_option_id_list = getIntent().getStringExtra("question_option_id_list");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
