package zj.health.patient.activitys.healthpedia;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.PagerSlidingTabStrip;

public class HealthCategoryActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HealthCategoryActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.tabs);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.tabs + "' for field '" + "tabs" + "' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.tabs = (PagerSlidingTabStrip) view;
        view = finder.findById(source, R.id.pager);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.pager + "' for field '" + "pager" + "' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.pager = (ViewPager) view;
    }

    public static void reset(HealthCategoryActivity target) {
        target.tabs = null;
        target.pager = null;
    }
}
