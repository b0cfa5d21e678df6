/*
 * Checks the health encyclopedia screens against the test server. It covers the three-tab category
 * pager with its vaccine, assay and first-aid lists, the vaccine detail reached by a row click,
 * and VaccineDetailTask.parse on hand-built JSON. setUp starts the server before every test. The
 * helper list finds a tab's ListView by its pager fragment tag, and name renders one row to read
 * its text.
 */
package zj.health.patient.activitys.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.cd.junqun.patient.R;

import hospital.server.TestServer;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.activitys.healthpedia.vaccine.VaccineDetailActivity;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineDetailTask;
import zj.health.patient.model.DetailModel;

@RunWith(RobolectricTestRunner.class)
public class HealthTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void threeTabsListVaccinesAssaysAndFirstAid() throws Exception {
        HealthCategoryActivity activity = Robolectric.setupActivity(HealthCategoryActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("First aid", pager.getAdapter().getPageTitle(2));
        // Selecting the last tab makes the pager create its fragment, so list(activity, 2) can
        // find it.
        pager.setCurrentItem(2);
        TestServer.await();

        assertEquals("Hepatitis B vaccine", name(list(activity, 0), 0));
        assertEquals(10, list(activity, 0).getAdapter().getCount());
        assertEquals("Complete blood count", name(list(activity, 1), 0));
        assertEquals("Nosebleeds", name(list(activity, 2), 1));
    }

    @Test
    public void aVaccineRowOpensItsLabelAndValueRows() throws Exception {
        HealthCategoryActivity activity = Robolectric.setupActivity(HealthCategoryActivity.class);
        TestServer.await();
        ListView vaccines = list(activity, 0);
        // Row 1 of the vaccine list is BCG vaccine, which is passed to the detail as the name
        // extra.
        shadowOf(vaccines).performItemClick(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VaccineDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("BCG vaccine", intent.getStringExtra("name"));

        VaccineDetailActivity detail = Robolectric.buildActivity(VaccineDetailActivity.class, intent).setup().get();
        TestServer.await();
        assertEquals("BCG vaccine", ((TextView) detail.findViewById(R.id.header_title)).getText().toString());
        ListFragment fragment = (ListFragment) detail.getSupportFragmentManager().findFragmentById(R.id.health_detail_container);
        ListAdapter rows = fragment.getListAdapter();
        // Of the 16 detail rows, position 4 is the label Prevents with view type 0, and position 5
        // is its value Tuberculosis with type 1.
        assertEquals(16, rows.getCount());
        assertEquals("Prevents", name(fragment.getListView(), 4));
        assertEquals("Tuberculosis", name(fragment.getListView(), 5));
        assertEquals(0, rows.getItemViewType(4));
        assertEquals(1, rows.getItemViewType(5));
    }

    @Test
    public void vaccineDetailParseGivesEmptyValuesForMissingKeysAndNoRowsWithoutActivity() throws Exception {
        JSONObject data = new JSONObject().put("bacterin", new JSONObject().put("name", "BCG vaccine"));
        VaccineDetailActivity activity = Robolectric.buildActivity(VaccineDetailActivity.class).get();
        // parse yields 16 rows here even though bacterin holds only a name. Row 0 is the label
        // Vaccine and row 1 is the name. A value row with no key behind it, such as row 15, gets
        // empty text and type 1.
        ArrayList<DetailModel> rows = new VaccineDetailTask(activity, null).parse(data);
        assertEquals(16, rows.size());
        assertEquals("Vaccine", rows.get(0).text);
        assertEquals("BCG vaccine", rows.get(1).text);
        assertEquals("", rows.get(15).text);
        assertEquals(1, rows.get(15).type);

        // With a null activity, parse returns an empty list instead of rows.
        assertTrue(new VaccineDetailTask(null, null).parse(data).isEmpty());
    }

    /**
     * Finds a tab's ListFragment by the tag android:switcher:<pager id>:<tab>. If the pager has
     * not created that tab yet, the lookup is null and getListView throws a NullPointerException.
     */
    private static ListView list(HealthCategoryActivity activity, int tab) {
        return ((ListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab)).getListView();
    }

    private static String name(ListView list, int position) {
        // Renders the row with no recycled view, so rows that are not laid out on screen can still
        // be read. The row's root view must be a TextView.
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }
}
