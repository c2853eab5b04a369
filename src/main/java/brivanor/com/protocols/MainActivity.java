/*
 * Runs the single-activity shell: a bottom bar with four tabs, each with its own fragment back
 * stack taken from BackStackActivity. Switching tabs saves the current fragment on the old tab's
 * stack, then restores the new tab's saved fragment or builds its root with rootTabFragment.
 * showFragment pushes the current fragment before replacing it, and Back pops across stacks.
 * replaceFragment is the one place that keeps curFragment in step with the screen. On each launch,
 * a disclaimer appears until it is accepted once.
 */
package brivanor.com.protocols;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.jetradar.multibackstack.BackStackActivity;

public class MainActivity
        extends BackStackActivity
        implements BottomNavigationBar.OnTabSelectedListener {

    private static final String STATE_CURRENT_TAB_ID = "current_tab_id";
    /**
     * Tab IDs are bar positions in the order setUpBottomNavBar adds them, so 0 is Protocols.
     */
    private static final int MAIN_TAB_ID = 0;

    private BottomNavigationBar bottomNavBar;

    private int curTabId;
    /**
     * Updated by replaceFragment and onRestoreInstanceState. It is null until the first fragment
     * is shown.
     */
    private Fragment curFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setUpBottomNavBar();

        SharedPreferences preferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // The dialog can't be cancelled and its only button is Accept, so it returns on every
        // launch until Accept stores false.
        if(preferences.getBoolean("isFirstRun",true)){
            showAlerDialogView();
        }

        // Only on a fresh start: after recreation, the fragment manager restores the content and
        // onRestoreInstanceState recovers the fields. Passing false keeps selectTab from calling
        // onTabSelected. curFragment is still null here, so showFragment pushes nothing.
        if (savedInstanceState == null) {
            bottomNavBar.selectTab(MAIN_TAB_ID, false);
            showFragment(rootTabFragment(MAIN_TAB_ID));
        }
    }

    private void setUpBottomNavBar() {
        bottomNavBar = findViewById(R.id.bottom_navigation);

        // The order of these items fixes the positions that rootTabFragment and onTabReselected's
        // check for 3 rely on.
        bottomNavBar.addItem(new BottomNavigationItem(R.drawable.protocols_tab, "Protocols"))
                .addItem(new BottomNavigationItem(R.drawable.procedures_tab, "Procedures"))
                .addItem(new BottomNavigationItem(R.drawable.policies_tab, "Policies"))
                .addItem(new BottomNavigationItem(R.drawable.medications_tab, "Medications"))
                .setBarBackgroundColor(R.color.colorNavBar)
                .setAnimationDuration(0)
                .setActiveColor(R.color.colorOrange)
                .setInActiveColor(R.color.colorWhite)
                .setMode(BottomNavigationBar.MODE_FIXED)
                .initialise();
        bottomNavBar.setTabSelectedListener(this);
    }

    @NonNull
    private Fragment rootTabFragment(int tabId) {
        // Builds a new instance each time. Any ID outside 0 to 3 throws.
        switch (tabId) {
            case 0:
                return ProtocolsFragment.newInstance("Protocols");
            case 1:
                return ProceduresFragment.newInstance("Procedures");
            case 2:
                return PoliciesFragment.newInstance("Policies");
            case 3:
                return MedicationsFragment.newInstance("Medications");
        }
        throw new IllegalArgumentException();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Fields don't survive recreation, so the fragment is read back from the content
        // container.
        curFragment = getSupportFragmentManager().findFragmentById(R.id.content);
        curTabId = savedInstanceState.getInt(STATE_CURRENT_TAB_ID);
        bottomNavBar.selectTab(curTabId, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_TAB_ID, curTabId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // A null pair means every stack is empty, so the default Back behaviour runs.
        Pair<Integer, Fragment> tabFragmentPair = popFragmentFromBackStack();
        if (tabFragmentPair != null) {
            backTo(tabFragmentPair.first, tabFragmentPair.second);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onTabSelected(int newTabId) {
        if (curFragment != null) {
            // Saved under the old tab so that coming back to it restores this screen rather than
            // the root.
            pushFragmentToBackStack(curTabId, curFragment);
        }
        curTabId = newTabId;
        Fragment fragment = popFragmentFromBackStack(newTabId);
        if (fragment == null) {
            fragment = rootTabFragment(newTabId);
        }
        replaceFragment(fragment);
    }

    @Override
    public void onTabUnselected(int position) {}

    @Override
    public void onTabReselected(int position) {
        // Reselecting any tab but Medications resets the medication menu and returns to the tab's root
        if (curTabId != 3) {
            MedicationsFragment.setMedMenu("Default");
            backToRoot();
        }
    }

    public void showFragment(@NonNull Fragment fragment) {
        showFragment(fragment, true);
    }

    public void showFragment(@NonNull Fragment fragment, boolean addToBackStack) {
        // With addToBackStack false, the current fragment is dropped instead of saved.
        if (curFragment != null && addToBackStack) {
            pushFragmentToBackStack(curTabId, curFragment);
        }
        replaceFragment(fragment);
    }

    private void backTo(int tabId, @NonNull Fragment fragment) {
        if (tabId != curTabId) {
            curTabId = tabId;
            // false keeps onTabSelected from running and pushing the fragment being left.
            bottomNavBar.selectTab(curTabId, false);
        }
        replaceFragment(fragment);
        // Applies the replace at once instead of waiting for the queued commit.
        getSupportFragmentManager().executePendingTransactions();
    }

    private void backToRoot() {
        if (isRootTabFragment(curFragment, curTabId)) {
            return;
        }
        // Clears the tab's stack down to its root, then pops that root to show it.
        resetBackStackToRoot(curTabId);
        Fragment rootFragment = popFragmentFromBackStack(curTabId);
        backTo(curTabId, rootFragment);
    }

    private boolean isRootTabFragment(@NonNull Fragment fragment, int tabId) {
        // Compares classes only. For example, on tab 2 a PoliciesTwoFragment is not a
        // PoliciesFragment, so the result is false.
        return fragment.getClass() == rootTabFragment(tabId).getClass();
    }

    public void replaceFragment(@NonNull Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment);
        // Commits even after state has been saved. curFragment is updated straight away, although
        // the commit itself runs later.
        transaction.commitAllowingStateLoss();
        curFragment = fragment;
    }

    public void showAlerDialogView(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Disclaimer");
        builder.setCancelable(false);
        builder.setMessage("SAMPLE VENDOR INC. SHALL NOT BE LIABLE FOR, AND YOU HEREBY WAIVE AND RELEASE ANY CLAIMS AGAINST SAMPLE VENDOR INC. FOR, ANY SPECIAL, PUNITIVE, INCIDENTAL OR CONSEQUENTIAL DAMAGES, INCLUDING BUT NOT LIMITED TO LOST REVENUES AND LOST PROFITS, EVEN IF ADVISED OF THE POSSIBILITY OF SUCH DAMAGES AND WHETHER BASED ON CONTRACT, WARRANTY, INDEMNITY, TORT (INCLUDING NEGLIGENCE), STRICT LIABILITY, OR OTHERWISE.");

        builder.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences preferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                // apply writes in the background. From the next onCreate on, the dialog no longer
                // appears.
                preferences.edit().putBoolean("isFirstRun", false).apply();
            }
        });
        builder.show();
    }
}
