/*
 * Shows the full procedure list and opens a PDF page for the tapped entry. onCreate copies
 * ListData.menuAllProcedures into items, and onActivityCreated sets the action bar and binds the
 * same array to the list. onListItemClick looks up the tapped row in items and asks MainActivity
 * to show a ProceduresTwoFragment for it.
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
 * Procedures page
 * Lists all available procedures
 */
public class ProceduresFragment extends ListFragment {
    private List<String> items;

    private static final String ARG_SECTION = "section";

    public static ProceduresFragment newInstance(String section) {
        ProceduresFragment fragment = new ProceduresFragment();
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
        // Items and this adapter both come from menuAllProcedures, so a row position indexes the
        // same name in items; for example, row 3 opens items.get(3).
        setListAdapter(new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1,
                ListData.menuAllProcedures));
    }

    @Override
    public void onListItemClick(final ListView lv, final View v, final int position, final long id) {
        ((MainActivity) getActivity()).showFragment(ProceduresTwoFragment.newInstance(items.get(position)));
    }

    /**
     * Returns a new list with the array's entries in the same order; an empty array gives an empty
     * list.
     */
    private List<String> createItemsForSection(String section) {
        String[] strArray = ListData.menuAllProcedures;
        int count = strArray.length;
        List<String> items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            items.add(strArray[i]);
        }

        return items;
    }

    private void setUpActionBar() {
        ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivity)getActivity()).getSupportActionBar().setTitle("Procedures");
    }
}
