/*
 * Lists every policy name from ListData.menuAllPolicies, and tapping one opens PoliciesTwoFragment
 * with that name. The displayed rows and the items list come from the same array in the same
 * order, which keeps a clicked position tied to its name.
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

public class PoliciesFragment extends ListFragment {

    private static final String ARG_SECTION = "section";

    private List<String> items;

    public static PoliciesFragment newInstance(String section) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_SECTION, section);

        PoliciesFragment fragment = new PoliciesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Copied in onCreate, before onActivityCreated sets the adapter, so items is ready before
        // any row can be tapped.
        items = createItemsForSection(getArguments().getString(ARG_SECTION));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called on each activity creation, so the title and the hidden up arrow come back when
        // returning to this screen.
        setUpActionBar();

        setListAdapter(new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_list_item_1,
                ListData.menuAllPolicies
        ));
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        ((MainActivity) getActivity()).showFragment(
                PoliciesTwoFragment.newInstance(items.get(position))
        );
    }

    private List<String> createItemsForSection(String section) {
        int sectionLength = ListData.menuAllPolicies.length;

        List<String> itemNames = new ArrayList<>(sectionLength);
        for (int i = 0; i < sectionLength; i++) {
            itemNames.add(ListData.menuAllPolicies[i]);
        }

        return itemNames;
    }

    private void setUpActionBar() {
        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);

        actionBar.setTitle("Policies");
    }
}
