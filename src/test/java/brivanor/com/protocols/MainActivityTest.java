/*
 * Checks the activity shell as a user meets it: the launcher entry and first list, the disclaimer
 * and its stored acceptance, and how tab switches, Back, reselects and recreation treat each tab's
 * screens. The Back expectations encode one history across all tabs, most recent screen first.
 * That history ends with the activity finishing once only the Protocols root is left.
 */
package brivanor.com.protocols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The shell around the screens: start, disclaimer, tabs, back stacks and recreation.
 */
public class MainActivityTest extends AppTest {

    @Test
    public void startsOnProtocolsWithFourTabs() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest, so this fails if MainActivity is not
        // the launcher activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        assertList("Protocols", ListData.menuAllProtocols);
        // Pins the count as well as the contents, so any change to ListData's protocol categories
        // shows up here.
        assertEquals(11, rows().size());
        assertFalse(upShown());
        List<TextView> labels = labels();
        List<String> texts = new ArrayList<>();
        for (TextView label : labels) {
            texts.add(label.getText().toString());
        }
        assertEquals(Arrays.asList("Protocols", "Procedures", "Policies", "Medications"), texts);
        // The selected tab's label is orange and the others are white; only the first two labels
        // are checked.
        assertEquals(ContextCompat.getColor(activity, R.color.colorOrange), labels.get(0).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.colorWhite), labels.get(1).getCurrentTextColor());
    }

    @Test
    public void disclaimerShowsAtEveryLaunchUntilAccepted() {
        // start() already showed the dialog, so it is the latest one Robolectric recorded.
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // A dialog that is not cancelable cannot be dismissed with Back or an outside touch, only
        // with its buttons.
        assertFalse(shadowOf(first).isCancelable());
        TextView title = first.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("Disclaimer", title.getText().toString());

        // A second launch before acceptance must show a new dialog, because nothing has been
        // stored yet.
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());

        // Accepting must store isFirstRun as false in the PREFERENCE file. The default true passed
        // to getBoolean makes a missing key count as not accepted.
        second.getButton(Dialog.BUTTON_POSITIVE).performClick();
        screen();
        assertFalse(activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("isFirstRun", true));
        Robolectric.buildActivity(MainActivity.class).setup();
        // The latest dialog is still the accepted one, now dismissed; had the third launch shown a
        // dialog, that one would be latest and showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tabsKeepTheirPlaceAndBackWalksAcrossTabs() {
        // Builds a history: the Adult Cardiac list, a protocol document, then the Procedures root
        // and a procedure document.
        tap("Adult Cardiac");
        tap("CHF and Pulmonary Edema");
        selectTab(PROCEDURES);
        tap("Capnography");
        // Returning to a tab shows the screen it was left on, not its root.
        selectTab(PROTOCOLS);
        assertDocument("CHF and Pulmonary Edema");
        selectTab(PROCEDURES);
        assertDocument("Capnography");

        // The most recent screens first: the protocol was left after the Procedures list was.
        back();
        assertDocument("CHF and Pulmonary Edema");
        // Back also moves the bar's selection to the tab of the restored screen.
        assertEquals(PROTOCOLS, bar().getCurrentSelectedPosition());
        back();
        assertList("Procedures", ListData.menuAllProcedures);
        assertEquals(PROCEDURES, bar().getCurrentSelectedPosition());
        back();
        assertList("Adult Cardiac", ListData.menuAdultCardiac);
        back();
        assertList("Protocols", ListData.menuAllProtocols);
        // The Protocols root is the bottom of the history, and Back from it finishes the activity
        // instead of showing another screen.
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchingTabBeforeATappedScreenShowsKeepsIt() {
        // click leaves the Universal list pending, and the tab switch that follows must not lose
        // it.
        click("Universal");
        selectTab(POLICIES);
        selectTab(PROTOCOLS);
        assertList("Universal", ListData.menuUniversal);
    }

    @Test
    public void reselectingATabReturnsToItsRoot() {
        tap("Adult Medical");
        tap("Hypertension");
        // Reselecting the current tab drops its stack to the root, so the next Back finishes the
        // activity instead of returning to Adult Medical.
        selectTab(PROTOCOLS);
        assertList("Protocols", ListData.menuAllProtocols);
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reselectingMedicationsKeepsItsScreen() {
        selectTab(MEDICATIONS);
        tap("Naloxone");
        // Medications differs from the other tabs: reselecting it keeps the open document.
        selectTab(MEDICATIONS);
        assertDocument("Naloxone");
    }

    @Test
    public void recreationKeepsTabScreenAndBackStacks() {
        tap("Adult Cardiac");
        tap("Post Resuscitation");
        selectTab(POLICIES);
        tap("Transport");

        // recreate() saves state, destroys the activity and builds a new one, so the activity
        // field must be read again from the controller.
        controller.recreate();
        activity = controller.get();
        assertEquals(POLICIES, bar().getCurrentSelectedPosition());
        assertDocument("Transport");

        // The restored back stacks still run across tabs in the order the screens were left.
        back();
        assertList("Policies", ListData.menuAllPolicies);
        back();
        assertDocument("Post Resuscitation");
        back();
        assertList("Adult Cardiac", ListData.menuAdultCardiac);
    }
}
