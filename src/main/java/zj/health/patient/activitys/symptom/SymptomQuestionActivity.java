/*
 * Second step of the symptom check. onCreate reads the comma-joined "symptom_id_list" extra and
 * starts SymptomQuestionListTask, whose result reaches onLoadFinish and becomes a
 * ListItemCheckAdapter. A row tap goes to the adapter's update. While the activity is resumed,
 * CheckEvents from the bus add option ids to options or remove them. next() passes the symptom ids
 * unchanged and the ticked option ids, comma-joined, to PossibleDiseaseListActivity.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.cd.junqun.patient.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.symptom.task.SymptomQuestionListTask;
import zj.health.patient.adapter.ListItemCheckAdapter;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.model.ListItemQuestionItem;

/**
 * The questions about the chosen symptoms ("symptom_id_list" extra). A tap ticks or unticks an
 * answer; Next shows the possible diseases for the symptoms and the ticked answers.
 */
public class SymptomQuestionActivity extends BaseLoadViewActivity<ArrayList<ListItemQuestionItem>> implements AdapterView.OnItemClickListener {
    @InjectView(R.id.symptom_question_list)
    ListView list;
    private ListItemCheckAdapter adapter;
    private String symptom_id_list;
    /**
     * Ids of the ticked options in tick order; each untick removes one occurrence.
     */
    private ArrayList<Long> options = new ArrayList<Long>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_symptom_question);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.symptom_question_title);
        symptom_id_list = getIntent().getStringExtra("symptom_id_list");
        new SymptomQuestionListTask(this, this).setParams(symptom_id_list).requestIndex();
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

    @Override
    protected int loadResId() {
        return R.id.symptom_question_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.symptom_question_list;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemQuestionItem> data) {
        adapter = new ListItemCheckAdapter(this, data);
        list.setAdapter(adapter);
        // The click listener is set only once data has arrived, because onItemClick uses adapter,
        // which is null before then.
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.update(position, view);
    }

    @Subscribe
    public void onCheck(CheckEvent event) {
        if (event.isCheck) {
            options.add(event.id);
        } else {
            // Removes the first element equal to that id; an id not in the list leaves it
            // unchanged.
            options.remove(Long.valueOf(event.id));
        }
    }

    @OnClick(R.id.symptom_question_next)
    public void next() {
        Intent intent = new Intent(this, PossibleDiseaseListActivity.class);
        intent.putExtra("symptom_id_list", symptom_id_list);
        // Example: ticking options 5 and then 9 gives "5,9".
        intent.putExtra("question_option_id_list", TextUtils.join(",", options));
        startActivity(intent);
    }
}
