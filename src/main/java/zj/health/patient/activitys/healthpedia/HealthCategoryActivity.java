/*
 * Builds the health encyclopedia as a three-page ViewPager under a stretched tab strip. The pages
 * are the vaccine, assay and first-aid lists. TITLES sets the page count and titles, and getItem's
 * switch maps the same positions to fragments, so both must keep one order.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.PagerSlidingTabStrip;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayListFragment;
import zj.health.patient.activitys.healthpedia.firstaid.FristAidListFragment;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineListFragment;

/**
 * The health encyclopedia (home tile 8): three tabs, vaccines, assays and first aid.
 */
public class HealthCategoryActivity extends BaseFragmentActivity {

	@InjectView(R.id.tabs)
	PagerSlidingTabStrip tabs;
	@InjectView(R.id.pager)
	ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_pager_tabs);
		// Fills tabs and pager from the layout; it must follow setContentView and come before the
		// two fields are used.
		BK.inject(this);
		new HeaderView(this).setHome().setTitle(R.string.health_title);
		tabs.setShouldExpand(true);
		pager.setAdapter(new HealthPagerAdapter(getSupportFragmentManager()));
		// Bound after the adapter is set, so the strip finds the three pages and their titles.
		tabs.setViewPager(pager);
	}

	static class HealthPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Order must match getItem: 0 vaccine, 1 assay, 2 first aid. A title added here without a
		 * new case would show a first-aid list under it.
		 */
		private static final int[] TITLES = {R.string.health_tab_vaccine, R.string.health_tab_assay,
				R.string.health_tab_first_aid};

		public HealthPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			switch (position) {
			case 0:
				return VaccineListFragment.newInstance();
			case 1:
				return AssayListFragment.newInstance();
			// Every position above 1 lands here; with three titles that is only position 2.
			default:
				return FristAidListFragment.newInstance();
			}
		}

		@Override
		public int getCount() {
			return TITLES.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The titles are read through the application context because the static adapter keeps
			// no reference to the activity.
			return AppContext.appContext().getString(TITLES[position]);
		}
	}
}
