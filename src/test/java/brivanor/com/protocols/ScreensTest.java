/*
 * Checks each tab's lists and documents: categories open protocol lists, rows open the PDF named
 * by their title, and the Medications list follows the protocol opened last. MedicationsFragment's
 * static menu links the Protocols and Medications tabs, and AppTest resets it before each test.
 * The last test reads ListData's public String[] fields by reflection and opens each title's PDF
 * asset.
 */
package brivanor.com.protocols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.ListFragment;
import android.widget.ListView;

import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

/**
 * The lists and documents of the four tabs.
 */
public class ScreensTest extends AppTest {

    @Test
    public void categoryListsItsProtocols() {
        tap("Adult Cardiac");
        assertList("Adult Cardiac", ListData.menuAdultCardiac);
        assertTrue(upShown());
    }

    @Test
    public void categoryTappedJustBeforeAnotherKeepsItsTitleAndList() {
        ListView categories = ((ListFragment) screen()).getListView();
        // "Adult Cardiac", then "Universal" before the first tap's screen appears.
        categories.performItemClick(null, 1, 1);
        // There is no idle between the two clicks, so both screen changes are pending at once. The
        // later one must end up shown, with the earlier one underneath it in the Back history.
        categories.performItemClick(null, 0, 0);
        screen();
        assertList("Universal", ListData.menuUniversal);
        back();
        assertList("Adult Cardiac", ListData.menuAdultCardiac);
    }

    @Test
    public void protocolOpensItsDocumentAndUpGoesBack() {
        tap("Adult Cardiac");
        tap("Bradycardia; Pulse Present");
        assertDocument("Bradycardia; Pulse Present");
        // Up returns to the category list the protocol was opened from.
        up();
        assertList("Adult Cardiac", ListData.menuAdultCardiac);
    }

    @Test
    public void proceduresOpenTheirDocuments() {
        selectTab(PROCEDURES);
        assertList("Procedures", ListData.menuAllProcedures);
        // The row counts pin ListData's size for each tab.
        assertEquals(61, rows().size());
        // A tab's root list shows no Up.
        assertFalse(upShown());
        tap("Airway - BIAD Laryngeal Mask Airway (LMA)");
        assertDocument("Airway - BIAD Laryngeal Mask Airway (LMA)");
    }

    @Test
    public void policiesOpenTheirDocuments() {
        selectTab(POLICIES);
        assertList("Policies", ListData.menuAllPolicies);
        assertEquals(19, rows().size());
        tap("EMS Wheels Rolling (Turn - Out) Time");
        assertDocument("EMS Wheels Rolling (Turn - Out) Time");
    }

    @Test
    public void medicationsOpenTheirDocuments() {
        selectTab(MEDICATIONS);
        assertList("Medications", ListData.menuAllMedications);
        assertEquals(41, rows().size());
        tap("Epinephrine 1-1,000");
        assertDocument("Epinephrine 1-1,000");
    }

    @Test
    public void medicationsFollowTheOpenedProtocol() {
        tap("Adult Cardiac");
        tap("Adult Tachycardia - Wide Complex");
        selectTab(MEDICATIONS);
        // Opening this protocol narrows the Medications tab to that protocol's own list.
        assertList("Medications", ListData.menuAdultTachycardiaWideComplex);
        tap("Lidocaine HCl");
        assertDocument("Lidocaine HCl");
    }

    @Test
    public void medicationsViewRebuiltAfterTheProtocolChangedOpensWhatItLists() {
        selectTab(MEDICATIONS);
        Fragment medications = screen();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Detaching destroys the fragment's view but keeps the fragment; attach then rebuilds the
        // view after the menu has changed. The tapped row must open what the rebuilt list shows,
        // not what the old one showed.
        fragments.beginTransaction().detach(medications).commitNow();
        MedicationsFragment.setMedMenu("Bradycardia; Pulse Present");
        fragments.beginTransaction().attach(medications).commitNow();
        tap("Dopamine");
        assertDocument("Dopamine");
    }

    @Test
    public void eachListedProtocolChoosesItsMedications() {
        // Pairs are laid out flat: each even index holds a one-element array with the protocol,
        // and the next index holds the medications expected after opening it. Cardiac Arrest keeps
        // all medications.
        String[][] protocolsAndMedications = {
                {"Adult Tachycardia - Narrow Complex"}, ListData.menuAdultTachycardiaNarrowComplex,
                {"Bradycardia; Pulse Present"}, ListData.menuBradycardiaPulsePresent,
                {"Cardiac Arrest; Adult"}, ListData.menuAllMedications,
        };
        for (int i = 0; i < protocolsAndMedications.length; i += 2) {
            // Back to the Protocols tab, then reselected, to its root list.
            selectTab(PROTOCOLS);
            selectTab(PROTOCOLS);
            tap("Adult Cardiac");
            tap(protocolsAndMedications[i][0]);
            selectTab(MEDICATIONS);
            assertList("Medications", protocolsAndMedications[i + 1]);
        }
    }

    @Test
    public void upOrReselectingAnotherTabBringsBackAllMedications() {
        tap("Adult Cardiac");
        tap("Adult Tachycardia - Wide Complex");
        // Up from the protocol's document brings the full medication list back.
        up();
        selectTab(MEDICATIONS);
        assertList("Medications", ListData.menuAllMedications);

        // The Protocols tab still shows the Adult Cardiac list left by Up, so the protocol can be
        // tapped directly.
        selectTab(PROTOCOLS);
        tap("Adult Tachycardia - Wide Complex");
        // Selecting Procedures and then reselecting it also restores all medications, even though
        // the protocol is still open on its own tab.
        selectTab(PROCEDURES);
        selectTab(PROCEDURES);
        selectTab(MEDICATIONS);
        assertList("Medications", ListData.menuAllMedications);
    }

    @Test
    public void everyListedTitleHasItsDocument() throws Exception {
        AssetManager assets = activity.getAssets();
        for (Field field : ListData.class.getFields()) {
            // menuAllProtocols is skipped because its rows are categories that open lists, not
            // documents.
            if (field.getType() != String[].class || field.getName().equals("menuAllProtocols")) {
                continue;
            }
            for (String title : (String[]) field.get(null)) {
                // Each asset is named by the row title plus .pdf, the same name assertDocument
                // looks for in the log.
                try (InputStream document = assets.open(title + ".pdf")) {
                    // An empty asset fails too, since read() then gives -1 at once.
                    assertTrue(title, document.read() != -1);
                } catch (IOException e) {
                    // An asset that cannot be opened is reported along with the ListData field
                    // that lists it.
                    throw new AssertionError(field.getName() + ": no document for " + title, e);
                }
            }
        }
    }
}
