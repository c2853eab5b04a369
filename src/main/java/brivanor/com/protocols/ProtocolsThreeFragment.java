/*
 * Shows one protocol as a PDF, loaded from the assets under the protocol's name plus ".pdf", with
 * that name as the action bar title. It is opened from the protocol category list. When an options
 * item is chosen, it resets the medication menu that the list set when the protocol was chosen.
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
 * Protocols Page showing one selected item
 */
public class ProtocolsThreeFragment extends Fragment {

    private String item;
    private static final String ARG_ITEM = "item";

    PDFView pdfView;

    public ProtocolsThreeFragment() {

    }

    public static ProtocolsThreeFragment newInstance(String tmpItem) {
        ProtocolsThreeFragment fragment = new ProtocolsThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ITEM, tmpItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the name that newInstance placed in the arguments; both must use the same key.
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
        pdfView.fromAsset(item + ".pdf").load();

        setUpActionBar();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Runs before the id check, so every options item, not only the up arrow, resets the
        // medication menu to "Default".
        MedicationsFragment.setMedMenu("Default");
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.getActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Enabling the options menu here is what makes onOptionsItemSelected receive the up arrow.
     */
    private void setUpActionBar() {
        ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity)getActivity()).getSupportActionBar().setTitle(item);

        // tell the fragment to use the ActionBar options menu
        setHasOptionsMenu(true);
    }
}
