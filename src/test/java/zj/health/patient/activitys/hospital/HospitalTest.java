/*
 * Robolectric tests that drive the hospital screens on the JVM: the guide web page, the hospital
 * detail, its location, the surroundings list and the floor guide. Tests that need server data
 * call TestServer.start() before building the activity. They assert on loaded content only after
 * TestServer.await(). The location() intent feeds the location and surroundings screens the same
 * hospital that the detail test expects. header and settle are shared with DoctorTest.
 */
package zj.health.patient.activitys.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.activitys.hospital.DoctorTest.header;
import static zj.health.patient.activitys.hospital.DoctorTest.settle;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.basichosptial.floor.FloorAllListStackActivity;
import com.lanrelor.cd.junqun.patient.R;

import hospital.server.StubServer;
import hospital.server.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity;
import zj.health.patient.model.HospitalLocationModel;

/**
 * shadowOf exposes state that Robolectric records, such as the WebView's last loaded URL and the
 * intents an activity has started.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalTest {

    @Test
    public void theGuidePageLoadsItsUrlAndHidesTheLoadingViewWhenComplete() {
        // setupActivity runs create, start and resume, so the URL is already loaded when the first
        // assertion runs.
        HospitalWebDetailActivity a = Robolectric.setupActivity(HospitalWebDetailActivity.class);
        WebView web = (WebView) a.findViewById(R.id.hospital_web);
        assertEquals(a.getString(R.string.hospital_guide_url), shadowOf(web).getLastLoadedUrl());
        // Before any progress is reported, the loading view is shown and the WebView stays hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.hospital_web_loading).getVisibility());
        assertEquals(View.GONE, web.getVisibility());

        // Reports full progress through the chrome client the activity installed; the assertions
        // after it show that 100 swaps the two views.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, a.findViewById(R.id.hospital_web_loading).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());

        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own intent only.
        a.findViewById(R.id.hospital_web_detail).performClick();
        assertEquals(HospitalDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.hospital_web_floor).performClick();
        assertEquals(FloorAllListStackActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.hospital_web_depart).performClick();
        assertEquals(DepartmentListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDetailShowsTheHospitalAndItsButtonsWorkOnlyOnceLoaded() throws Exception {
        // start() returns the server object, so this test can lock it; the other tests ignore the
        // return value.
        StubServer server = TestServer.start();
        HospitalDetailActivity a;
        // The server answers one request at a time: holding it keeps the detail from loading.
        synchronized (server) {
            a = Robolectric.setupActivity(HospitalDetailActivity.class);
            a.findViewById(R.id.hospital_detail_navigation).performClick();
            a.findViewById(R.id.hospital_detail_navigation_perihery).performClick();
            // null here shows that neither button started anything while the detail had not
            // arrived.
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        // The lock was released when the block above ended, so the detail can now load; the fields
        // below come from that answer.
        TestServer.await();
        assertEquals("People's Hospital", text(a, R.id.hospital_detail_name));
        assertTrue(text(a, R.id.hospital_detail_traffic).startsWith("Metro line 4"));
        assertEquals("028-87393999", text(a, R.id.hospital_detail_phone));
        assertTrue(text(a, R.id.hospital_detail_descrip).startsWith("People's Hospital is a general hospital"));

        a.findViewById(R.id.hospital_detail_navigation).performClick();
        // Once loaded, navigation passes the hospital on as a parcelable under the key "model".
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HospitalLocationActivity.class.getName(), next.getComponent().getClassName());
        HospitalLocationModel model = next.getParcelableExtra("model");
        assertEquals("People's Hospital", model.name);
        assertEquals("Chengdu", model.city);
        // Doubles are compared with a 1e-9 tolerance rather than for exact equality.
        assertEquals(30.657, model.latitude, 1e-9);
        a.findViewById(R.id.hospital_detail_navigation_perihery).performClick();
        next = shadowOf(a).getNextStartedActivity();
        // The surroundings button sends the same model; only its longitude is checked here.
        assertEquals(HospitalperiheryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(104.066, ((HospitalLocationModel) next.getParcelableExtra("model")).longitude, 1e-9);
    }

    @Test
    public void theLocationShowsThePointAndOpensItInAMap() {
        // buildActivity with the location() intent lets the activity read "model" when it is
        // created.
        HospitalLocationActivity a = Robolectric.buildActivity(HospitalLocationActivity.class, location()).setup().get();
        assertEquals("People's Hospital", text(a, R.id.hospital_location_name));
        assertEquals("Chengdu", text(a, R.id.hospital_location_city));
        // The coordinates are shown with four decimals, so 30.657 is displayed as "30.6570".
        assertEquals("Latitude 30.6570, longitude 104.0660", text(a, R.id.hospital_location_coordinate));

        a.findViewById(R.id.hospital_location_map).performClick();
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The geo URI uses the plain doubles 30.657 and 104.066, and the name with its space
        // encoded as %20.
        assertEquals("geo:30.657,104.066?q=30.657,104.066(People's%20Hospital)", map.getData().toString());
    }

    @Test
    public void theSurroundingsListTheNearPlacesNearestFirst() throws Exception {
        TestServer.start();
        HospitalperiheryActivity a = Robolectric.buildActivity(HospitalperiheryActivity.class, location()).setup().get();
        TestServer.await();
        ListView list = (ListView) a.findViewById(R.id.hospital_perihery_list);
        assertEquals(6, list.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, so a row can be read without
        // laying out the list.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Kangjian Pharmacy", ((TextView) first.findViewById(R.id.hospital_perihery_name)).getText().toString());
        // The first row is 95 m away and the last (index 5) is 1135 m; only these two ends of the
        // nearest-first order are checked.
        assertEquals("95 m", ((TextView) first.findViewById(R.id.hospital_perihery_distance)).getText().toString());
        View last = list.getAdapter().getView(5, null, list);
        assertEquals("1135 m", ((TextView) last.findViewById(R.id.hospital_perihery_distance)).getText().toString());
        // While rows exist, the empty view stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.hospital_perihery_empty).getVisibility());
    }

    @Test
    public void theFloorGuideGroupsByBuildingAndFiltersByFaculty() throws Exception {
        TestServer.start();
        FloorAllListStackActivity a = Robolectric.setupActivity(FloorAllListStackActivity.class);
        TestServer.await();
        StickyListHeadersListView list = (StickyListHeadersListView) a.findViewById(R.id.list_view);
        // Unfiltered, the guide has 13 rows, and the first row's header is the outpatient
        // building.
        assertEquals(13, list.getAdapter().getCount());
        assertEquals("Outpatient Building", header(list, 0));

        ((EditText) a.findViewById(R.id.search_edit)).setText("WARD");
        // settle() runs after each change to the text and before the adapter is counted.
        settle();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Inpatient Building", header(list, 0));
        assertEquals("6F  Cardiology ward", ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.list_item_single_key_text)).getText().toString());

        ((EditText) a.findViewById(R.id.search_edit)).setText("8F");
        settle();
        // "8F" matches no row, so the empty view appears with the floor_no_data text.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.emptyview).getVisibility());
        assertEquals(a.getString(R.string.floor_no_data), text(a, R.id.emptyview));
    }

    /**
     * These values match the detail answer, and the apostrophe in the name is carried through to
     * the geo URI.
     */
    private static Intent location() {
        HospitalLocationModel model = new HospitalLocationModel();
        model.name = "People's Hospital";
        model.city = "Chengdu";
        model.latitude = 30.657;
        model.longitude = 104.066;
        return new Intent().putExtra("model", model);
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
