/*
 * Exercises the report screens under Robolectric against the shared stub server. The search pager
 * builds the intent for the list screen, the list loads a patient's exam or lab reports, and a
 * click on a row opens the matching detail screen. Each screen is built from the intent the
 * previous one started. TestServer.await() runs after every setup or click that sends a request,
 * so the adapters are filled before their counts are read. The expected rows, such as three exam
 * reports for patient 100001 and none for 100003, come from the stub's data file.
 */
package com.lanrelor.basichosptial.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.basichosptial.adapter.ListJYItemAdapter;
import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.LinearListView;

import hospital.server.TestServer;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Before
    public void setUp() throws Exception {
        // The stub server is static in TestServer, so only the first call in a run starts it;
        // later calls return the same instance.
        TestServer.start();
    }

    @Test
    public void searchTabsNeedAPatientIdAndOpenTheListOfTheirType() throws Exception {
        ReportSearchActivity activity = Robolectric.setupActivity(ReportSearchActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals("Exams", pager.getAdapter().getPageTitle(0));
        assertEquals("Lab tests", pager.getAdapter().getPageTitle(1));

        // Tab 0 holds the exam search; submitting it with an empty patient ID is refused on the
        // device with a toast and starts nothing.
        View exams = tab(activity, 0);
        exams.findViewById(R.id.report_search_submit).performClick();
        assertEquals("Please enter the patient ID", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) tab(activity, 1).findViewById(R.id.report_search_patient_id)).setText("100001");
        tab(activity, 1).findViewById(R.id.report_search_submit).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("type", -1));
        assertEquals("100001", intent.getStringExtra("patientId"));
    }

    @Test
    public void examListOpensTheExamDetailWithItsRows() throws Exception {
        // Type 0 lists exams; the list asks the server while it is set up, so await() must run
        // before the adapter is read.
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class, listIntent(0, "100001")).setup().get();
        TestServer.await();
        ListView view = (ListView) list.findViewById(android.R.id.list);
        assertEquals(3, view.getAdapter().getCount());
        assertEquals("Head CT", text(view.getAdapter().getView(0, null, view), R.id.value));

        // The row click starts the detail screen, and its intent carries the exam class and
        // patient ID that the detail sends in its own request.
        shadowOf(view).performItemClick(0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ReportJCDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("CT", intent.getStringExtra("exam_class"));
        assertEquals("100001", intent.getStringExtra("patientId"));

        ReportJCDetailActivity detail = Robolectric.buildActivity(ReportJCDetailActivity.class, intent).setup().get();
        TestServer.await();
        ListView rows = detail.listview;
        assertEquals(4, rows.getAdapter().getCount());
        // The impression sits at row 1, after row 0, and is inflated through the adapter with the
        // list as parent, as the list itself would do.
        View impression = rows.getAdapter().getView(1, null, rows);
        assertEquals("Impression", text(impression, R.id.key));
        assertEquals("No abnormality of the head seen on CT.", text(impression, R.id.value));
    }

    @Test
    public void labListOpensTheResultsAfterTheInfoRowsShownAtOnce() throws Exception {
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class, listIntent(1, "100001")).setup().get();
        TestServer.await();
        ListView view = (ListView) list.findViewById(android.R.id.list);
        assertEquals(2, view.getAdapter().getCount());
        assertEquals("Liver function", text(view.getAdapter().getView(1, null, view), R.id.key));
        // Position 1 is the liver function report; the intent it starts is reused unchanged to
        // build the lab detail.
        shadowOf(view).performItemClick(1);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ReportJYDetailActivity.class.getName(), intent.getComponent().getClassName());

        ReportJYDetailActivity detail;
        // The server answers no request while the test holds it.
        synchronized (TestServer.start()) {
            // While the server is held, the detail already shows its three info rows and keeps the
            // results section GONE, so those rows are filled without any reply.
            detail = Robolectric.buildActivity(ReportJYDetailActivity.class, intent).setup().get();
            LinearListView info = detail.infoItem;
            assertEquals(3, info.getChildCount());
            assertEquals("Serum", text(info.getChildAt(0), R.id.value));
            assertEquals("2014-05-05 09:10", text(info.getChildAt(2), R.id.value));
            assertEquals(View.GONE, detail.findViewById(R.id.report_jy_content).getVisibility());
        }

        // Leaving the block frees the server; await() then lets the results arrive, and the
        // section turns VISIBLE.
        TestServer.await();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.report_jy_content).getVisibility());
        View ast = detail.listItem.getChildAt(1);
        assertEquals("AST", text(ast, R.id.report_jy_item_name));
        assertEquals("52", text(ast, R.id.report_jy_item_result));
        assertEquals("Reference: 0-40", text(ast, R.id.report_jy_item_reference));
        assertEquals("Units: U/L", text(ast, R.id.report_jy_item_units));

        // recreate() tears the list down and builds it again; after the reload it must still hold
        // exactly two rows, none lost and none doubled.
        list = Robolectric.buildActivity(ReportListActivity.class, listIntent(1, "100001")).setup().recreate().get();
        TestServer.await();
        assertEquals(2, ((ListView) list.findViewById(android.R.id.list)).getAdapter().getCount());
    }

    @Test
    public void aPatientWithoutReportsSeesTheEmptyText() throws Exception {
        // Patient 100003 has no reports, so the list's empty view must be shown with the
        // exam-specific text.
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class, listIntent(0, "100003")).setup().get();
        TestServer.await();
        TextView empty = (TextView) list.findViewById(android.R.id.empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No exam reports for this patient", empty.getText().toString());
    }

    @Test
    public void labItemsAreMarkedHighLowOrNotAtAll() throws Exception {
        ArrayList<JYItemModel> items = new ArrayList<JYItemModel>();
        for (String indicator : new String[]{"H", "L", "N"}) {
            // Each item is built from JSON that holds only the indicator, which is all the adapter
            // needs to pick the status icon.
            items.add(new JYItemModel(new JSONObject().put("abnormal_indicator", indicator)));
        }
        ListJYItemAdapter adapter = new ListJYItemAdapter(RuntimeEnvironment.getApplication(), items);
        assertEquals(R.drawable.ico_report_height, mark(adapter, 0));
        assertEquals(R.drawable.ico_report_lower, mark(adapter, 1));
        // "N" sets no drawable, so the status view's drawable is null rather than a third icon.
        assertNull(((ImageView) adapter.getView(2, null, null).findViewById(R.id.report_jy_item_status)).getDrawable());
    }

    /**
     * Builds the same intent the search screen starts, so list tests can skip the search step;
     * type 0 means exams and 1 means lab tests.
     */
    private static Intent listIntent(int type, String patientId) {
        return new Intent(RuntimeEnvironment.getApplication(), ReportListActivity.class)
                .putExtra("type", type).putExtra("patientId", patientId);
    }

    private static View tab(ReportSearchActivity activity, int type) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // so the position picks the page; the fragment must already exist, or f is null and
        // getView() throws.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + type);
        return f.getView();
    }

    private static int mark(ListJYItemAdapter adapter, int position) {
        ImageView status = (ImageView) adapter.getView(position, null, null).findViewById(R.id.report_jy_item_status);
        // Robolectric's drawable shadow reports the resource a drawable was loaded from, so icons
        // are compared by resource ID.
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
