/*
 * Builds the health-article screen as a two-page ViewPager under a tab strip that stretches across
 * the width, with one ArticleListFragment per page. The adapter's TITLES array sets both the
 * number of tabs and their titles. Each page's position is handed to its fragment as the category
 * to list.
 */
package zj.health.patient.activitys.article;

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

/**
 * Health articles: two tabs, weekly articles and medicine-use articles.
 */
public class ArticleTabCategroryActivity extends BaseFragmentActivity {

	@InjectView(R.id.tabs)
	PagerSlidingTabStrip tabs;
	@InjectView(R.id.pager)
	ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_pager_tabs);
		// Fills tabs and pager from the layout, so it must come after setContentView and before
		// either field is used.
		BK.inject(this);
		new HeaderView(this).setHome().setTitle(R.string.article_title);
		tabs.setShouldExpand(true);
		// The pager gets its adapter before the strip is bound to it on the next line, so the
		// strip has pages and titles to draw.
		pager.setAdapter(new ArticlePagerAdapter(getSupportFragmentManager()));
		tabs.setViewPager(pager);
	}

	static class ArticlePagerAdapter extends FragmentPagerAdapter {

		/**
		 * Array index equals page position, so reordering this array swaps titles without swapping
		 * the lists shown.
		 */
		private static final int[] TITLES = { R.string.article_tab_week, R.string.article_tab_medicine };

		public ArticlePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Position 0 gives the first tab's list and 1 the second's; the position itself is the
			// category value.
			return ArticleListFragment.newInstance(position);
		}

		@Override
		public int getCount() {
			return TITLES.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return AppContext.appContext().getString(TITLES[position]);
		}
	}
}
