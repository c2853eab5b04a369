/*
 * Shows one medication as a PDF. The name comes in as an argument, chooses the asset name plus
 * ".pdf", and becomes the action bar title. The up arrow goes through the activity's Back
 * handling, which pops the tab's stack back to the list.
 */
package brivanor.com.protocols;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.github.barteksc.pdfviewer.PDFView;

public class MedicationsTwoFragment extends Fragment {

    private static final String ARG_ITEM = "item";
    PDFView pdfView;

    private String item;

    public static MedicationsTwoFragment newInstance(String item) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_ITEM, item);

        MedicationsTwoFragment fragment = new MedicationsTwoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read here because onViewCreated, which runs after onCreate, needs it to find the asset.
        item = getArguments().getString(ARG_ITEM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pdf_view, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        pdfView = view.findViewById(R.id.pdfView);
        // For example, item "Adenosine" loads the asset "Adenosine.pdf".
        pdfView.fromAsset(item + ".pdf").load();
        setUpActionBar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In this method, item is the MenuItem, which shadows the field. The home ID is the up
        // arrow enabled in setUpActionBar.
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setUpActionBar() {
        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        // The arrow only takes effect because setHasOptionsMenu(true) routes its click to
        // onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setTitle(item);
        // Enable options on the app bar.
        setHasOptionsMenu(true);
    }

}
