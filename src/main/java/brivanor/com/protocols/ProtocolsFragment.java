/*
 * Shows the protocol categories and opens the category page for the tapped one. onCreate copies
 * ListData.menuAllProtocols into items, and onActivityCreated binds the same array to the list.
 * onListItemClick sends the tapped name to ProtocolsTwoFragment as both its section and its title,
 * then asks MainActivity to show it.
 */
package brivanor.com.protocols;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Protocols page
 * Lists all available protocols
 */
public class ProtocolsFragment extends ListFragment {
    private List<String> items;

    private static final String ARG_SECTION = "section";
    /**
     * Name of the last tapped row; it is set on each click and stays null until the first one.
     */
    public String selectedProtocol;

    public static ProtocolsFragment newInstance(String section) {
        ProtocolsFragment fragment = new ProtocolsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SECTION, section);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = createItemsForSection(getArguments().getString(ARG_SECTION));
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpActionBar();
        // The list shows the same array that items was copied from, so the row position picks the
        // matching name.
        setListAdapter(new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1,
                ListData.menuAllProtocols));

    }

    @Override
    public void onListItemClick(final ListView lv, final View v, final int position, final long id) {
        selectedProtocol = items.get(position);
        ((MainActivity) getActivity()).showFragment(ProtocolsTwoFragment.newInstance(items.get(position), items.get(position)));
    }

    /**
     * Copies the array entries in order into a new list sized to the array.
     */
    private List<String> createItemsForSection(String section) {
        String[] strArray = ListData.menuAllProtocols;
        int count = strArray.length;
        List<String> items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            items.add(strArray[i]);
        }

        return items;
    }

    private void setUpActionBar() {
        ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivity)getActivity()).getSupportActionBar().setTitle("Protocols");
    }
}
