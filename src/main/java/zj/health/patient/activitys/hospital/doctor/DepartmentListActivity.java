/*
 * Hosts a department fragment under a search box. Submitting a search opens DoctorSearchActivity
 * with the text as "keyword". A department chosen in the fragment arrives as a DepartEvent on the
 * Otto bus and opens DoctorListActivity. The activity is registered on the bus only between
 * onResume and onPause, so events posted while it is paused are not delivered to it.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

public class DepartmentListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener{
	private CustomSearchView searchView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		new HeaderView(this).setTitle(R.string.depart_list_title).setHome();
		searchView=new CustomSearchView(this);
		searchView.setEmpty(R.string.doctor_search_tip).setOnSearchListener(this).setHint(R.string.doctor_search_tip);
		initUI();
	}
	private void initUI(){
		// Replacing, rather than adding, leaves a single fragment in list_container.
		DepartClassFragment fragment=DepartClassFragment.newInstance(3, 2140L);
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
	}
	@Override
	public void search(String text) {
		Intent intent=new Intent(this, DoctorSearchActivity.class);
		intent.putExtra("keyword", text);
		startActivity(intent);
	}
	@Override
	public boolean verify(String text) {
		// Accepts any text, so every submitted query reaches search.
		return true;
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
	public void onItemOnClick(DepartEvent model){
		Intent intent=new Intent(this, DoctorListActivity.class);
		intent.putExtra("class_id", model.id);
		intent.putExtra("class_name", model.name);
		startActivity(intent);
	}

}
