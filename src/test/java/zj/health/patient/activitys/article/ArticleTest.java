/*
 * Exercises the article screens against the fixture JSON returned by TestServer.start().data():
 * the two-tab list, the weekly and medicine detail screens, and the list adapter's row layouts.
 * Each test builds an activity, calls TestServer.await() before reading views, and compares what
 * is shown with that same JSON. Detail screens are built from an Intent holding a
 * ListItemActicleModel under "list_item", the extra a list click puts on its intent. They are
 * rebuilt with recreate() to check that they come back showing the same article.
 */
package zj.health.patient.activitys.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.LinearListView;

import hospital.server.TestServer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj.health.patient.adapter.ListItemMutilActicleAdapter;
import zj.health.patient.model.ListItemActicleModel;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Test
    public void theTwoTabsListTheirArticlesAndOpenTheirDetail() throws Exception {
        JSONObject data = TestServer.start().data();
        ArticleTabCategroryActivity tabs = Robolectric.setupActivity(ArticleTabCategroryActivity.class);
        ViewPager pager = (ViewPager) tabs.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(tabs.getString(R.string.article_tab_week), pager.getAdapter().getPageTitle(0));

        // Both arrays are indexed by tab. Tab 0 reads article_week and opens
        // WeekArticleDetailActivity, and tab 1 reads article_medicine and opens
        // MedinineNewsDetailActivity.
        String[] keys = { "article_week", "article_medicine" };
        Class<?>[] details = { WeekArticleDetailActivity.class, MedinineNewsDetailActivity.class };
        for (int tab = 0; tab < 2; tab++) {
            pager.setCurrentItem(tab);
            TestServer.await();
            // The fragment is found by the tag FragmentPagerAdapter gives its pages,
            // android:switcher:<pager id>:<position>, so it exists only after the pager has
            // created that page.
            ArticleListFragment list = (ArticleListFragment) tabs.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab);
            ListView view = list.getListView();
            JSONArray rows = data.getJSONArray(keys[tab]);
            // The list shows at most ten rows: a fixture array of 25 entries gives 10 rows, and
            // one of 4 entries gives 4.
            assertEquals(Math.min(10, rows.length()), view.getAdapter().getCount());
            // Position 1 is the second row. The started intent must target that tab's detail
            // activity and carry the model whose title matches fixture index 1.
            view.performItemClick(view, 1, 1);
            Intent intent = shadowOf(tabs).getNextStartedActivity();
            assertEquals(details[tab].getName(), intent.getComponent().getClassName());
            ListItemActicleModel row = intent.getParcelableExtra("list_item");
            assertEquals(rows.getJSONObject(1).getString("title"), row.title);
        }
    }

    @Test
    public void aWeeklyArticleShowsItsBodyAndOpensItsSubArticles() throws Exception {
        JSONObject week = TestServer.start().data().getJSONArray("article_week").getJSONObject(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeekArticleDetailActivity.class)
                .putExtra("list_item", new ListItemActicleModel(week));
        WeekArticleDetailActivity detail = Robolectric.buildActivity(WeekArticleDetailActivity.class, intent).setup().get();
        TestServer.await();
        assertEquals(week.getString("title"), ((TextView) detail.findViewById(R.id.article_detail_title)).getText().toString());
        // The body only has to contain the html_content string, not equal it.
        assertTrue(((TextView) detail.findViewById(R.id.article_body)).getText().toString().contains(week.getString("html_content")));
        // For this fixture entry the sub-article section is visible, and the LinearListView holds
        // one child for each entry of its subs array.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.article_detial_sub_article).getVisibility());
        LinearListView subs = (LinearListView) detail.findViewById(R.id.article_detial_sub_list);
        assertEquals(week.getJSONArray("subs").length(), subs.getChildCount());

        // Clicking the second sub-article child opens WeekArticleDetail2Activity. Its intent is
        // then used to build that screen, so the screen's header must show the title of subs[1].
        subs.getChildAt(1).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WeekArticleDetail2Activity.class.getName(), next.getComponent().getClassName());
        WeekArticleDetail2Activity sub = Robolectric.buildActivity(WeekArticleDetail2Activity.class, next).setup().get();
        TestServer.await();
        JSONObject expected = week.getJSONArray("subs").getJSONObject(1);
        assertEquals(expected.getString("title"), ((TextView) sub.findViewById(R.id.header_title)).getText().toString());
        assertTrue(((TextView) sub.findViewById(R.id.article_body)).getText().length() > 0);

        // Both detail screens are rebuilt from the same intents through recreate(), and their
        // titles are checked before any await.
        sub = Robolectric.buildActivity(WeekArticleDetail2Activity.class, next).setup().recreate().get();
        assertEquals(expected.getString("title"), ((TextView) sub.findViewById(R.id.header_title)).getText().toString());
        detail = Robolectric.buildActivity(WeekArticleDetailActivity.class, intent).setup().recreate().get();
        assertEquals(week.getString("title"), ((TextView) detail.findViewById(R.id.article_detail_title)).getText().toString());
        // The final await comes after the recreated screens, so whatever they started is waited on
        // before the test ends.
        TestServer.await();
    }

    @Test
    public void aMedicineArticleShowsItsBodyWithoutPhotoAndItsSourceOpensTheDownload() throws Exception {
        // The test expects entry 2 of article_medicine to show no photo layout, and to hide the
        // loading view once its request is done.
        JSONObject article = TestServer.start().data().getJSONArray("article_medicine").getJSONObject(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedinineNewsDetailActivity.class)
                .putExtra("list_item", new ListItemActicleModel(article));
        MedinineNewsDetailActivity detail = Robolectric.buildActivity(MedinineNewsDetailActivity.class, intent).setup().get();
        TestServer.await();
        assertEquals(View.GONE, detail.findViewById(R.id.article_photo_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.article_loading).getVisibility());
        assertTrue(((TextView) detail.findViewById(R.id.article_body)).getText().toString().contains(article.getString("html_content")));

        // Tapping the source line must start an ACTION_VIEW intent that carries a data URI.
        detail.findViewById(R.id.article_detail_from).performClick();
        Intent download = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertNotNull(download.getData());

        detail = Robolectric.buildActivity(MedinineNewsDetailActivity.class, intent).setup().recreate().get();
        assertEquals(article.getString("title"), ((TextView) detail.findViewById(R.id.article_detail_title)).getText().toString());
        TestServer.await();
    }

    @Test
    public void theFirstRowIsLargeAndTheOthersPlain() throws Exception {
        // Builds three models from minimal JSON holding only id and title, then asks the adapter
        // for each row with no recycled view.
        ArrayList<ListItemActicleModel> rows = new ArrayList<ListItemActicleModel>();
        for (int i = 0; i < 3; i++) {
            rows.add(new ListItemActicleModel(new JSONObject().put("id", i).put("title", "Article " + i)));
        }
        ListItemMutilActicleAdapter adapter = new ListItemMutilActicleAdapter(RuntimeEnvironment.getApplication(), rows);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View first = adapter.getView(0, null, parent);
        // Row 0 uses a layout containing list_item_article_title_1. Rows 1 and 2 use one with
        // list_item_article_title and without that id.
        assertEquals("Article 0", ((TextView) first.findViewById(R.id.list_item_article_title_1)).getText().toString());
        for (int i = 1; i < 3; i++) {
            View row = adapter.getView(i, null, parent);
            assertEquals("Article " + i, ((TextView) row.findViewById(R.id.list_item_article_title)).getText().toString());
            assertNull(row.findViewById(R.id.list_item_article_title_1));
        }
    }
}
