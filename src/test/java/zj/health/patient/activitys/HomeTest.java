/*
 * Covers the home screen, the More screens and feedback against the shared stub server. Home tests
 * start the server and wait for its replies before clicking, because HomeActivity sends requests
 * as it starts. The slide tests depend on HomeActivity storing the server's slides through
 * HomePageConfig for the next start, and on HomePageConfig.init merging stored slides with the
 * bundled images. Tests that change the stub's shared data put it back, because the same server
 * and data serve every later test.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import com.lanrelor.basichosptial.user.UserCenterActivity;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

import hospital.server.TestServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.HomePageConfig;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor.DepartListStackActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.more.FeedBackActivity;
import zj.health.patient.activitys.more.MoreDisclaimerActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.adapter.HomePagerAdapter.HomePagerItem;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void tilesOpenTheirScreensAndTwoShowTheTip() throws Exception {
        TestServer.start();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        TestServer.await();
        // ids and screens are paired by index, so clicking ids[i] must start screens[i];
        // getNextStartedActivity removes each intent, so one click's intent cannot satisfy the
        // next check.
        int[] ids = { R.id.home_item_1, R.id.home_item_3, R.id.home_item_5, R.id.home_item_6, R.id.home_item_7,
                R.id.home_item_8, R.id.home_more, R.id.home_login };
        Class<?>[] screens = { RegisterNoteActivity.class, SymptomCheckActivity.class, DepartListStackActivity.class,
                HospitalWebDetailActivity.class, ArticleTabCategroryActivity.class, HealthCategoryActivity.class,
                MoreMainActivity.class, UserCenterActivity.class };
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        for (int id : new int[] { R.id.home_item_2, R.id.home_item_4 }) {
            // Resetting the toasts means the tip checked comes from this click, not from the
            // previous tile.
            ShadowToast.reset();
            home.findViewById(id).performClick();
            assertNull(shadowOf(home).getNextStartedActivity());
            assertEquals(home.getString(R.string.function_tip), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void backOnceShowsTheTipAndTwiceLeaves() throws Exception {
        TestServer.start();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        TestServer.await();
        // onKeyDown is called directly with a back key-down event: the first press only shows
        // exit_tip, and the second finishes the screen.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(home.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void theSilentCheckStoresTheServersSlidesForTheNextStart() throws Exception {
        JSONArray slides = TestServer.start().data().getJSONObject("version").getJSONArray("slides");
        Robolectric.setupActivity(HomeActivity.class);
        TestServer.await();
        // The start-up check shows no update dialog, because the stub's version matches the app's
        // "1.0".
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A second HomeActivity reads the slides stored by the first, so the titles of pages 0 to
        // 2 equal the server's first three slides.
        HomeActivity next = Robolectric.setupActivity(HomeActivity.class);
        AutoLoopViewPager pager = (AutoLoopViewPager) next.findViewById(R.id.pager);
        for (int i = 0; i < 3; i++) {
            assertEquals(slides.getJSONObject(i).getString("title"), pager.getAdapter().getPageTitle(i));
        }
        assertEquals(slides.getJSONObject(0).getString("title"),
                ((TextView) next.findViewById(R.id.home_header_text)).getText().toString());
        // instantiateItem into a throwaway FrameLayout yields the page view for slide 0, and
        // clicking it opens that slide's article_url with ACTION_VIEW.
        View slide = (View) pager.getAdapter().instantiateItem(new FrameLayout(next), 0);
        slide.performClick();
        Intent article = shadowOf(next).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, article.getAction());
        assertEquals(slides.getJSONObject(0).getString("article_url"), article.getDataString());
    }

    @Test
    public void slidesKeepSlotsZeroToTwoAndFallBackToTheBundledOnes() throws Exception {
        // Index 1 is not an object and index 3 lies past the last slot, so only slots 0 and 2 take
        // server data.
        JSONArray top = new JSONArray().put(new JSONObject().put("imgurl", "u0").put("title", "t0"))
                .put("not a slide")
                .put(new JSONObject().put("imgurl", "u2").put("title", "t2").put("article_url", "a2"))
                .put(new JSONObject().put("imgurl", "u3").put("title", "t3"));
        HomePageConfig.store(RuntimeEnvironment.getApplication(), top);
        SparseArray<HomePagerItem> items = new SparseArray<HomePagerItem>();
        HomePageConfig.init(RuntimeEnvironment.getApplication(), items);

        // Slot 1 falls back to the bundled bg_header_2 image with no URL and index 3 is dropped,
        // leaving three items; slot 2 keeps its article URL.
        assertEquals(3, items.size());
        assertEquals("u0", items.get(0).url);
        assertEquals("t0", items.get(0).text);
        assertEquals(R.drawable.bg_header_2, items.get(1).resId);
        assertNull(items.get(1).url);
        assertEquals("a2", items.get(2).article);
    }

    @Test
    public void moreShowsTheVersionAndOpensTermsAndFeedback() throws Exception {
        MoreMainActivity more = Robolectric.setupActivity(MoreMainActivity.class);
        // The version label is formatted with "1.0", the same version the stub reports in the
        // update test.
        assertEquals(more.getString(R.string.version, "1.0"),
                ((TextView) more.findViewById(R.id.more_version_name)).getText().toString());
        more.findViewById(R.id.more_service_role).performClick();
        Intent terms = shadowOf(more).getNextStartedActivity();
        assertEquals(WebClientActivity.class.getName(), terms.getComponent().getClassName());
        more.findViewById(R.id.more_feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(),
                shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        WebClientActivity web = Robolectric.buildActivity(WebClientActivity.class, terms).setup().get();
        WebView view = (WebView) web.findViewById(R.id.webview);
        // The terms open in WebClientActivity on a disclaimer page, and the loading view stays
        // visible until the page reports progress 100.
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("hospitalDisclaimer"));
        assertEquals(View.VISIBLE, web.findViewById(R.id.webview_loading).getVisibility());
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, web.findViewById(R.id.webview_loading).getVisibility());
    }

    @Test
    public void updateFromMoreOffersANewerVersionOrSaysItIsLatest() throws Exception {
        JSONObject version = TestServer.start().data().getJSONObject("version");
        MoreMainActivity more = Robolectric.setupActivity(MoreMainActivity.class);
        more.findViewById(R.id.more_update).performClick();
        TestServer.await();
        // With equal versions the check shows update_latest and no dialog.
        assertEquals(more.getString(R.string.update_latest), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Raising the stub's version makes the next check offer an update; the finally puts "1.0"
        // back, even if the click throws, so later tests on the shared server still see it.
        version.put("version", "1.0.1");
        try {
            more.findViewById(R.id.more_update).performClick();
            TestServer.await();
        } finally {
            version.put("version", "1.0");
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog names the new version; its positive button, once the looper has run, opens
        // the version's url.
        assertEquals(more.getString(R.string.update_message, "1.0.1"), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(version.getString("url"), download.getDataString());
    }

    @Test
    public void feedbackIsSentKeptThankedAndTheScreenCloses() throws Exception {
        JSONObject data = TestServer.start().data();
        FeedBackActivity feedback = Robolectric.setupActivity(FeedBackActivity.class);
        View submit = feedback.findViewById(R.id.feedback_submit);
        // Submit stays disabled until both the content and the contact have text.
        assertFalse(submit.isEnabled());
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("Longer opening hours, please");
        assertFalse(submit.isEnabled());
        ((EditText) feedback.findViewById(R.id.feedback_userinfo)).setText("13800138000");
        assertTrue(submit.isEnabled());

        submit.performClick();
        TestServer.await();
        assertEquals(feedback.getString(R.string.more_feedback_3), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        // The stub appends each feedback to its "feedback" array, so the last entry is the one
        // just sent.
        JSONArray kept = data.getJSONArray("feedback");
        JSONObject last = kept.getJSONObject(kept.length() - 1);
        assertEquals("13800138000", last.getString("contact_way"));
        // The stored content is the typed text, then more_feedback_way formatted with 2140L, then
        // the app version in brackets.
        assertEquals("Longer opening hours, please" + feedback.getString(R.string.more_feedback_way, 2140L) + "(1.0)",
                last.getString("content"));
    }

    @Test
    public void feedbackContactMustBeAPhoneOrAnEmail() throws Exception {
        TestServer.start();
        FeedBackActivity feedback = Robolectric.setupActivity(FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("Good app");
        ((EditText) feedback.findViewById(R.id.feedback_userinfo)).setText("call me");
        // "call me" is neither a phone number nor an email address and is refused with
        // more_feedback_2, leaving the screen open; the email given next is accepted.
        feedback.findViewById(R.id.feedback_submit).performClick();
        TestServer.await();
        assertEquals(feedback.getString(R.string.more_feedback_2), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feedback_userinfo)).setText("patient@example.com");
        feedback.findViewById(R.id.feedback_submit).performClick();
        TestServer.await();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void disclaimerShowsItsTextUnderItsTitle() {
        MoreDisclaimerActivity disclaimer = Robolectric.setupActivity(MoreDisclaimerActivity.class);
        assertEquals(disclaimer.getString(R.string.more_d),
                ((TextView) disclaimer.findViewById(R.id.header_title)).getText().toString());
        // The whole visible text of the window is searched, so the check holds wherever the
        // disclaimer text sits under the title.
        assertTrue(shadowOf(disclaimer.getWindow().getDecorView()).innerText()
                .contains(disclaimer.getString(R.string.more_disclaimer_text)));
    }
}
