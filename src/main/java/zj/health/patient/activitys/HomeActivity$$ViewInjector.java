/*
 * Wires HomeActivity to its layout. For each required id it looks the view up through the finder
 * in source and throws an IllegalStateException naming the field or method if the view is absent.
 * It then stores the view in the matching field, attaches a click listener that forwards to the
 * matching activity method, or does both. Six views are kept in fields and ten get listeners, with
 * home_login doing both; reset nulls the six fields again.
 */
package zj.health.patient.activitys;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

public class HomeActivity$$ViewInjector {
    /**
     * Lookups run in a fixed order and stop at the first missing view, so fields assigned before
     * that point stay set while later ones keep their previous values.
     */
    public static void inject(ButterKnife.Finder finder, final HomeActivity target, Object source) {
        View view;
        // Each lookup reuses the single local view, so the value checked and cast is always the
        // one from the lookup just above.
        view = finder.findById(source, R.id.pager);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296272' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast throws ClassCastException if the layout puts a different view type under this
        // id.
        target.pager = (AutoLoopViewPager) view;
        // The order of lookups only decides which exception is thrown first when several ids are
        // missing.
        view = finder.findById(source, R.id.home_header_dot_3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296361' for field 'dot3' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dot3 = (ImageView) view;
        view = finder.findById(source, R.id.home_header_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296358' for field 'note' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.note = (TextView) view;
        view = finder.findById(source, R.id.home_login);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296342' for field 'home' and method 'info' was not found. If this view is optional add '@Optional' annotation.");
        }
        // home is the only view that is both kept in a field and given a listener; its clicks call
        // info().
        target.home = (ImageButton) view;
        // Listeners capture the final target, so each click calls that activity instance even
        // after reset has cleared its fields.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        target.info();
                    }
                });
        view = finder.findById(source, R.id.home_header_dot_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296359' for field 'dot1' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dot1 = (ImageView) view;
        view = finder.findById(source, R.id.home_header_dot_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296360' for field 'dot2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dot2 = (ImageView) view;
        // The eight menu items are not kept in fields and only forward clicks: item 1 to register,
        // 2 to report, 3 to selftest, 4 to askonline, 5 to depart, 6 to navigation, 7 to article
        // and 8 to healthPedia.
        view = finder.findById(source, R.id.home_item_3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296364' for method 'selftest' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        // selftest and more receive the clicked view; the other handlers take no
                        // argument.
                        target.selftest(view);
                    }
                });
        view = finder.findById(source, R.id.home_more);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296343' for method 'more' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        target.more(view);
                    }
                });
        view = finder.findById(source, R.id.home_item_4);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296366' for method 'askonline' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        target.askonline();
                    }
                });
        view = finder.findById(source, R.id.home_item_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296363' for method 'report' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        target.report();
                    }
                });
        view = finder.findById(source, R.id.home_item_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296362' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        target.register();
                    }
                });
        view = finder.findById(source, R.id.home_item_7);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296369' for method 'article' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        target.article();
                    }
                });
        view = finder.findById(source, R.id.home_item_5);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296367' for method 'depart' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        target.depart();
                    }
                });
        view = finder.findById(source, R.id.home_item_6);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296368' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        target.navigation();
                    }
                });
        // This is the last binding, so returning from inject means all fifteen ids were found and
        // every field and listener is in place.
        view = finder.findById(source, R.id.home_item_8);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296370' for method 'healthPedia' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        target.healthPedia();
                    }
                });
    }

    /**
     * Only the six view fields are cleared; the click listeners set in inject remain on their
     * views.
     */
    public static void reset(HomeActivity target) {
        target.pager = null;
        target.dot3 = null;
        target.note = null;
        target.home = null;
        target.dot1 = null;
        target.dot2 = null;
    }
}
