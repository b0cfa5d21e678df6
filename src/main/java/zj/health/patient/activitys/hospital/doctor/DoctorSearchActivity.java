/*
 * Shows doctor search results for a keyword taken from the intent or from saved state, and
 * pre-fills the search box with it. Each new query updates the same DoctorSearchFragment in place.
 * The fragment's keyword and its loader's parameters are set to the text, and then the fragment is
 * forced to refresh.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;

public class DoctorSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener{
	private static final String KEYWORD="keyword";
	String keyword;
	private DoctorSearchFragment fragment;
	private CustomSearchView searchView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		init(savedInstanceState);
		// initUI runs after init because the fragment is built with the keyword that init fills.
		initUI();
		new HeaderView(this).setTitle(R.string.doctor_list_title);
		searchView=new CustomSearchView(this);
		searchView.setGoneButton(false).setText(keyword).setEmpty(R.string.doctor_search_tip).setHint(R.string.doctor_search_tip).setOnSearchListener(this);
	}
	private void init(Bundle savedInstanceState) {
		if(savedInstanceState == null){
			keyword=getIntent().getStringExtra(KEYWORD);
		}else{
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}
	private void initUI(){
		fragment=DoctorSearchFragment.newInstance(keyword);
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
	@Override
	public void search(String text) {
		// A query equal to the current keyword is ignored. For example, with keyword "heart",
		// search("heart") triggers no reload.
		if(fragment !=null && !keyword.equals(text)){
			keyword=text;
			fragment.setKeyword(text);
			((DoctorSearchListTask)fragment.getLoader()).setParams(text);
			fragment.forceRefresh();
		}
	}
	@Override
	public boolean verify(String text) {
		return true;
	}

}
