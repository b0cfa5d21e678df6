/*
 * Lists the doctors of one department. It reads class_id and class_name from the intent or saved
 * state, puts the name in the header and places a DoctorListFragment for that id in
 * list_container. While the activity is resumed, a doctor chosen in the fragment arrives as a
 * DoctorEvent on the Otto bus and opens DoctorDetailActivity.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DoctorEvent;

public class DoctorListActivity extends BaseFragmentActivity {
	String class_id;
	String class_name;
	private HeaderView headerView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		init(savedInstanceState);
		headerView=new HeaderView(this);
		headerView.setTitle(class_name);
		Fragment newFragment=DoctorListFragment.newInstance(1, class_id);
		// With isBack false the first fragment is not added to the back stack, so Back leaves the
		// activity instead of emptying the container.
		replace(newFragment, false);
		
	}

	private void init(Bundle savedInstanceState) {
		if(savedInstanceState == null){
			class_id=getIntent().getStringExtra("class_id");
			class_name=getIntent().getStringExtra("class_name");
		}else{
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
	/**
	 * Swaps f into list_container. With isBack true the transaction is added to the back stack, so
	 * Back reverses it.
	 */
	private void replace(Fragment f,boolean isBack){
		FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.list_container, f);
		if(isBack){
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
	public void onItemOnClick(DoctorEvent model){
		Intent intent=new Intent(this, DoctorDetailActivity.class);
		// DoctorDetailActivity reads class_id as a String extra, so the id is converted with
		// String.valueOf; for example, id 42 is sent as "42".
		intent.putExtra("class_id", String.valueOf(model.id));
		intent.putExtra("class_name", model.name);
		startActivity(intent);
	}
}
