/*
 * Reaches the list screen as a user does, through the main screen's List button, and checks its
 * rows, a row tap, its menu entries and the About screen it opens. open replays the button's
 * intent into a new ListView activity, and startedClass reads the class named by the next intent
 * an activity started. Both rely on Robolectric recording started intents instead of launching
 * them.
 */
package ekri.imam.ali.sayings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The list screen, opened as the main screen's List button opens it, and the About screen. */
@RunWith(RobolectricTestRunner.class)
public class ListViewTest {

    static ListView open() throws Exception {
        ImamAliSayingsActivity main = ImamAliSayingsActivityTest.launch();
        main.findViewById(R.id.bList).performClick();
        // Robolectric only records the intent, so the list activity is built from it by hand,
        // keeping any extras the main screen attached.
        return Robolectric.buildActivity(ListView.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static String startedClass(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsEverySayingInShadedBlackRows() throws Exception {
        ListAdapter adapter = open().getListAdapter();
        String[] rows = new String[adapter.getCount()];
        for (int i = 0; i < rows.length; i++) {
            // With a null convertView and parent, the adapter builds a fresh row on each call.
            TextView row = (TextView) adapter.getView(i, null, null);
            rows[i] = row.getText().toString();
            assertEquals(Color.BLACK, row.getCurrentTextColor());
            // Row shades cycle through Back.color by index; with five colors, row 7 gets
            // Back.color[2].
            assertEquals((int) Back.color[i % Back.color.length], ((ColorDrawable) row.getBackground()).getColor());
        }
        // Every saying appears once, in array order.
        assertArrayEquals(StringsA.Sayings, rows);
    }

    @Test
    public void tappedRowShowsOnMainScreen() throws Exception {
        ListView list = open();
        // Tapping row 3 should start an intent that selects that saying, and building the main
        // activity from it checks that the saying arrives intact and formatted.
        shadowOf(list.getListView()).performItemClick(3);
        Intent select = shadowOf(list).getNextStartedActivity();
        ImamAliSayingsActivity main = Robolectric.buildActivity(ImamAliSayingsActivity.class, select).setup().get();
        assertEquals(ImamAliSayingsActivityTest.shown(StringsA.Sayings[3]),
                ImamAliSayingsActivityTest.saying(main).getText().toString());
    }

    @Test
    public void menuGoesUpAndOpensAboutAndHelp() throws Exception {
        ListView list = open();
        shadowOf(list).clickMenuItem(android.R.id.home);
        Intent home = shadowOf(list).getNextStartedActivity();
        assertEquals(ImamAliSayingsActivity.class.getName(), home.getComponent().getClassName());
        // The up intent goes back to the main screen with no extras, unlike the row-tap intent,
        // which carries a selected saying.
        assertNull(home.getExtras());
        shadowOf(list).clickMenuItem(R.id.itAbout);
        assertEquals(About.class.getName(), startedClass(list));
        shadowOf(list).clickMenuItem(R.id.itHelp);
        // This screen's help title differs from the main screen's.
        assertEquals("المساعدة", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aboutShowsWhatTheAppIs() throws Exception {
        ListView list = open();
        shadowOf(list).clickMenuItem(R.id.itAbout);
        About about = Robolectric.buildActivity(About.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The first child under the content frame holds the app's title and its one-line
        // description.
        ViewGroup content = (ViewGroup) about.findViewById(android.R.id.content);
        assertEquals("حكم الإمام علي\nتطبيق يعرض حكم وأقوال الإمام علي (ع).",
                ((TextView) content.getChildAt(0)).getText().toString());
    }
}
