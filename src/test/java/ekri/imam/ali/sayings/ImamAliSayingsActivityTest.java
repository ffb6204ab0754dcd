/*
 * Launches the main activity through the launcher intent under Robolectric and checks what it
 * does: it shows a random saying over a shade from Back, and shows a welcome dialog with three
 * outbound links only on first launch. It also checks that the change button and a tap show new
 * sayings, that copy and share use the shown text, and that the buttons and menu open the list,
 * About and help. The helpers here format a saying as it is displayed, launch the screen and find
 * the saying view. ListViewTest reuses them, and this class uses its startedClass in return.
 */
package ekri.imam.ali.sayings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen, opened as the launcher opens it, through the manifest's MAIN/LAUNCHER intent. */
@RunWith(RobolectricTestRunner.class)
public class ImamAliSayingsActivityTest {

    /**
     * Rebuilds the exact display form: the saying and a full stop, wrapped in double quotes, then
     * the attribution suffix, so saying X becomes "X." followed by the attribution.
     */
    static String shown(String saying) {
        return "\"" + saying + "." + "\"" + " -الإمام علي (ع)";
    }

    static ImamAliSayingsActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the activity class from the launch intent instead of naming it, so the test
        // fails if the manifest's launcher stops pointing at ImamAliSayingsActivity or a subclass;
        // setup runs create, start and resume.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(ImamAliSayingsActivity.class), launcher).setup().get();
    }

    static TextView saying(ImamAliSayingsActivity activity) {
        return (TextView) activity.findViewById(R.id.tv);
    }

    /** Asserts that the screen shows one of the sayings over one of Back's shades. */
    static void assertRandomSaying(ImamAliSayingsActivity activity) {
        String text = saying(activity).getText().toString();
        // Passes only if the text equals some saying in its displayed form; the text itself is the
        // failure message.
        assertTrue(text, Arrays.stream(StringsA.Sayings).map(ImamAliSayingsActivityTest::shown).anyMatch(text::equals));
        // Reads the root layout's background as a solid color and requires it to be one of the
        // entries in Back.color.
        int shade = ((ColorDrawable) activity.findViewById(R.id.LinearLayout).getBackground()).getColor();
        assertTrue(Arrays.asList(Back.color).contains(shade));
    }

    @Test
    public void opensWithRandomSaying() throws Exception {
        assertRandomSaying(launch());
    }

    @Test
    public void welcomeDialogLinksOutOnFirstLaunchOnly() throws Exception {
        ImamAliSayingsActivity activity = launch();
        // The dialog appears during setup, so the latest recorded dialog is the welcome one.
        AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(welcome.isShowing());
        int[] icons = {R.id.ivTwitter, R.id.ivFacebook, R.id.ivGoogleplay};
        String[] links = {"https://twitter.com/ExampleDeveloper", "https://www.facebook.com/ExampleDeveloper",
                "https://play.google.com/store/apps/details?id=com.example.sayings"};
        for (int i = 0; i < icons.length; i++) {
            // Each icon click must start a VIEW intent, and getNextStartedActivity removes the
            // intent it returns, so each check sees only that click's intent.
            welcome.findViewById(icons[i]).performClick();
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
        }
        // Clearing the recorded dialogs means any dialog from the second launch would fail the
        // null check, so the first launch must leave state behind that suppresses the welcome.
        ShadowAlertDialog.reset();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void changeButtonAndTapShowNewSaying() throws Exception {
        ImamAliSayingsActivity activity = launch();
        // Runs the same check for the change button and for a tap on the saying itself.
        for (View view : new View[] {activity.findViewById(R.id.bChange), saying(activity)}) {
            // Blanking the text and background first means the assertion passes only if the click
            // set a new saying and shade, since empty text matches no saying.
            saying(activity).setText("");
            activity.findViewById(R.id.LinearLayout).setBackgroundColor(0);
            view.performClick();
            assertRandomSaying(activity);
        }
    }

    @Test
    public void copyButtonPutsShownTextOnClipboard() throws Exception {
        ImamAliSayingsActivity activity = launch();
        activity.findViewById(R.id.bCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The saying chosen at launch must reach the clipboard unchanged, and a toast confirms the
        // copy.
        assertEquals(saying(activity).getText().toString(), clipboard.getText().toString());
        assertEquals("تم النسخ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareButtonAndLongPressSendShownText() throws Exception {
        ImamAliSayingsActivity activity = launch();
        // A known text shows that share sends what is displayed, not a fresh pick.
        saying(activity).setText("shared");
        activity.findViewById(R.id.bShare).performClick();
        // Holding the touch down for one second of looper time exceeds the long-press timeout, so
        // the long-click handler fires before the release at 1000 ms.
        saying(activity).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        saying(activity).dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs any tap callback queued by the release, so the unchanged text below proves that
        // none of them changed the saying.
        shadowOf(Looper.getMainLooper()).idle();
        // The long press is consumed, so its release does not also change the saying.
        assertEquals("shared", saying(activity).getText().toString());
        // Two SEND intents are expected, one from the button and one from the long press, each
        // plain text carrying the displayed string.
        for (int i = 0; i < 2; i++) {
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("shared", share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void listButtonOpensList() throws Exception {
        ImamAliSayingsActivity activity = launch();
        activity.findViewById(R.id.bList).performClick();
        // startedClass takes the next started intent, so it names the activity the List button
        // opened.
        assertEquals(ListView.class.getName(), ListViewTest.startedClass(activity));
    }

    @Test
    public void menuOpensAboutAndHelp() throws Exception {
        ImamAliSayingsActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.itAbout);
        assertEquals(About.class.getName(), ListViewTest.startedClass(activity));
        // Help opens a dialog, not an activity, so the dialog's title identifies it.
        shadowOf(activity).clickMenuItem(R.id.itHelp);
        assertEquals("التحكم السريع", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
