/*
 * Keeps its own back stack of (tab id, fragment) pairs beside a single content container, so tabs
 * and pushed screens are restored by the activity rather than by the fragment manager's back
 * stack, which its transactions never use. Forward moves (showFragment, switchTab, showTab) save
 * the current root fragment under getRootFragmentId() and then replace the container through
 * replaceFragment, which also calls onFragmentShown. Back moves (onBackPressed, backTo,
 * backToRoot) take entries off the stack and show them again through switchToFragment or
 * replaceFragment. Subclasses supply the current tab and fragment and build fragments per id. The
 * tab methods read getRootFragmentId() again after onTabSelected, so they act on the selected tab
 * only if that callback changes what it returns.
 */
package app.base.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ids.ResourceIds;
import app.search.SearchFragment;
import app.util.AppExtensionsKt;

import java.util.Iterator;

import me.pills2.app.R;

import ru.lorvatix.simplesearchview.SimpleSearchView;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;

public abstract class BackStackActivity extends BaseMvpActivity {

    /**
     * When true, logBackStack writes its messages to the debug log; otherwise they are dropped.
     */
    public boolean debugLogging;

    /**
     * While non-null, onBackPressed hands the back press to it instead of to the stack; it must
     * then be a SearchFragment, because it is cast to one.
     */
    public BackHandler backHandler;

    /**
     * Builds the fragment for an id; isSameFragmentType also calls it with null parameters only to
     * get a fragment to compare against.
     */
    public abstract Fragment createFragment(int id, Bundle parameters);

    public abstract void onTabSelected(int id);
    public abstract void onTabLeft(int id);

    public abstract void onFragmentShown(Fragment fragment);

    public abstract int getRootFragmentId();
    public abstract Fragment getRootFragment();

    public final void setBackHandler(BackHandler backHandler) {
        this.backHandler = backHandler;
    }

    //region Back Navigation
    public final void backToRoot(boolean currentFirst) {
        // isSameFragmentType builds a fresh fragment for the root id and compares its class object
        // with the current fragment's; when it reports a match nothing changes.
        if (isSameFragmentType(getRootFragment(), getRootFragmentId())) {
            /* The root fragment is already shown */
            return;
        }

        // Trimming first leaves only the tab's oldest saved entry, so the pop below yields that
        // one. Example: saved entries X1 (newest) and X0 (oldest) for the tab leave X0, which is
        // then removed and shown. If the tab has nothing saved, nothing is shown.
        trimBackStack(getRootFragmentId());
        Fragment rootFragment = popFragment(getRootFragmentId(), currentFirst);
        if (rootFragment != null) {
            switchToFragment(getRootFragmentId(), rootFragment);
        }
    }

    /**
     * Mask bit 1 means currentFirst was left out and takes false; a non-null marker is refused
     * with an exception.
     */
    public static void backToRoot$default(BackStackActivity activity, boolean currentFirst, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: backToRoot");
        }
        activity.backToRoot((mask & 1) != 0 ? false : currentFirst);
    }

    public final void switchToFragment(int tabId, Fragment fragmentToShow) {
        // Tab callbacks fire only when the target tab differs from the current one; onTabLeft runs
        // after onTabSelected, with whatever getRootFragmentId() returns by then.
        if (tabId != getRootFragmentId()) {
            onTabSelected(tabId);
            onTabLeft(getRootFragmentId());
        }

        replaceFragment$default(this, fragmentToShow, null, 2, null);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The replace was only committed; executing pending transactions applies it now, before
        // the caller continues.
        fragmentManager.executePendingTransactions();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Pops entries from the top until one holds a fragment of the same class as the argument, then
     * shows the argument, not the saved instance. Every entry popped on the way, the match
     * included, is discarded. Example: stack A, B, C (top first) and a new B pops A and B, shows
     * the new B and leaves C. With no match the stack ends empty and an IllegalArgumentException
     * is thrown.
     */
    public final void backTo(Fragment fragment) {
        Pair currentPair;
        do {
            currentPair = stackPopped();
            Integer mainTabId = currentPair != null ? (Integer) currentPair.first : null;
            Fragment currentFragment;
            if (currentPair != null) {
                currentFragment = (Fragment) currentPair.second;
            } else {
                currentFragment = null;
            }

            // An entry with a null id or fragment is dropped without being compared.
            if (mainTabId != null && currentFragment != null) {
                logBackStack("Popped fragment from BS: " + currentFragment);
                // Matching is by class, through Kotlin class objects compared with equals, so any
                // instance of the same fragment type counts.
                if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(currentFragment.getClass()), Reflection.getOrCreateKotlinClass(fragment.getClass()))) {
                    logBackStack("Replace found fragment in BS: " + fragment);
                    replaceFragment$default(this, fragment, null, 2, null);
                    return;
                }
            }
        } while (currentPair != null);

        throw new IllegalArgumentException("Not found needed fragment in BS: " + fragment);
    }

    //endregion

    //region BackStack

    public final void pushFragment(Fragment fragment) {
        // Pushing saves the current root fragment, not the one about to be shown.
        showFragment(fragment, true);
    }

    /**
     * Shows the fragment over the current one, which goes on the back stack.
     */
    public final void addFragment(Fragment fragment) {
        pushFragment(fragment);
    }

    public final void showFragment(Fragment fragment, boolean pushBackStack) {
        if (pushBackStack) {
            logBackStack("Push fragment to BS: " + getRootFragment());
            // The entry is keyed by the current tab, so a later back press passes that tab to
            // switchToFragment and returns to it.
            stackPush(getRootFragmentId(), getRootFragment());
        }
        replaceFragment$default(this, fragment, null, 2, null);
    }

    @Override
    public void onBackPressed() {
        BackHandler backHandler = this.backHandler;
        if (backHandler != null) {
            /* The back handler is always the search screen */
            SearchFragment searchFragment = (SearchFragment) backHandler;
            // The search view gets the press first; when it consumes it the fragment re-registers
            // through its own setBackHandler, otherwise it unregisters and calls navigateBack. The
            // stack is untouched either way.
            if (((SimpleSearchView) searchFragment.findViewById(ResourceIds.searchview)).onBackPressed()) {
                searchFragment.setBackHandler((BackHandler) searchFragment);
            } else {
                searchFragment.setBackHandler((BackHandler) null);
                searchFragment.navigateBack();
            }
        } else {
            // With no handler the newest saved entry is shown again; an entry with a null part is
            // consumed without showing anything, and an empty stack falls back to the default
            // activity behavior.
            Pair currentPair = stackPopped();
            if (currentPair != null) {
                Integer currentId = (Integer) currentPair.first;
                Fragment currentFragment = (Fragment) currentPair.second;
                if (currentId != null && currentFragment != null) {
                    // Listeners are the fragments still attached, told before the replace runs.
                    notifyFragmentListeners(currentFragment);
                    logBackStack("BackTo fragment from BS: " + currentFragment);
                    switchToFragment(currentId.intValue(), currentFragment);
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    //endregion

    public final void replaceFragment(Fragment fragment, Bundle bundle) {
        logBackStack("Replace to fragment: " + fragment);
        // A given bundle is merged into existing arguments, its keys overwriting equal ones, or
        // becomes the arguments when there are none.
        if (bundle != null) {
            Bundle args = fragment.getArguments();
            if (args != null) {
                args.putAll(bundle);
            } else {
                fragment.setArguments(bundle);
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.main_fragment_content, fragment);
        // Allowing state loss lets the replace go through even after the activity state has been
        // saved, at the cost of the change missing from that saved state.
        fragmentTransaction.commitAllowingStateLoss();
        // Runs right after the commit, which is still pending unless the caller executes it, as
        // switchToFragment does.
        onFragmentShown(fragment);
    }

    public static void replaceFragment$default(BackStackActivity activity, Fragment fragment, Bundle bundle, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replaceFragment");
        } else {
            // Mask bit 2 means the bundle was left out and is null.
            if ((mask & 2) != 0) {
                bundle = (Bundle)null;
            }

            activity.replaceFragment(fragment, bundle);
        }
    }

    //region SwitchTab
    public final void switchTab(int tabId, Bundle args) {
        /* Save current tab (root fragment) to backStack & switch to selected tab */
        stackPush(getRootFragmentId(), getRootFragment());

        onTabSelected(tabId);

        /* Show a newly created fragment for the selected tab */
        clearBackStack(getRootFragmentId());
        // The tab's saved entries are dropped and a new fragment is always built, so switching
        // discards the tab's earlier screens; args go to createFragment and are also merged into
        // the result's arguments.
        replaceFragment(createFragment(getRootFragmentId(), args), args);
    }

    public final void showTab(int tabId, Bundle bundle) {
        /* Save current tab (root fragment) to backStack & switch to selected tab */
        stackPush(getRootFragmentId(), getRootFragment());

        onTabSelected(tabId);

        /* Show fragment for selected tab. Takes from backStack or creates new */
        Fragment tabFragment = popFragment(getRootFragmentId(), false);
        // Unlike switchTab, the tab's newest saved fragment is reused when there is one, with the
        // bundle merged into its arguments; only a tab with nothing saved gets a new fragment.
        if (tabFragment == null) {
            tabFragment = createFragment(getRootFragmentId(), bundle);
        }

        replaceFragment(tabFragment, bundle);
    }

    public final boolean isSameFragmentType(Fragment previous, int current) {
        // A throwaway fragment is built for the id on every call.
        boolean sameType = Reflection.getOrCreateKotlinClass(previous.getClass()) == Reflection.getOrCreateKotlinClass(createFragment(current, null).getClass());
        return sameType;
    }

    public final void logBackStack(String info) {
        if (debugLogging) {
            AppExtensionsKt.logDebug(this, "BACKSTACK: " + info);
        }
    }

    public void notifyFragmentListeners(Fragment newFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Every attached fragment implementing FragmentListener is called; others are skipped.
        Iterator iterator = fragmentManager.getFragments().iterator();

        while (iterator.hasNext()) {
            Fragment listener = (Fragment) iterator.next();
            if (!(listener instanceof FragmentListener))
                listener = null;

            FragmentListener fragmentListener = (FragmentListener) listener;
            if (fragmentListener != null) {
                fragmentListener.onFragmentReplaced(newFragment);
            }
        }

    }
    //endregion

    //region Stack of saved fragments
    /**
     * The fragments left for another one, most recent first, each with the tab it belongs to.
     */
    public final LinkedList<Pair<Integer, Fragment>> backStack = new LinkedList<>();

    /**
     * Puts the fragment on top of the stack, for the tab.
     */
    public final void stackPush(int tabId, Fragment fragment) {
        // The head of the list is the top: push adds at the head, so the iterations below see the
        // newest entry first.
        backStack.push(Pair.create(tabId, fragment));
    }

    /**
     * Takes the most recent fragment off the stack; null when the stack is empty.
     */
    public final Pair<Integer, Fragment> stackPopped() {
        return backStack.poll();
    }

    /**
     * Takes the tab's most recent fragment off the stack; null when the tab has none. With
     * currentFirst the tab's fragments first move to the top of the stack, in their order.
     */
    public final Fragment popFragment(int tabId, boolean currentFirst) {
        // Example, tab digit after each letter, newest first: A1, B2, C1, D2 with tab 1 and
        // currentFirst becomes A1, C1, B2, D2, returns A and leaves C1, B2, D2; without
        // currentFirst it returns A and leaves B2, C1, D2. The returned fragment is the same
        // either way; only the order left behind differs.
        if (currentFirst) {
            List<Pair<Integer, Fragment>> tabEntries = new ArrayList<>();
            Iterator<Pair<Integer, Fragment>> iterator = backStack.iterator();
            while (iterator.hasNext()) {
                Pair<Integer, Fragment> entry = iterator.next();
                // entry.first is an Integer and tabId an int, so == unboxes and compares values.
                if (entry.first != null && entry.first == tabId) {
                    tabEntries.add(entry);
                    iterator.remove();
                }
            }
            // Inserting at index 0 keeps the tab's entries in their original relative order.
            backStack.addAll(0, tabEntries);
        }
        Iterator<Pair<Integer, Fragment>> iterator = backStack.iterator();
        while (iterator.hasNext()) {
            Pair<Integer, Fragment> entry = iterator.next();
            if (entry.first != null && entry.first == tabId) {
                iterator.remove();
                return entry.second;
            }
        }
        return null;
    }

    /**
     * Drops the tab's fragments above its first (oldest) one.
     */
    public final void trimBackStack(int tabId) {
        // Iteration runs newest to oldest, so the last match kept here is the oldest entry; with
        // no match it stays null and nothing is removed.
        Pair<Integer, Fragment> oldest = null;
        for (Pair<Integer, Fragment> entry : backStack) {
            if (entry.first != null && entry.first == tabId) {
                oldest = entry;
            }
        }
        Iterator<Pair<Integer, Fragment>> iterator = backStack.iterator();
        while (iterator.hasNext()) {
            Pair<Integer, Fragment> entry = iterator.next();
            if (entry != oldest && entry.first != null && entry.first == tabId) {
                iterator.remove();
            }
        }
    }

    /**
     * Drops all fragments of the tab.
     */
    public final void clearBackStack(int tabId) {
        Iterator<Pair<Integer, Fragment>> iterator = backStack.iterator();
        while (iterator.hasNext()) {
            Pair<Integer, Fragment> entry = iterator.next();
            if (entry.first != null && entry.first == tabId) {
                iterator.remove();
            }
        }
    }
    //endregion
}
