/*
 * Displays a single procedure as a PDF. The name given to newInstance travels in the arguments,
 * onCreate reads it, and onViewCreated loads "<name>.pdf" from the assets and sets up the action
 * bar. Because setUpActionBar turns on the options menu, the up arrow reaches
 * onOptionsItemSelected, which hands it to the activity's back handling.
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
 * Procedures Page showing one selected item
 */
public class ProceduresTwoFragment extends Fragment {

    private String item;
    private static final String ARG_ITEM = "item";

    PDFView pdfView;

    public ProceduresTwoFragment() {
    }

    public static ProceduresTwoFragment newInstance(String tmpItem) {
        ProceduresTwoFragment fragment = new ProceduresTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ITEM, tmpItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // An item "X" becomes the asset path "X.pdf", which the PDFView reads from the app's
        // assets.
        pdfView.fromAsset(item + ".pdf").load();

        setUpActionBar();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // Only the up arrow is handled here; any other item falls through to the default Fragment
        // handling.
        if (id == android.R.id.home) {
            this.getActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Casts the host to MainActivity, so this fragment only works inside that activity; the title
     * is the procedure name.
     */
    private void setUpActionBar() {
        ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity)getActivity()).getSupportActionBar().setTitle(item);

        // tell the fragment to use the ActionBar options menu
        setHasOptionsMenu(true);
    }
}
