/*
 * Robolectric tests of the symptom checker: the body map fragment in SymptomCheckActivity,
 * choosing and deleting symptoms, the question list and the possible diseases. setUp starts
 * TestServer before every test, and each test waits with TestServer.await() after any step that
 * loads from it. The pick() helper taps a body area and then a symptom row, the way a user would.
 * Whatever the questions screen passes on in its intent becomes the input of the diseases screen.
 * rows() collects the texts of a list so that a whole list is compared as one string.
 */
package zj.health.patient.activitys.symptom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanrelor.cd.junqun.patient.R;
import com.squareup.otto.Subscribe;

import hospital.server.TestServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.BusProvider;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.uitls.SharedPresUtils;

@RunWith(RobolectricTestRunner.class)
public class SymptomTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void bodyMapKeepsSexAndAgeAndATappedAreaListsItsSymptoms() throws Exception {
        // Preferences are written before the activity is created, so the fragment starts from
        // them: false gives an unchecked sex switch and "40" gives "Age: 40".
        SharedPresUtils.saveSymptomSex(RuntimeEnvironment.getApplication(), false);
        SharedPresUtils.saveSymptomAge(RuntimeEnvironment.getApplication(), "40");
        SymptomCheckActivity activity = Robolectric.setupActivity(SymptomCheckActivity.class);
        BodyPhotoFragment body = body(activity);
        assertFalse(body.sex.isChecked());
        assertEquals("Age: 40", body.age.getText().toString());

        body.sex.performClick();
        assertTrue(body.sex.isChecked());
        body.age.performClick();
        // Tapping the age opens a popup whose list is read from the latest popup the application
        // recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf((ListView) popup.getContentView().findViewById(R.id.list_view)).performItemClick(4);
        assertEquals("Age: 20", body.age.getText().toString());
        // The chosen age is both shown and saved back to preferences.
        assertEquals("20", SharedPresUtils.getSymptomAge(activity));

        // Each flip swaps the visible side: the first shows the rear, the second the front again.
        body.flip.performClick();
        assertEquals(View.VISIBLE, body.rear.getVisibility());
        body.flip.performClick();
        assertEquals(View.VISIBLE, body.front.getVisibility());

        // A tap at (0.5, 0.3) of the front image is the chest area; the list that loads has the
        // area as its title and four symptoms.
        body.onPhotoTap(body.front, 0.5f, 0.3f);
        TestServer.await();
        assertEquals("Chest", ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
        assertEquals("[Chest pain, Cough, Shortness of breath, Palpitations]", rows(list(activity), R.id.list_item_single_key_text).toString());
    }

    @Test
    public void chosenSymptomsCanBeDeletedAndNextNeedsOne() throws Exception {
        SymptomCheckActivity activity = Robolectric.setupActivity(SymptomCheckActivity.class);
        // With nothing chosen, Next only shows a toast and starts no activity.
        activity.findViewById(R.id.symptom_next).performClick();
        assertEquals("Choose at least one symptom first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Area 1 gives Headache at row 0 and Fever at row 2, and they are listed in the order they
        // were picked.
        pick(activity, 1, 0);
        pick(activity, 1, 2);
        ListView chosen = (ListView) activity.findViewById(R.id.symptom_chosen_list);
        assertEquals("[Headache, Fever]", rows(chosen, R.id.list_item_delete_text).toString());
        // After a row is picked, the container holds the body map again instead of the symptom
        // list.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.symptom_container) instanceof BodyPhotoFragment);

        // Each row's delete button removes only its own symptom.
        chosen.getAdapter().getView(0, null, chosen).findViewById(R.id.list_item_delete).performClick();
        assertEquals("[Fever]", rows(chosen, R.id.list_item_delete_text).toString());
        pick(activity, 8, 0);
        activity.findViewById(R.id.symptom_next).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SymptomQuestionActivity.class.getName(), intent.getComponent().getClassName());
        // The extra lists the ids of the remaining chosen symptoms in order, joined by commas with
        // no spaces.
        assertEquals("3,22", intent.getStringExtra("symptom_id_list"));
    }

    @Test
    public void ticksOfTheQuestionsLeadToThePossibleDiseases() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SymptomQuestionActivity.class);
        start.putExtra("symptom_id_list", "12,13");
        SymptomQuestionActivity questions = Robolectric.buildActivity(SymptomQuestionActivity.class, start).setup().get();
        TestServer.await();
        ListView list = (ListView) questions.findViewById(R.id.symptom_question_list);
        // Row 1 joins a question with one of its options, so each row stands for one option.
        assertEquals("Where is the stomach ache? Lower right side", rows(list, R.id.list_item_check_text).get(1));
        View first = list.getAdapter().getView(0, null, list);
        View second = list.getAdapter().getView(1, null, list);
        // The same row views are reused for the checks after the three taps, so their enabled
        // state reflects every tap on them.
        tap(list, first, 0);
        tap(list, second, 1);
        tap(list, first, 0);
        assertTrue(first.findViewById(R.id.list_item_check).isEnabled());
        assertFalse(second.findViewById(R.id.list_item_check).isEnabled());

        questions.findViewById(R.id.symptom_question_next).performClick();
        Intent intent = shadowOf(questions).getNextStartedActivity();
        assertEquals(PossibleDiseaseListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("12,13", intent.getStringExtra("symptom_id_list"));
        // The symptom ids pass on unchanged, beside the option ids the taps produced.
        assertEquals("111", intent.getStringExtra("question_option_id_list"));

        // The diseases screen is built from the very intent the questions screen started.
        PossibleDiseaseListActivity diseases = Robolectric.buildActivity(PossibleDiseaseListActivity.class, intent).setup().get();
        TestServer.await();
        ListView found = ((PossiableDiseaseFragment) diseases.getSupportFragmentManager().findFragmentById(R.id.list_container)).getListView();
        assertEquals("[Appendicitis, Gastroenteritis, Gastritis, Migraine, Kidney stones, Dysmenorrhoea]",
                rows(found, R.id.list_item_disease_name).toString());
        // The left header button returns to the body map and finishes the diseases screen.
        diseases.findViewById(R.id.header_left_small).performClick();
        assertEquals(SymptomCheckActivity.class.getName(), shadowOf(diseases).getNextStartedActivity().getComponent().getClassName());
        assertTrue(diseases.isFinishing());

        // recreate() destroys and rebuilds the activity; the rebuilt list still holds all six
        // diseases.
        diseases = Robolectric.buildActivity(PossibleDiseaseListActivity.class, intent).setup().recreate().get();
        TestServer.await();
        found = ((PossiableDiseaseFragment) diseases.getSupportFragmentManager().findFragmentById(R.id.list_container)).getListView();
        assertEquals(6, found.getAdapter().getCount());
    }

    @Test
    public void aTapIsScaledToTheMapOfTheSideShown() throws Exception {
        SharedPresUtils.saveSymptomSex(RuntimeEnvironment.getApplication(), true);
        SymptomCheckActivity activity = Robolectric.setupActivity(SymptomCheckActivity.class);
        BodyPhotoFragment body = body(activity);
        final List<String> events = new ArrayList<String>();
        // Otto calls @Subscribe methods that take the posted type; this subscriber records each
        // body event as "id name".
        Object listener = new Object() {
            @Subscribe
            public void on(BodyEvent e) {
                events.add(e.id + " " + e.name);
            }
        };
        BusProvider.getInstance().register(listener);
        // Unregistering in finally keeps a failed tap from leaving this subscriber on the shared
        // bus for later tests.
        try {
            // Six taps post only four events: (0.02, 0.5) on the front and (0.98, 0.98) on the
            // rear lie outside every area.
            body.onPhotoTap(body.front, 0.5f, 0.3f);
            body.onPhotoTap(body.front, 0.5f, 0.05f);
            body.onPhotoTap(body.front, 0.02f, 0.5f);
            // flip() is called directly, so the next three taps are read against the rear map.
            body.flip();
            body.onPhotoTap(body.rear, 0.5f, 0.3f);
            body.onPhotoTap(body.rear, 0.5f, 0.45f);
            body.onPhotoTap(body.rear, 0.98f, 0.98f);
        } finally {
            BusProvider.getInstance().unregister(listener);
        }
        // Otto delivers on the posting thread by default, so the events are already recorded when
        // this assertion runs.
        assertEquals("[3 Chest, 1 Head, 10 Back, 11 Lower back]", events.toString());
    }

    private static BodyPhotoFragment body(SymptomCheckActivity activity) {
        // The cast fails while a symptom list, rather than the body map, holds the container.
        return (BodyPhotoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.symptom_container);
    }

    private static ListView list(SymptomCheckActivity activity) {
        // Reads android.R.id.list from whatever fragment the container holds, which after a body
        // click is the symptom list.
        return (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.symptom_container).getView().findViewById(android.R.id.list);
    }

    /** Taps a body area through the bus, then the symptom row at that position. */
    private static void pick(SymptomCheckActivity activity, int area, int row) throws Exception {
        // Calls the activity's bus handler directly; the event's name "area" is not checked by any
        // test.
        activity.onBodyClick(new BodyEvent(area, "area"));
        TestServer.await();
        ListView list = list(activity);
        shadowOf(list).performItemClick(row);
        // Runs the main looper's queued work, so that whatever picking a row schedules is done
        // before the next pick or assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void tap(ListView list, View row, int position) {
        // Calls the listener directly, passing the position as the row id as well.
        list.getOnItemClickListener().onItemClick(list, row, position, position);
    }

    private static List<String> rows(ListView list, int textId) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a new row for each index.
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
