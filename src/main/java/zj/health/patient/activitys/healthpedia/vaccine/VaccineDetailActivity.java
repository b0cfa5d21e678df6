/*
 * Shows a vaccine's detail by placing a DetailFragment in the layout's health_detail_container.
 * The header shows the name extra as its title, with no home button.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

/**
 * A vaccine's detail: holds a DetailFragment for the "id" extra, titled with the "name" extra.
 */
public class VaccineDetailActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_health_detail);
		new HeaderView(this).setTitle(getIntent().getStringExtra("name"));
		// A recreated activity gets its fragment back from the fragment manager.
		if (savedInstanceState == null) {
			// A missing "id" extra gives 0, and that 0 is passed on as the entry id.
			long id = getIntent().getLongExtra("id", 0);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.health_detail_container, DetailFragment.newInstance(id)).commit();
		}
	}
}
