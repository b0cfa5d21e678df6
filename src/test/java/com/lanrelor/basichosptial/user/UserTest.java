/*
 * Drives the account screens against the shared stub server: sign-up, login, user centre, profile,
 * password change and booking history. Each test checks both what the screens show and what the
 * server has stored in its users and bookings. The server outlives each test, so every test adds
 * its own user under a distinct phone number, and setUp only clears the static login state in
 * AppContext. Tests that begin logged in call logIn, which sets up the logged-in state without
 * driving LoginActivity. Checks done on the device are tested with submit(), which expects a toast
 * right after the click, while refusals from the server need await() first.
 */
package com.lanrelor.basichosptial.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.basichosptial.register.RegisterDepartListActivity;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.LinearListView;

import hospital.server.StubServer;
import hospital.server.TestServer;
import hospital.server.UserApis;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The reference is kept so tests can read and seed the server's users and bookings
        // directly.
        server = TestServer.start();
        // Clearing isLogin and session makes each test start logged out, whatever an earlier test
        // left behind.
        AppContext.isLogin = false;
        AppContext.session = null;
    }

    @Test
    public void signUpWithTheSmsCodeLeadsToLogInWithThePhone() throws Exception {
        UserRegisterActivity activity = Robolectric.setupActivity(UserRegisterActivity.class);
        Button code = (Button) activity.findViewById(R.id.user_config_num);
        // The code button stays disabled until the phone field has text; "1234" enables it but is
        // refused on the device as an invalid phone.
        assertFalse(code.isEnabled());
        type(activity, R.id.user_phone, "1234");
        assertTrue(code.isEnabled());
        code.performClick();
        assertEquals(activity.getString(R.string.valid_phone), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.user_phone, "13711112222");
        code.performClick();
        // A valid phone sends the request; on the reply the button is disabled and shows a
        // countdown starting at 60 seconds.
        TestServer.await();
        assertFalse(code.isEnabled());
        assertEquals("Resend in 60 s", code.getText().toString());
        // Advancing the main looper by 61 seconds runs the whole countdown, after which the button
        // is enabled again with its original tip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(code.isEnabled());
        assertEquals(activity.getString(R.string.user_ver_tip), code.getText().toString());

        // The device checks run in order: the five-character password is refused with valid_pass,
        // then "secret1" against a different confirmation is refused with valid_pass_same; neither
        // sends a request.
        type(activity, R.id.user_ver, "x");
        type(activity, R.id.user_pass, "12345");
        type(activity, R.id.user_config_pass, "12345");
        submit(activity, R.string.valid_pass);
        type(activity, R.id.user_pass, "secret1");
        submit(activity, R.string.valid_pass_same);
        type(activity, R.id.user_config_pass, "secret1");
        // With those checks passed, the wrong code "x" reaches the server, whose message is shown,
        // and no screen is started.
        activity.findViewById(R.id.submit).performClick();
        TestServer.await();
        assertEquals("The verification code is wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // UserApis.code gives the code the stub accepts for this phone.
        type(activity, R.id.user_ver, UserApis.code("13711112222"));
        activity.findViewById(R.id.submit).performClick();
        TestServer.await();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("13711112222", intent.getStringExtra("phone"));
        // The server now holds the new user with the chosen password, and the login screen, opened
        // with the phone extra, shows that phone prefilled.
        assertEquals("secret1", server.users().getJSONObject("13711112222").getString("password"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertEquals("13711112222", text(login, R.id.user_phone));
    }

    @Test
    public void logInForABookingGoesOnToTheProfileWhileItIsNotFull() throws Exception {
        // An empty name and ID card leave the profile incomplete, which decides where the login
        // goes next.
        addUser("13722223333", "", "");
        // "from" 1 marks a login started from booking; it is passed on to the profile screen.
        Intent start = new Intent().putExtra("from", 1);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        View submit = activity.findViewById(R.id.submit);
        // Submit stays disabled until both the phone and the password have text.
        assertFalse(submit.isEnabled());
        type(activity, R.id.user_phone, "1372222333");
        assertFalse(submit.isEnabled());
        type(activity, R.id.user_pass, "wrong-pass");
        assertTrue(submit.isEnabled());
        // A ten-digit phone fails the device check before any request is sent.
        submit(activity, R.string.valid_phone);

        type(activity, R.id.user_phone, "13722223333");
        submit.performClick();
        TestServer.await();
        // The server refuses the wrong password, and the login state stays false.
        assertEquals("Wrong phone number or password", ShadowToast.getTextOfLatestToast());
        assertFalse(AppContext.isLogin);

        // "123456" is the password addUser gives every user.
        type(activity, R.id.user_pass, "123456");
        submit.performClick();
        TestServer.await();
        assertTrue(AppContext.isLogin);
        assertFalse(AppContext.session.isEmpty());
        assertEquals("13722223333", AppConfig.getInstance(activity).getUserName());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An incomplete profile with from=1 leads to UpdateUserInfoActivity carrying the same
        // "from", and the login screen finishes itself.
        assertEquals(UpdateUserInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("from", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void userCentreShowsTheLoginStateAndLogsOut() throws Exception {
        UserCenterActivity center = Robolectric.setupActivity(UserCenterActivity.class);
        // Logged out, the centre shows the login panel, hides the logout button and sends the
        // booking history click to LoginActivity.
        assertEquals(View.VISIBLE, center.findViewById(R.id.user_center_login).getVisibility());
        assertEquals(View.GONE, center.findViewById(R.id.submit).getVisibility());
        center.findViewById(R.id.user_book_history).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());

        logIn(addUser("13733334444", "Wang Fang", "110105194912310029"));
        // A new centre is set up after logIn, because the checks below read the state of a centre
        // created while logged in.
        center = Robolectric.setupActivity(UserCenterActivity.class);
        assertEquals(View.GONE, center.findViewById(R.id.user_center_login).getVisibility());
        assertEquals("Wang Fang", text(center, R.id.user_center_name));
        center.findViewById(R.id.user_change_pass).performClick();
        assertEquals(UpdatePassActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        center.findViewById(R.id.submit).performClick();
        assertFalse(AppContext.isLogin);
        assertEquals("0", AppConfig.getInstance(center).get("auto_login"));
        assertTrue(center.isFinishing());
    }

    @Test
    public void savedProfileWithAValidIdCardLetsTheBookingGoOn() throws Exception {
        logIn(addUser("13744445555", "", ""));
        Intent start = new Intent().putExtra("from", 1);
        UpdateUserInfoActivity activity = Robolectric.buildActivity(UpdateUserInfoActivity.class, start).setup().get();
        type(activity, R.id.user_update_name, "Zhao Lei");
        // This ID card number is refused on the device with valid_idcard and nothing starts; the
        // number typed next is accepted.
        type(activity, R.id.user_update_idcard, "110105194912310021");
        submit(activity, R.string.valid_idcard);
        assertNull(shadowOf(activity).getNextStartedActivity());

        type(activity, R.id.user_update_idcard, "11010519491231002x");
        ((Button) activity.findViewById(R.id.user_update_sex)).performClick();
        activity.findViewById(R.id.submit).performClick();
        TestServer.await();
        // With from=1, saving a complete profile continues the booking at the department list, and
        // AppConfig then counts the profile as full.
        assertEquals(RegisterDepartListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JSONObject user = server.users().getJSONObject("13744445555");
        assertEquals("11010519491231002x", user.getString("_id_card"));
        assertEquals("1", user.getString("sex"));
        assertTrue(AppConfig.getInstance(activity).isFull());
    }

    @Test
    public void passwordChangeIsRefusedWithAWrongOldPassword() throws Exception {
        logIn(addUser("13755556666", "", ""));
        UpdatePassActivity activity = Robolectric.setupActivity(UpdatePassActivity.class);
        type(activity, R.id.user_old_pass, "654321");
        type(activity, R.id.user_pass, "newpass1");
        type(activity, R.id.user_config_pass, "newpass2");
        // Mismatched new passwords are caught on the device before the old password is ever sent.
        submit(activity, R.string.valid_pass_same);
        type(activity, R.id.user_config_pass, "newpass1");
        activity.findViewById(R.id.submit).performClick();
        TestServer.await();
        // The server refuses the wrong old password, and the screen stays open for another try.
        assertEquals("The old password is wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        type(activity, R.id.user_old_pass, "123456");
        activity.findViewById(R.id.submit).performClick();
        TestServer.await();
        assertTrue(activity.isFinishing());
        assertEquals("newpass1", server.users().getJSONObject("13755556666").getString("password"));
    }

    @Test
    public void historyOpensABookingThatCanBeCancelled() throws Exception {
        logIn(addUser("13766667777", "Sun Li", "110105194912310029"));
        // The bookings go into the server's shared array; "booked" is the object the server holds,
        // so the cancellation can be read from it afterwards.
        JSONObject booked = booking(9001, "13766667777", "2030-01-02");
        server.bookings().put(booked);
        // Booking 9002 belongs to another phone and must not be listed; the list shows the newest
        // first, so row 0 is the 2030-01-04 booking.
        server.bookings().put(booking(9002, "13700000001", "2030-01-03"));
        server.bookings().put(booking(9003, "13766667777", "2030-01-04"));
        UserRegisterHistoryActivity history = Robolectric.setupActivity(UserRegisterHistoryActivity.class);
        TestServer.await();
        ListView list = (ListView) history.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2030-01-04", ((TextView) row.findViewById(R.id.book_history_date)).getText().toString());

        // Position 1 is booking 9001, and its flow_id is passed on as the "id" extra.
        shadowOf(list).performItemClick(1);
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(9001, intent.getLongExtra("id", 0));
        UserRegisterDetailActivity detail = Robolectric.buildActivity(UserRegisterDetailActivity.class, intent).setup().get();
        TestServer.await();
        LinearListView rows = (LinearListView) detail.findViewById(R.id.list_view);
        // The detail shows nine rows, and the cancel button is visible while the status is "0".
        assertEquals(9, rows.getAdapter().getCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.submit).getVisibility());

        detail.findViewById(R.id.submit).performClick();
        // Cancelling asks for confirmation; only the positive button sends the request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await();
        assertEquals("1", booked.getString("status"));
        assertEquals(View.GONE, detail.findViewById(R.id.submit).getVisibility());
        // The list view is looked up again after the reply, and row 8 is read to see the status it
        // now shows.
        rows = (LinearListView) detail.findViewById(R.id.list_view);
        assertEquals("Cancelled", ((TextView) rows.getAdapter()
                .getView(8, null, rows).findViewById(R.id.value)).getText().toString());
    }

    /**
     * Adds, or replaces, the stub's record for this phone with password "123456" and sex "2"; an
     * empty name or ID card leaves the profile incomplete.
     */
    private JSONObject addUser(String phone, String name, String idCard) throws Exception {
        JSONObject user = new JSONObject().put("phone", phone).put("password", "123456").put("name", name)
                .put("sex", "2").put("_id_card", idCard).put("treate_card", "").put("address", "");
        server.users().put(phone, user);
        return user;
    }

    private void logIn(JSONObject user) throws Exception {
        // Takes a session from the stub, sets the login statics and stores the name and ID card,
        // so screens open logged in without going through LoginActivity.
        AppContext.session = server.newSession(user.getString("phone"));
        AppContext.isLogin = true;
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        config.storeEncrypt("real_name", user.getString("name"));
        config.storeEncrypt("id_card", user.getString("_id_card"));
    }

    /**
     * Builds a stub booking record; "user" is the owning phone that the history filters on, and
     * status "0" marks an active booking, which cancelling turns into "1".
     */
    private static JSONObject booking(long id, String user, String date) throws Exception {
        return new JSONObject().put("flow_id", id).put("user", user).put("his_flow_id", "H" + id)
                .put("clinic_date", date).put("dept_name", "Surgery").put("doct_name", "Zhang Wei")
                .put("start_time", "08:00").put("end_time", "08:30").put("total_fee", "20").put("name", "Sun Li")
                .put("card_no", "110105194912310029").put("phone", user).put("sex", "2").put("status", "0");
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks submit and expects the given string as the latest toast, with no await(), so it suits
     * only checks that answer before any request.
     */
    private static void submit(Activity activity, int toast) {
        activity.findViewById(R.id.submit).performClick();
        assertEquals(activity.getString(toast), ShadowToast.getTextOfLatestToast());
    }
}
