/*
 * Robolectric tests for the outpatient booking flow, run against a stub server started fresh for
 * each test. Screen tests start an activity, block on TestServer.await() until the server has
 * answered, then read views and take the next started intent from the activity's shadow to check
 * which screen opens and with which extras. The remaining tests build adapters and parse tasks
 * directly, with a bare Activity as context. The idle and filter helpers pump the main looper for
 * work that completes on it asynchronously. Login state lives in static AppContext fields, which
 * setUp resets.
 */
package com.lanrelor.basichosptial.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDoctorAdapter;
import com.lanrelor.basichosptial.adapter.ListItemRegisterOutpatientStackAdapter;
import com.lanrelor.basichosptial.call.CallNumberListActivity;
import com.lanrelor.basichosptial.model.ListItemDoctorSchedulingModel;
import com.lanrelor.basichosptial.model.ListItemOutpatientTimeModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDoctor;
import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.model.ListItemSchedulesStackModel;
import com.lanrelor.basichosptial.register.task.ListRegisterOutpatientStackTask;
import com.lanrelor.basichosptial.register.task.ListRegisterSchedulesTask;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.cd.junqun.patient.R;
import com.squareup.otto.Subscribe;
import com.yaming.widget.LinearListView;
import com.yaming.widget.treeview.TreeView;

import hospital.server.StubServer;
import hospital.server.TestServer;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Fresh per test; tests put users into it and read its bookings to check what a submit sent.
     */
    private StubServer server;

    /**
     * AppContext fields are static and would otherwise carry over between tests, so each test
     * starts logged out with no session.
     */
    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        AppContext.isLogin = false;
        AppContext.session = null;
    }

    /**
     * Also checks the order of the gates on the first booking button: login first, then a full
     * profile, then the department list.
     */
    @Test
    public void noteOpensItsMoreTextAndBookingNeedsLoginAndAFullProfile() {
        RegisterNoteActivity note = Robolectric.setupActivity(RegisterNoteActivity.class);
        View more = note.findViewById(R.id.register_note_more);
        // The open button toggles the extra text: visible after one click, gone after the second.
        note.findViewById(R.id.register_note_open).performClick();
        assertEquals(View.VISIBLE, more.getVisibility());
        note.findViewById(R.id.register_note_open).performClick();
        assertEquals(View.GONE, more.getVisibility());

        // Logged out, booking leads to the login screen.
        assertNext(note, R.id.register_note_submit_1, LoginActivity.class);
        AppContext.isLogin = true;
        // Logged in but without a stored real name and id card, it leads to the profile screen
        // with from set to 1; getIntExtra's default of 0 would fail the check if the extra were
        // missing.
        assertEquals(1, assertNext(note, R.id.register_note_submit_1, UpdateUserInfoActivity.class).getIntExtra("from", 0));
        // Storing both values completes the profile, so the same button now reaches the department
        // list.
        AppConfig.getInstance(note).storeEncrypt("real_name", "Sun Li");
        AppConfig.getInstance(note).storeEncrypt("id_card", "110105194912310029");
        assertNext(note, R.id.register_note_submit_1, RegisterDepartListActivity.class);
        // The second button opens the call-number board.
        assertNext(note, R.id.register_note_submit_2, CallNumberListActivity.class);
    }

    @Test
    public void departmentListFiltersByNameAndOpensTheSchedule() throws Exception {
        RegisterDepartListActivity activity;
        EditText search;
        synchronized (server) { // the server answers only once the name is typed
            activity = Robolectric.setupActivity(RegisterDepartListActivity.class);
            search = (EditText) activity.findViewById(R.id.search_edit);
            search.setText("zzz");
        }
        TestServer.await();
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        // Even though the text was typed before the reply came, all 6 rows are listed; the same
        // text is typed again below, and only then does the list empty.
        assertEquals(6, list.getAdapter().getCount());
        search.setText("zzz");
        // Filtering completes asynchronously, so this polls up to 400 times, about 2 s of sleeps,
        // until the count reaches 0. On timeout the loop ends quietly and the assertions below
        // fail.
        for (int i = 0; i < 400 && list.getAdapter().getCount() != 0; i++) {
            idle();
        }
        // With no match the empty view is shown with the no_data text.
        assertEquals(activity.getString(R.string.no_data), text(activity, android.R.id.empty));
        assertEquals(View.VISIBLE, activity.findViewById(android.R.id.empty).getVisibility());
        // GER matches the single department whose name holds it in another case, so the filter
        // matches any part of the name regardless of case.
        search.setText("GER");
        for (int i = 0; i < 400 && list.getAdapter().getCount() != 1; i++) {
            idle();
        }
        // Taps that one row; the schedule screen receives its code and name as extras.
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterOutpatientListStackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0102", next.getStringExtra("dept_code"));
        assertEquals("Surgery", next.getStringExtra("dept_name"));
    }

    /**
     * The schedule is a sticky-header list with one header per day; rows under the same header
     * share a header id.
     */
    @Test
    public void scheduleShowsDaysAndStatusesAndOpensTheTimeSlots() throws Exception {
        Intent start = new Intent().putExtra("dept_code", "0101").putExtra("dept_name", "Internal Medicine");
        RegisterOutpatientListStackActivity activity = Robolectric.buildActivity(RegisterOutpatientListStackActivity.class, start).setup().get();
        TestServer.await();
        StickyListHeadersListView tree = (StickyListHeadersListView) activity.findViewById(R.id.list_view);
        ListItemRegisterOutpatientStackAdapter adapter = (ListItemRegisterOutpatientStackAdapter) tree.getAdapter();
        assertEquals(9, adapter.getCount());
        ListItemSchedulesStackModel first = adapter.getItem(0);
        // The header text is the row's date and weekday joined by a space; rows 0 and 2 share a
        // header id, so they fall on the same day.
        assertEquals(first.clinic_date + " " + first.week, text(adapter.getHeaderView(0, null, tree), R.id.sticky_header));
        assertEquals(adapter.getHeaderId(0), adapter.getHeaderId(2));
        assertEquals("Li Na", adapter.getItem(1).doct_name);
        // Row 1 is a full slot: it cannot be tapped and its status reads Full in red.
        assertFalse(adapter.isEnabled(1));
        TextView status = (TextView) adapter.getView(1, null, tree).findViewById(R.id.register_schedule_number);
        assertEquals("Full", status.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.red), status.getCurrentTextColor());
        assertTrue(adapter.isEnabled(0));

        // Clicks go to the ListView wrapped inside the sticky list; tapping row 0 opens the time
        // slots with its plan id, doctor and fee.
        tree.getWrappedList().performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterOutpatientTimeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P001", next.getStringExtra("date_plan_id"));
        assertEquals("Zhang Wei", next.getStringExtra("doct_name"));
        assertEquals("20", next.getStringExtra("fee"));
    }

    /**
     * Starts the time-slot screen with the extras the schedule screen passes.
     */
    @Test
    public void timeSlotsDisableFullOnesAndOpenTheForm() throws Exception {
        Intent start = new Intent().putExtra("date_plan_id", "P001").putExtra("client_date", "2030-01-02")
                .putExtra("fee", "20").putExtra("doct_title", "Chief Physician").putExtra("doct_name", "Zhang Wei")
                .putExtra("dept_name", "Internal Medicine");
        RegisterOutpatientTimeActivity activity = Robolectric.buildActivity(RegisterOutpatientTimeActivity.class, start).setup().get();
        TestServer.await();
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        assertEquals(5, list.getAdapter().getCount());
        // Slot 0 is full and disabled; slot 1 shows start and end time joined by a spaced ~.
        assertFalse(list.getAdapter().isEnabled(0));
        assertEquals("08:30 ~ 09:00", text(list.getAdapter().getView(1, null, list), R.id.key));
        // Tapping slot 1 opens the form with the slot as a parcelable model and the visit date
        // passed on.
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterSubmitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P001-2", ((ListItemOutpatientTimeModel) next.getParcelableExtra("time_model")).time_plan_id);
        assertEquals("2030-01-02", next.getStringExtra("client_date"));
    }

    /**
     * Walks the form end to end: prefilled fields, validation toasts in order, a booking stored by
     * the server, a refused second booking, the leave confirmation, and the detail screen the
     * booking opens.
     */
    @Test
    public void submitChecksTheFormBooksTheSlotAndShowsTheBooking() throws Exception {
        // Registers a user with the server and logs in with a session for it, so the submit is
        // made as that user.
        server.users().put("13766667777", new JSONObject().put("phone", "13766667777").put("password", "123456"));
        AppContext.session = server.newSession("13766667777");
        AppContext.isLogin = true;
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        config.storeEncrypt("real_name", "Sun Li");
        // A three-character id card is neither 15 nor 18 characters, so the first submit is
        // expected to stop at the id-card check.
        config.storeEncrypt("id_card", "123");
        config.storeEncrypt("user_name", "13766667777");
        // Sex "1" ticks the user_update_sex radio button on the form.
        config.set("user_sex", "1");
        JSONObject slot = new JSONObject().put("time_plan_id", "P002-3").put("date_plan_id", "P002")
                .put("start_time", "09:00").put("end_time", "09:30").put("reg_flag", "1");
        Intent start = new Intent().putExtra("fee", "20").putExtra("doct_title", "Chief Physician")
                .putExtra("dept_name", "Internal Medicine").putExtra("client_date", "2030-01-03")
                .putExtra("doct_name", "Zhang Wei").putExtra("time_model", new ListItemOutpatientTimeModel(slot));
        RegisterSubmitActivity form = Robolectric.buildActivity(RegisterSubmitActivity.class, start).setup().get();
        assertEquals("Sun Li", text(form, R.id.register_submit_name));
        assertEquals("13766667777", text(form, R.id.register_submit_phone));
        assertTrue(((RadioButton) form.findViewById(R.id.user_update_sex)).isChecked());
        // The doctor line joins the visit date and the slot's start and end with a ~.
        assertEquals("2030-01-03 09:00~09:30", text(form, R.id.register_submit_doctor_date));

        // Each check blocks the submit with its own toast and starts no screen: first the id card,
        // then, once a card ending in X is entered, the 7-digit phone.
        assertToast(form, R.string.valid_idcard);
        ((EditText) form.findViewById(R.id.register_submit_card)).setText("11010519491231002X");
        ((EditText) form.findViewById(R.id.register_submit_phone)).setText("1376666");
        assertToast(form, R.string.valid_phone);
        ((EditText) form.findViewById(R.id.register_submit_phone)).setText("13766667777");
        // A valid form books the slot: the server's last booking names the user and the slot, and
        // the detail screen is opened.
        form.findViewById(R.id.submit).performClick();
        TestServer.await();
        JSONObject booking = server.bookings().getJSONObject(server.bookings().length() - 1);
        assertEquals("13766667777", booking.getString("user"));
        assertEquals("P002-3", booking.getString("time_plan_id"));
        Intent detail = shadowOf(form).getNextStartedActivity();
        assertEquals(RegisterDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Submitting the same slot again is refused; the toast shows the server's message text.
        form.findViewById(R.id.submit).performClick();
        TestServer.await();
        assertEquals("This time slot is full, please choose another one", ShadowToast.getTextOfLatestToast());
        // Back asks to leave; the positive button, once the looper has run, finishes the form.
        form.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(form.isFinishing());

        // The detail screen is built from the intent the form sent; it lists 8 key/value rows,
        // with the visit time in row 3 and the fee and its unit in row 7.
        RegisterDetailActivity done = Robolectric.buildActivity(RegisterDetailActivity.class, detail).setup().get();
        LinearListView rows = (LinearListView) done.findViewById(R.id.list_view);
        assertEquals(8, rows.getAdapter().getCount());
        assertEquals("Visit time", row(rows, 3, R.id.key));
        assertEquals("09:00~09:30", row(rows, 3, R.id.value));
        assertEquals("20 yuan", row(rows, 7, R.id.value));
        // recreate() rebuilds the activity as after a rotation, and the fee row must still show
        // the same text.
        RegisterDetailActivity turned = Robolectric.buildActivity(RegisterDetailActivity.class, detail).setup().recreate().get();
        assertEquals("20 yuan", row((LinearListView) turned.findViewById(R.id.list_view), 7, R.id.value));
        // Both the submit button and Back lead to the home screen, not back to the form.
        assertNext(done, R.id.submit, HomeActivity.class);
        done.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(HomeActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Older, non-stacked schedule screen: its title comes from the department name, and of its 9
     * rows row 1 is disabled and row 0 enabled.
     */
    @Test
    public void olderScheduleListDisablesRowsWithoutQueuesAndLeadsToTheTimeSlots() throws Exception {
        Intent start = new Intent().putExtra("dept_code", "0101").putExtra("dept_name", "Internal Medicine");
        RegisterOutpatientListActivity activity = Robolectric.buildActivity(RegisterOutpatientListActivity.class, start).setup().get();
        TestServer.await();
        assertEquals("Internal Medicine", text(activity, R.id.header_title));
        StickyListHeadersListView tree = (StickyListHeadersListView) activity.findViewById(R.id.list_view);
        BaseAdapter adapter = (BaseAdapter) tree.getAdapter();
        assertEquals(9, adapter.getCount());
        assertFalse(adapter.isEnabled(1));
        assertTrue(adapter.isEnabled(0));
        // Tapping row 0 passes its plan id and title, and sends the row's order_date as
        // client_date.
        tree.getWrappedList().performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterOutpatientTimeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P001", next.getStringExtra("date_plan_id"));
        assertEquals("Chief Physician", next.getStringExtra("doct_title"));
        assertEquals(((ListItemSchedulesModel) adapter.getItem(0)).order_date, next.getStringExtra("client_date"));
    }

    /**
     * The call board lists 6 entries; the first shows its department and room as the group and its
     * number prefixed with No.
     */
    @Test
    public void callNumberBoardShowsTheNumbersNowCalled() throws Exception {
        CallNumberListActivity activity = Robolectric.setupActivity(CallNumberListActivity.class);
        TestServer.await();
        ListView list = (ListView) activity.findViewById(R.id.list_view);
        assertEquals(6, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Internal Medicine, room 1", text(first, R.id.call_number_group));
        assertEquals("No. 12", text(first, R.id.call_number_no));
    }

    /**
     * A doctor with no schedules yet: tapping it posts an OnUpdateDoctorEvents on the bus carrying
     * the doctor's name and row position, and addChild answers it.
     */
    @Test
    public void doctorTreeAsksForTheSchedulesOfADoctorWithoutAndShowsThem() {
        Activity activity = activity();
        TreeView tree = new TreeView(activity);
        ListItemRegisterDoctorAdapter adapter = new ListItemRegisterDoctorAdapter(tree, activity);
        ListItemRegisterDoctor doctor = new ListItemRegisterDoctor();
        doctor.doctor_name = "Zhang Wei";
        adapter.setItems(new ArrayList<ListItemRegisterDoctor>(Arrays.asList(doctor)));
        tree.setAdapter(adapter);
        final ArrayList<Events.OnUpdateDoctorEvents> asked = new ArrayList<Events.OnUpdateDoctorEvents>();
        // Anonymous Otto subscriber; Otto finds @Subscribe methods on the registered object's
        // class, so every event of that type lands in asked.
        Object receiver = new Object() {
            @Subscribe
            public void update(Events.OnUpdateDoctorEvents event) {
                asked.add(event);
            }
        };
        BusProvider.getInstance().register(receiver);
        tree.performItemClick(null, 0, 0);
        assertEquals(1, asked.size());
        assertEquals("Zhang Wei", asked.get(0).doctor_name);

        ListItemDoctorSchedulingModel schedule = new ListItemDoctorSchedulingModel();
        schedule.clinic_date = "2030-01-02";
        // Adds the schedule as a child of the row the event names; the tree then has the parent
        // and one child row, the child showing its clinic date.
        adapter.addChild(asked.get(0).position, new ArrayList<ListItemDoctorSchedulingModel>(Arrays.asList(schedule)));
        assertEquals(2, tree.getAdapter().getCount());
        assertEquals("2030-01-02", text(tree.getAdapter().getView(1, null, tree), R.id.register_list_time));
        // Two more taps on the doctor, who now has a schedule, post no further event.
        tree.performItemClick(null, 0, 0);
        tree.performItemClick(null, 0, 0);
        // Unregistered so the receiver stops collecting events from the shared bus after this
        // test.
        BusProvider.getInstance().unregister(receiver);
        assertEquals(1, asked.size());
    }

    /**
     * With flags 1, 2 and 4 the rows' doctors cycle through the three names. LI is found at the
     * start of one name and the end of another, so 2 rows stay in their original order, and an
     * empty query brings all 3 back.
     */
    @Test
    public void stackFilterMatchesAnyPartOfTheDoctorsNameInAnyCaseAndEmptyRestoresAll() {
        ListItemRegisterOutpatientStackAdapter adapter = stackAdapter("1", "2", "4");
        filter(adapter.getFilter(), "LI");
        assertEquals(2, adapter.getCount());
        assertEquals("Li Na", adapter.getItem(0).doct_name);
        filter(adapter.getFilter(), "");
        assertEquals(3, adapter.getCount());
    }

    /**
     * Flags 1 to 7 sit on rows 0 to 6; only flags 1, 4 and 7, rows 0, 3 and 6, are enabled.
     */
    @Test
    public void stackRowsAreEnabledOnlyWithFlagOneFourOrSevenAlsoAfterFiltering() {
        ListItemRegisterOutpatientStackAdapter adapter = stackAdapter("1", "2", "3", "4", "5", "6", "7");
        for (int i = 0; i < 7; i++) {
            assertEquals(i == 0 || i == 3 || i == 6, adapter.isEnabled(i));
        }
        // li na keeps rows 1 and 4, with flags 2 and 5, so filtered position 0 is disabled
        // although unfiltered row 0 is enabled: isEnabled follows the filtered positions.
        filter(adapter.getFilter(), "li na");
        assertFalse(adapter.isEnabled(0));
    }

    /**
     * Two days with two and one doctors flatten into 3 rows. Each doctor gets its day's index as
     * _id and its day's week, and fields such as date_plan_id come from the doctor entry itself.
     */
    @Test
    public void stackTaskGivesEveryDoctorOfADayTheDaysIdAndWeek() throws Exception {
        JSONArray days = new JSONArray()
                .put(new JSONObject().put("week", "Monday").put("doctor_list", new JSONArray()
                        .put(new JSONObject().put("doct_name", "A").put("flag", "1"))
                        .put(new JSONObject().put("doct_name", "B").put("flag", "2"))))
                .put(new JSONObject().put("week", "Tuesday").put("doctor_list", new JSONArray()
                        .put(new JSONObject().put("doct_name", "C").put("date_plan_id", "P9"))));
        // Only parse is exercised, given a JSON object with the days under list.
        ArrayList<ListItemSchedulesStackModel> rows = new ListRegisterOutpatientStackTask(activity(), null)
                .parse(new JSONObject().put("list", days));
        assertEquals(3, rows.size());
        assertEquals(rows.get(0)._id, rows.get(1)._id);
        assertEquals(1, rows.get(2)._id);
        assertEquals("Monday", rows.get(1).week);
        assertEquals("P9", rows.get(2).date_plan_id);
    }

    /**
     * Three entries: one schedule, two empty schedules, and one with no schedule array, which
     * yields no rows.
     */
    @Test
    public void schedulesTaskGivesEveryScheduleOfAnEntryTheEntrysIdAndSkipsMissingArrays() throws Exception {
        JSONObject a = new JSONObject().put("doctor_name", "A").put("queues", new JSONArray().put("08:00~08:30"));
        JSONArray schedules = new JSONArray()
                .put(new JSONObject().put("schedule", new JSONArray().put(a)))
                .put(new JSONObject().put("schedule", new JSONArray().put(new JSONObject()).put(new JSONObject())))
                .put(new JSONObject());
        ArrayList<ListItemSchedulesModel> rows = new ListRegisterSchedulesTask(activity(), null)
                .parse(new JSONObject().put("schedules", schedules));
        // Rows take their entry's index as id: 0, then 1 and 1. queues comes back empty, not
        // missing, for a schedule without one, and a reply without schedules parses to an empty
        // list.
        assertEquals(3, rows.size());
        assertEquals(0, rows.get(0).id);
        assertEquals(1, rows.get(1).id);
        assertEquals(1, rows.get(2).id);
        assertEquals(1, rows.get(0).queues.size());
        assertEquals(0, rows.get(2).queues.size());
        assertEquals(0, new ListRegisterSchedulesTask(activity(), null).parse(new JSONObject()).size());
    }

    /**
     * One row per flag, with doctor names repeating every three rows, so rows 0, 3 and 6 share a
     * name.
     */
    private static ListItemRegisterOutpatientStackAdapter stackAdapter(String... flags) {
        String[] names = { "Zhang Wei", "Li Na", "Wang Li" };
        ArrayList<ListItemSchedulesStackModel> rows = new ArrayList<ListItemSchedulesStackModel>();
        for (int i = 0; i < flags.length; i++) {
            ListItemSchedulesStackModel row = new ListItemSchedulesStackModel();
            row.doct_name = names[i % 3];
            row.flag = flags[i];
            rows.add(row);
        }
        return new ListItemRegisterOutpatientStackAdapter(activity(), rows);
    }

    /**
     * A created bare Activity, used only as a Context for adapters and tasks.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).create().get();
    }

    /**
     * Filter does its work off the main thread and reports back through the main looper, so the
     * looper is pumped, up to 400 rounds, until the listener fires. The one-element array lets the
     * anonymous listener set the flag; a timeout returns quietly and leaves the next assertion to
     * fail.
     */
    private static void filter(Filter filter, String text) {
        final boolean[] done = new boolean[1];
        filter.filter(text, new Filter.FilterListener() {
            public void onFilterComplete(int count) {
                done[0] = true;
            }
        });
        for (int i = 0; i < 400 && !done[0]; i++) {
            idle();
        }
    }

    /**
     * Sleeps 5 ms to let background work finish, then runs every task already queued on the main
     * looper; an interrupt becomes an unchecked exception because callers declare none.
     */
    private static void idle() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the started intent so callers can also check its extras; if no screen was started,
     * next is null and the test fails with a NullPointerException.
     */
    private static Intent assertNext(Activity activity, int button, Class<?> screen) {
        activity.findViewById(button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * The submit must be refused: the newest toast is the given message and no screen was started.
     */
    private static void assertToast(Activity activity, int message) {
        activity.findViewById(R.id.submit).performClick();
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Builds a fresh row view from the adapter and reads one text view from it.
     */
    private static String row(LinearListView rows, int position, int id) {
        return text(rows.getAdapter().getView(position, null, rows), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
