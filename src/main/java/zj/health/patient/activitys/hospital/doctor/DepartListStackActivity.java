/*
 * Shows the departments as a sticky-header list that the search box filters, and opens the doctor
 * list for a tapped department. onCreate inflates the layout, injects the views, links the empty
 * view and starts a DepartStackTask with this activity as its target. onLoadFinish receives the
 * loaded list, builds the adapter and hands the adapter's filter to the search view. show and
 * dismiss hide the empty text during loading and bring it back afterwards.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.analytics.Analytics;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.BK;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.doctor.task.DepartStackTask;
import zj.health.patient.adapter.ListItemDoctorDapartStackAdapter;
import zj.health.patient.model.ListItemDepartStackModel;
import zj.health.patient.uitls.ViewUtils;

public class DepartListStackActivity extends BaseLoadViewActivity<ArrayList<ListItemDepartStackModel>>implements AdapterView.OnItemClickListener{
	@InjectView(R.id.list_view)StickyListHeadersListView tree;
	private CustomSearchView searchView;
	@InjectView(R.id.emptyview)TextView empty;
	private ListItemDoctorDapartStackAdapter adapter;
	String id;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_stack);
		// Injection has to come before init, because init dereferences tree and empty.
		BK.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.disease_detail_class_name);
		searchView=new CustomSearchView(this);
		searchView.setGoneButton(true).setHint(R.string.register_search_depart);
		new DepartStackTask(this,this).requestIndex();
	}
	private void init(Bundle savedInstanceState){
		tree.setEmptyView(empty);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Icepick stores the id field in outState under the key built by
		// DepartListStackActivity$$Icicle.
		Bundles.saveInstanceState(this, outState);
	}
	@Override
	public void show() {
		super.show();
		// Hides the empty-list text while the loading view is shown.
		ViewUtils.setGone(empty, true);
	}
	@Override
	public void dismiss(Message msg) {
		super.dismiss(msg);
		// Makes the empty-list text visible again once loading ends.
		ViewUtils.setGone(empty, false);
	}
	@Override
	protected void onResume() {
		super.onResume();
		Analytics.onStartSession(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		Analytics.onEndSession(this);
	}
	@Override
	protected int loadResId() {
		return R.id.register_doctor_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.list_view;
	}

	@Override
	public void onLoadFinish(ArrayList<ListItemDepartStackModel> t) {
		adapter=new ListItemDoctorDapartStackAdapter(this, t);
		searchView.setFilter(adapter.getFilter());
		tree.setAdapter(adapter);
		tree.setOnItemClickListener(this);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Passes the tapped department's dept_id and dept_name as the class_id and class_name
		// extras that DoctorListActivity reads in init.
		ListItemDepartStackModel item=(ListItemDepartStackModel) tree.getItemAtPosition(position);
		Intent intent=new Intent(this,DoctorListActivity.class);
		intent.putExtra("class_id", item.dept_id);
		intent.putExtra("class_name", item.dept_name);
		startActivity(intent);
	}

}
