/*
 * Base for the Robolectric tests: each test starts a fresh MainActivity, and the helpers drive it
 * through list rows, bottom-bar tabs, Back and Up, then read back the title, the rows and the
 * document shown. Every action helper ends with screen(), which idles the main looper so posted
 * fragment changes have run before the next check; only click leaves the change pending. The
 * helpers read whatever fragment sits in R.id.content. rows and tap therefore need a ListFragment
 * there, and assertDocument needs a fragment whose view is a PDFView.
 */
package brivanor.com.protocols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts MainActivity as the app starts and drives it as a user would: rows, tabs, Back and Up.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Tab positions from left to right. They index the labels() list and are compared with the
     * bar's getCurrentSelectedPosition.
     */
    static final int PROTOCOLS = 0, PROCEDURES = 1, POLICIES = 2, MEDICATIONS = 3;

    /**
     * Set anew by start() for every test; a test that recreates the activity reassigns activity
     * from it.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() {
        // The medication menu is static, so one test's protocol would reach the next.
        MedicationsFragment.setMedMenu("Default");
        // setup() runs create, start, resume and visible, so the first list and the disclaimer
        // already exist when a test body begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    Fragment screen() {
        // Runs the pending main-looper work, such as posted fragment commits, so the fragment
        // found is the one a user would now see.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    List<String> rows() {
        // The current screen must be a list, because a document screen fails this cast; adapter
        // items are taken to be Strings.
        ListAdapter adapter = ((ListFragment) screen()).getListAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add((String) adapter.getItem(i));
        }
        return rows;
    }

    void tap(String row) {
        click(row);
        screen();
    }

    /** Taps a row and leaves the screen change pending, as it is right after the tap. */
    void click(String row) {
        // indexOf gives the first row with this text, so if rows repeat, the first of them is
        // tapped.
        int position = rows().indexOf(row);
        assertTrue(row + " is listed", position >= 0);
        ListView listView = ((ListFragment) screen()).getListView();
        // The row view is made from the adapter rather than taken from the list, so the click
        // works whether or not the list has laid out its children; the id passed is the position.
        listView.performItemClick(listView.getAdapter().getView(position, null, listView), position, position);
    }

    BottomNavigationBar bar() {
        return activity.findViewById(R.id.bottom_navigation);
    }

    /** The tab labels of the bottom bar, in tab order. */
    List<TextView> labels() {
        List<TextView> labels = new ArrayList<>();
        collectTexts(bar(), labels);
        return labels;
    }

    /** Collects the visible TextViews below a view, in drawing order. */
    static void collectTexts(View view, List<TextView> texts) {
        // Hidden or gone views and everything under them are skipped, so only labels a user can
        // see are counted.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the tab, as a user does: reselecting the current tab is told apart from selecting. */
    void selectTab(int tab) {
        // Climbs from the label text to the nearest ancestor with a click listener, so the click
        // goes through the bar's own handling like a real touch.
        View view = labels().get(tab);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        screen();
    }

    void back() {
        // Goes through the activity's own Back handling, as the system Back key would.
        activity.onBackPressed();
        screen();
    }

    void up() {
        // android.R.id.home is the item id that the action bar's Up button delivers to the
        // activity's menu handling.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        screen();
    }

    String title() {
        // valueOf turns a null title into the text "null", so a missing title fails the assert
        // with a message rather than throwing.
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    boolean upShown() {
        return (activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    void assertList(String title, String[] items) {
        assertEquals(title, title());
        assertEquals(Arrays.asList(items), rows());
    }

    void assertDocument(String item) {
        assertTrue(screen().getView() instanceof PDFView);
        assertEquals(item, title());
        assertTrue(upShown());
        // The PDFView stub logs every load under this tag. The last entry must name this item's
        // asset, which ties the open document to the tapped title and not to an earlier load.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PDFView");
        assertTrue(logs.get(logs.size() - 1).msg.startsWith("Loaded " + item + ".pdf,"));
    }
}
