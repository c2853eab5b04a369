/*
 * Lists medication names, and tapping one opens its PDF through MedicationsTwoFragment. Which list
 * appears depends on the static mSelectedProtocol, which setMedMenu changes for every instance.
 * The items list and the adapter are built from the same selection, so a tapped position finds the
 * name shown in that row.
 */
package brivanor.com.protocols;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ListFragment;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class MedicationsFragment extends ListFragment {

    private static final String ARG_SECTION = "section";

    /**
     * Matching is exact and case-sensitive. Both "default" here and the "Default" passed by
     * MainActivity fall to the full list.
     */
    private static String mSelectedProtocol = "default";

    private List<String> items;

    public static MedicationsFragment newInstance(String section) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_SECTION, section);

        MedicationsFragment fragment = new MedicationsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Takes effect the next time onActivityCreated builds the lists. An adapter already showing is
     * left unchanged.
     */
    public static void setMedMenu(String s) {
        mSelectedProtocol = s;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The items list and the list built in onActivityCreated both come from mSelectedProtocol.
        // onActivityCreated builds items again, as it may have changed before the view is rebuilt.
        items = createItemsForSection(getArguments().getString(ARG_SECTION));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String[] array;
        // A String switch compares with equals, so a null value would throw NullPointerException.
        switch(mSelectedProtocol) {
            case "Adult Tachycardia - Wide Complex":
                array = ListData.menuAdultTachycardiaWideComplex;
                break;
            case "Adult Tachycardia - Narrow Complex":
                array = ListData.menuAdultTachycardiaNarrowComplex;
                break;
            case "Bradycardia; Pulse Present":
                array = ListData.menuBradycardiaPulsePresent;
                break;
            default:
                array = ListData.menuAllMedications;
        }
        // Rebuilt with the same selection as array, so the list positions line up.
        items = createItemsForSection(getArguments().getString(ARG_SECTION));
        setListAdapter(new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_list_item_1,
                array
        ));
        setUpActionBar();
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        ((MainActivity) getActivity()).showFragment(
                MedicationsTwoFragment.newInstance(items.get(position))
        );
    }

    private List<String> createItemsForSection(String section) {
        String[] array;
        switch(mSelectedProtocol) {
            case "Adult Tachycardia - Wide Complex":
                array = ListData.menuAdultTachycardiaWideComplex;
                break;
            case "Adult Tachycardia - Narrow Complex":
                array = ListData.menuAdultTachycardiaNarrowComplex;
                break;
            case "Bradycardia; Pulse Present":
                array = ListData.menuBradycardiaPulsePresent;
                break;
            default:
                array = ListData.menuAllMedications;
        }
        // The copy keeps items separate from the shared static array.
        int sectionLength = array.length;

        List<String> itemNames = new ArrayList<>(sectionLength);
        for (int i = 0; i < sectionLength; i++) {
            itemNames.add(array[i]);
        }

        return itemNames;
    }

    private void setUpActionBar() {
        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        // No up arrow, because this list is the tab's root.
        actionBar.setDisplayHomeAsUpEnabled(false);

        actionBar.setTitle("Medications");
    }
}
