/*
 * Starts the test server, opens the home screen and, after TestServer.await(), checks its header:
 * the slide pager, the header text, the indicator dots and the login button. Drawables are
 * compared by the resource they were loaded from, which resId reads through the Robolectric
 * shadow.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

import hospital.server.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void homeStartsWithTheHospitalSlidesAndTheLoggedOutPicture() throws Exception {
        TestServer.start();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        TestServer.await();

        AutoLoopViewPager pager = (AutoLoopViewPager) home.findViewById(R.id.pager);
        // The expected title is head_text formatted with hospital_name. All three slides must
        // carry this same title, and so must the header text view.
        String text = home.getString(R.string.head_text, home.getString(R.string.hospital_name));
        assertEquals(3, pager.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(text, pager.getAdapter().getPageTitle(i));
        }
        assertEquals(text, ((TextView) home.findViewById(R.id.home_header_text)).getText().toString());
        assertEquals(R.drawable.bg_dot_focused, resId((ImageView) home.findViewById(R.id.home_header_dot_1)));
        assertEquals(R.drawable.bg_dot_normal, resId((ImageView) home.findViewById(R.id.home_header_dot_2)));
        assertEquals(R.drawable.btn_user_unlogin_selector_nbyy, resId((ImageButton) home.findViewById(R.id.home_login)));
    }

    private static int resId(ImageView view) {
        // Returns the resource id Robolectric recorded when the view's drawable was loaded, so the
        // assertions compare resources rather than pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
