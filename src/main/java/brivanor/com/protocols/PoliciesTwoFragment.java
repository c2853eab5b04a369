/*
 * Shows one PDF from the app's assets, chosen by name. newInstance stores the name in the
 * arguments, onCreate reads it back, and onViewCreated loads the matching file into the PDFView
 * and puts the name in the action bar title. The up arrow shown there becomes a back press on the
 * host activity.
 */
package brivanor.com.protocols;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Policies Page showing one selected item
 */
public class PoliciesTwoFragment extends Fragment {

    private String item;
    /**
     * Bundle key shared by newInstance and onCreate; both must use the same key for the name to
     * arrive.
     */
    private static final String ARG_ITEM = "item";

    PDFView pdfView;

    public PoliciesTwoFragment() {
    }

    public static PoliciesTwoFragment newInstance(String tmpItem) {
        PoliciesTwoFragment fragment = new PoliciesTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ITEM, tmpItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on the arguments set by newInstance, which also survive recreation of the
        // fragment.
        item = getArguments().getString(ARG_ITEM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pdf_view, container, false);
        return view;
    }

    @Override
    public void onViewCreated(final View v, @Nullable Bundle savedInstanceState) {
        pdfView = v.findViewById(R.id.pdfView);
        // The asset file name is the item plus ".pdf", so an item "X" loads the asset "X.pdf".
        pdfView.fromAsset(item + ".pdf").load();

        setUpActionBar();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // Only the up arrow enabled in setUpActionBar is handled; other items go to the default
        // handling.
        if (id == android.R.id.home) {
            this.getActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpActionBar() {
        ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity)getActivity()).getSupportActionBar().setTitle(item);

        // tell the fragment to use the ActionBar options menu
        setHasOptionsMenu(true);
    }
}
