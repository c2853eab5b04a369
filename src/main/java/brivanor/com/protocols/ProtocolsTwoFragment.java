/*
 * Lists the protocols of one category and opens the PDF page for the tapped protocol. The category
 * name comes in twice: the section picks the items list in createItemsForSection, and the title
 * picks the shown rows in onActivityCreated. Both go through the same set of names mapped to
 * ListData arrays. A tap records the chosen protocol with MedicationsFragment, then asks
 * MainActivity to show a ProtocolsThreeFragment for it. Any name outside the cases yields the
 * one-entry array {"Default"}.
 */
package brivanor.com.protocols;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Protocols page listing the protocols of one category
 */
public class ProtocolsTwoFragment extends ListFragment {
    /**
     * Names behind the rows, built from the section. A tap reads items.get(position), so this list
     * must line up with the array shown by the adapter.
     */
    private List<String> items;

    /**
     * mTitle is static, so it holds the title of the most recently created instance. It starts as
     * "Title", which matches no case below.
     */
    private static String mTitle = "Title";
    private static final String ARG_SECTION = "section";
    private static final String ARG_TITLE = "title";

    /**
     * The section and the title go into the arguments and survive recreation.
     */
    public static ProtocolsTwoFragment newInstance(String section, String title) {
        ProtocolsTwoFragment fragment = new ProtocolsTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SECTION, section);
        bundle.putString(ARG_TITLE, title);
        fragment.setArguments(bundle);
        mTitle = title;
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = createItemsForSection(getArguments().getString(ARG_SECTION));
        // Restores the shared mTitle from this instance's own arguments, so it reflects this
        // fragment even after another instance was made or the fragment was recreated.
        mTitle = getArguments().getString(ARG_TITLE);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpActionBar();
        // Fallback for a title outside the cases: the list shows a single "Default" row.
        String[] finalMenu = {"Default"};

        // A switch on a null String throws NullPointerException, so the title passed to
        // newInstance must not be null.
        switch (mTitle) {
            case "Universal":
                finalMenu = ListData.menuUniversal;
                break;
            case "Adult Cardiac":
                finalMenu = ListData.menuAdultCardiac;
                break;
            case "Adult Medical":
                finalMenu = ListData.menuAdultMedical;
                break;
            case "Adult Obstetrical":
                finalMenu = ListData.menuAdultObstetrical;
                break;
            case "Airway Respiratory":
                finalMenu = ListData.menuAirwayRespiratory;
                break;
            case "Pediatric Cardiac":
                finalMenu = ListData.menuPediatricCardiac;
                break;
            case "Pediatric Medical":
                finalMenu = ListData.menuPediatricMedical;
                break;
            case "Trauma and Burn":
                finalMenu = ListData.menuTraumaAndBurn;
                break;
            case "Toxin - Enviromental":
                finalMenu = ListData.menuToxinEnviromental;
                break;
            case "Special Circumstances":
                finalMenu = ListData.menuSpecialCircumstances;
                break;
            case "Special Operations":
                finalMenu = ListData.menuSpecialOperations;
                break;

        }
        // The rows come from the title while items comes from the section. ProtocolsFragment
        // passes the same name for both, so for "Universal" both are menuUniversal and row 2 opens
        // items.get(2).
        setListAdapter(new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1,
                finalMenu));

    }

    @Override
    public void onListItemClick(final ListView lv, final View v, final int position, final long id) {
        // Sets the medication menu to the tapped protocol before opening it;
        // ProtocolsThreeFragment sets it back to "Default" when an options item is chosen.
        MedicationsFragment.setMedMenu(items.get(position));
        // Logs the protocol name at error level with the tag "Protocol:".
        Log.e("Protocol:", items.get(position));
        ((MainActivity) getActivity()).showFragment(ProtocolsThreeFragment.newInstance(items.get(position)));
    }

    private List<String> createItemsForSection(String section) {
        String[] strArray = {"Default"};
        // Uses the same case labels as the switch in onActivityCreated; a name added to one switch
        // must also be added to the other to keep rows and items aligned.
        switch (section) {
            case "Universal":
                strArray = ListData.menuUniversal;
                break;
            case "Adult Cardiac":
                strArray = ListData.menuAdultCardiac;
                break;
            case "Adult Medical":
                strArray = ListData.menuAdultMedical;
                break;
            case "Adult Obstetrical":
                strArray = ListData.menuAdultObstetrical;
                break;
            case "Airway Respiratory":
                strArray = ListData.menuAirwayRespiratory;
                break;
            case "Pediatric Cardiac":
                strArray = ListData.menuPediatricCardiac;
                break;
            case "Pediatric Medical":
                strArray = ListData.menuPediatricMedical;
                break;
            case "Trauma and Burn":
                strArray = ListData.menuTraumaAndBurn;
                break;
            case "Toxin - Enviromental":
                strArray = ListData.menuToxinEnviromental;
                break;
            case "Special Circumstances":
                strArray = ListData.menuSpecialCircumstances;
                break;
            case "Special Operations":
                strArray = ListData.menuSpecialOperations;
                break;

        }

        // Copies the chosen array in order into a new list, so items holds the entries of the
        // matching ListData array, or just "Default".
        int count = strArray.length;
        List<String> items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            items.add(strArray[i]);
        }

        return items;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in setUpActionBar becomes a back press on the host activity.
        if (id == android.R.id.home) {
            this.getActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The title comes from the static mTitle, which onCreate sets from the arguments.
     */
    private void setUpActionBar() {
        ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity)getActivity()).getSupportActionBar().setTitle(mTitle);

        // tell the fragment to use the ActionBar options menu
        setHasOptionsMenu(true);
    }
}
