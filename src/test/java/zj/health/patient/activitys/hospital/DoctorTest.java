/*
 * Drives the hospital department and doctor screens against the test server. It covers the
 * grouped, filterable department list, the class list and its keyword search, the paged doctor
 * list, the doctor detail with its network photo, and the behaviour when the server is down.
 * server() starts TestServer before each test. Each test then builds an activity, calls
 * TestServer.await() and reads its views through helpers. These helpers find the ItemListFragment
 * in list_container, render rows and headers straight from the adapter, or force a layout.
 * settle() waits out local filtering before counts are read.
 */
package zj.health.patient.activitys.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.httpclient.adapter.AppHttpRequest;

import hospital.server.StubServer;
import hospital.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.activitys.hospital.doctor.DepartListStackActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorListActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity;
import zj.health.patient.ui.ItemListFragment;

@RunWith(RobolectricTestRunner.class)
public class DoctorTest {

    @Before
    public void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void departmentsAreGroupedSearchedAndOpenTheirDoctors() throws Exception {
        DepartListStackActivity a = Robolectric.setupActivity(DepartListStackActivity.class);
        TestServer.await();
        StickyListHeadersListView list = (StickyListHeadersListView) a.findViewById(R.id.list_view);
        assertEquals(10, list.getAdapter().getCount());
        // The sticky-header adapter puts row 0 under Internal medicine and row 3 under Surgery.
        assertEquals("Internal medicine", header(list, 0));
        assertEquals("Surgery", header(list, 3));

        ((EditText) a.findViewById(R.id.search_edit)).setText("ORTHO");
        settle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Surgery", header(list, 0));
        // The click goes to the wrapped ListView, whose position 0 is the filtered row. The click
        // must pass that row's id 202 and its name.
        list.getWrappedList().performItemClick(null, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DoctorListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("class_id"));
        assertEquals("Department of Orthopedics", next.getStringExtra("class_name"));
        ((EditText) a.findViewById(R.id.search_edit)).setText("");
        settle();
        assertEquals(10, list.getAdapter().getCount());
    }

    @Test
    public void withoutTheServerTheRequestEndsWithATipAndTheLoadingViewGoes() throws Exception {
        // Stops the server before the activity exists, so its first request fails. The finally
        // block restarts the server on TestServer.PORT, so later tests in the run still have a
        // server.
        StubServer server = TestServer.start();
        server.stop();
        try {
            DepartListStackActivity a = Robolectric.setupActivity(DepartListStackActivity.class);
            TestServer.await();
            // A failed request must show the net_error toast and hide register_doctor_loading.
            assertEquals(a.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, a.findViewById(R.id.register_doctor_loading).getVisibility());
        } finally {
            server.start(TestServer.PORT);
        }
    }

    @Test
    public void aDepartmentsDoctorOpensTheDetail() throws Exception {
        // doctors builds the intent with a department class_id. Department 102 has three doctors,
        // and a click on row 1, Gao Fang, passes id 1014 and the name as class_name.
        DoctorListActivity a = Robolectric.buildActivity(DoctorListActivity.class, doctors("102")).setup().get();
        TestServer.await();
        ListView list = listOf(a);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Gao Fang", ((TextView) row(list, 1).findViewById(R.id.doctor_name)).getText().toString());

        list.performItemClick(null, 1, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1014", next.getStringExtra("class_id"));
        assertEquals("Gao Fang", next.getStringExtra("class_name"));
    }

    @Test
    public void theDoctorListAsksTheNextPageOnlyWhileTheServerHasMore() throws Exception {
        DoctorListActivity a = Robolectric.buildActivity(DoctorListActivity.class, doctors("101")).setup().get();
        TestServer.await();
        ListView list = listOf(a);
        // Department 101 returns a full first page of ten rows, and scrolling to the end fetches
        // two more for twelve. A second scroll to the end sends no request, since
        // AppHttpRequest.running() stays 0, and the count stays twelve.
        assertEquals(10, list.getAdapter().getCount());

        scrollToEnd(list);
        TestServer.await();
        assertEquals(12, list.getAdapter().getCount());

        scrollToEnd(list);
        assertEquals(0, AppHttpRequest.running());
        assertEquals(12, list.getAdapter().getCount());
    }

    @Test
    public void aDoctorsDetailShowsTheDoctorAndItsPhoto() throws Exception {
        Intent intent = new Intent().putExtra("class_id", "1001").putExtra("class_name", "Zhang Wei");
        DoctorDetailActivity a = Robolectric.buildActivity(DoctorDetailActivity.class, intent).setup().get();
        TestServer.await();
        assertEquals("Zhang Wei", text(a.findViewById(R.id.header_title)));
        assertEquals("Zhang Wei", text(a.findViewById(R.id.doctor_detail_name)));
        assertEquals("Chief Physician", text(a.findViewById(R.id.doctor_detail_position)));
        assertTrue(text(a.findViewById(R.id.doctor_detail_summary)).contains("hypertension"));
        assertEquals("30 years in practice", text(a.findViewById(R.id.doctor_detail_work_age)));
        assertTrue(text(a.findViewById(R.id.doctor_detail_mastery)).contains("pacemaker"));
        NetworkedCacheableImageView photo = (NetworkedCacheableImageView) a.findViewById(R.id.doctor_detail_photo);
        // The placeholder shows until the photo has come from the server.
        for (int i = 0; i < 500 && !(photo.getDrawable() instanceof CacheableBitmapDrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(photo.getDrawable() instanceof CacheableBitmapDrawable);
        assertEquals(View.VISIBLE, a.findViewById(R.id.doctor_detail_scroll).getVisibility());
    }

    @Test
    public void departmentClassesOpenDoctorsAndTheSearchTakesAKeyword() throws Exception {
        DepartmentListActivity a = Robolectric.setupActivity(DepartmentListActivity.class);
        TestServer.await();
        ListView list = listOf(a);
        assertEquals(10, list.getAdapter().getCount());
        // Row 2 of the class list opens DoctorListActivity for class 103.
        list.performItemClick(null, 2, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DoctorListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("103", next.getStringExtra("class_id"));
        assertEquals("Department of Respiratory Medicine", next.getStringExtra("class_name"));

        // With the search box empty, the button only shows doctor_search_tip and starts nothing.
        // After typing wang, it starts DoctorSearchActivity with wang as the keyword extra.
        a.findViewById(R.id.search_button).performClick();
        assertEquals(a.getString(R.string.doctor_search_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        ((EditText) a.findViewById(R.id.search_edit)).setText("wang");
        a.findViewById(R.id.search_button).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(DoctorSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wang", next.getStringExtra("keyword"));
    }

    @Test
    public void theDoctorSearchFindsByNameAndSearchesAgainInPlace() throws Exception {
        DoctorSearchActivity a = Robolectric.buildActivity(DoctorSearchActivity.class,
                new Intent().putExtra("keyword", "WANG")).setup().get();
        TestServer.await();
        ListView list = listOf(a);
        // The keyword WANG gives exactly one result, and clicking it opens DoctorDetailActivity
        // with class_id 1002.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("class_id"));

        ((EditText) a.findViewById(R.id.search_edit)).setText("nobody");
        a.findViewById(R.id.search_button).performClick();
        TestServer.await();
        assertEquals(0, list.getAdapter().getCount());
        TextView empty = (TextView) a.findViewById(android.R.id.empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(a.getString(R.string.doctor_search_nodata), empty.getText().toString());

        // The same empty search must also work on the rebuilt screen's own list after recreate().
        a = Robolectric.buildActivity(DoctorSearchActivity.class, new Intent().putExtra("keyword", "WANG")).setup().recreate().get();
        ((EditText) a.findViewById(R.id.search_edit)).setText("nobody");
        a.findViewById(R.id.search_button).performClick();
        TestServer.await();
        assertEquals(0, listOf(a).getAdapter().getCount());
    }

    private static Intent doctors(String deptId) {
        return new Intent().putExtra("class_id", deptId).putExtra("class_name", "Department");
    }

    private static ListView listOf(android.support.v4.app.FragmentActivity a) {
        // Each list screen hosts an ItemListFragment in list_container, and the ListView is taken
        // from that fragment.
        return ((ItemListFragment<?, ?>) a.getSupportFragmentManager().findFragmentById(R.id.list_container)).getListView();
    }

    private static View row(ListView list, int position) {
        // Renders a row without a recycled view, so rows that are off screen can still be read.
        return list.getAdapter().getView(position, null, list);
    }

    static String header(StickyListHeadersListView list, int position) {
        // Renders the sticky header that belongs to the row at position, and reads its text.
        return text(list.getAdapter().getHeaderView(position, null, list));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Scrolls the list to its last row and lays it out, as a user's fling to the end does. */
    private static void scrollToEnd(ListView list) {
        // Measuring at an exact 480 by 800 and then calling layout after setSelection makes the
        // list place its rows at the end, as a real layout pass would.
        list.setSelection(list.getAdapter().getCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    /** Lets the filter's worker thread publish its results on the main looper. */
    static void settle() throws InterruptedException {
        // Forty rounds of a 10 ms sleep followed by a main-looper idle make the wait about 400 ms
        // in total.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
