/*
 * Stand-in for BackStackActivity of the multi back stack library, which no registry here serves.
 * It keeps one back stack a tab, all in one list in push order, so that the most recent entry of
 * any tab can be taken back too. An entry holds the fragment's class, arguments and saved state,
 * and the list survives the activity being recreated.
 */
package com.jetradar.multibackstack;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

public abstract class BackStackActivity extends AppCompatActivity {

    private static final String STATE_BACK_STACK = "back_stack";
    private static final String KEY_TAB_ID = "tab_id";
    private static final String KEY_CLASS = "class";
    private static final String KEY_ARGUMENTS = "arguments";
    private static final String KEY_STATE = "state";

    private ArrayList<Bundle> backStack = new ArrayList<>();

    protected void pushFragmentToBackStack(int tabId, @NonNull Fragment fragment) {
        Bundle entry = new Bundle();
        entry.putInt(KEY_TAB_ID, tabId);
        entry.putString(KEY_CLASS, fragment.getClass().getName());
        entry.putBundle(KEY_ARGUMENTS, fragment.getArguments());
        // A fragment whose replace is still pending has no state to save yet.
        if (fragment.isAdded()) {
            entry.putParcelable(KEY_STATE, getSupportFragmentManager().saveFragmentInstanceState(fragment));
        }
        backStack.add(entry);
    }

    @Nullable
    protected Fragment popFragmentFromBackStack(int tabId) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (backStack.get(i).getInt(KEY_TAB_ID) == tabId) {
                return toFragment(backStack.remove(i));
            }
        }
        return null;
    }

    @Nullable
    protected Pair<Integer, Fragment> popFragmentFromBackStack() {
        if (backStack.isEmpty()) {
            return null;
        }
        Bundle entry = backStack.remove(backStack.size() - 1);
        return Pair.create(entry.getInt(KEY_TAB_ID), toFragment(entry));
    }

    protected void resetBackStackToRoot(int tabId) {
        boolean rootSeen = false;
        for (int i = 0; i < backStack.size(); i++) {
            if (backStack.get(i).getInt(KEY_TAB_ID) != tabId) {
                continue;
            }
            if (rootSeen) {
                backStack.remove(i--);
            }
            rootSeen = true;
        }
    }

    private Fragment toFragment(Bundle entry) {
        Fragment fragment = Fragment.instantiate(this, entry.getString(KEY_CLASS), entry.getBundle(KEY_ARGUMENTS));
        fragment.setInitialSavedState((Fragment.SavedState) entry.getParcelable(KEY_STATE));
        return fragment;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(STATE_BACK_STACK, backStack);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        backStack = savedInstanceState.getParcelableArrayList(STATE_BACK_STACK);
    }
}
