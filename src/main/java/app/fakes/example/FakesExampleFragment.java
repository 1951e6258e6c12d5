/*
 * Shows a fixed example screen for the fake-drug section, with a toolbar title, an options menu
 * and a back button that returns to the previous screen. onCreateView inflates the layout, then
 * onViewCreated finds the back button through the viewCache map and wires its click to the
 * activity's back handling. The cache holds lookups for the current view only, so onDestroyView
 * empties it through initViews before a later view can be created.
 */
package app.fakes.example;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.ui.BaseMvpFragment;

import app.ids.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.ComponentActivity;

import java.util.HashMap;

import me.pills2.app.R;

public final class FakesExampleFragment extends BaseMvpFragment {

    public @Override String getTitle() {
        String string = e(R.string.fakes_toolbar_title);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.fakes_toolbar_title)");
        return string;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater fails inside Kotlin's checkParameterIsNotNull, which throws itself, so
        // the throw null after it is never reached.
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // machinery adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_fakes_example, container, false);
        k(true);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View backButton = null;
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        int backButtonId = ResourceIds.fakes_example_back_btn;
        // Look the button up through the view cache, filling it on a miss
        if (viewCache == null) {
            // The map is created lazily, so it stays null until the first lookup after
            // construction.
            viewCache = new HashMap<>();
        }
        // A hit returns the view stored for this id; a miss, including an earlier stored null,
        // falls through to findViewById on the fragment's root view.
        View cached = (View) viewCache.get(backButtonId);
        if (cached == null) {
            View root = getView();
            if (root != null) {
                cached = root.findViewById(backButtonId);
                viewCache.put(backButtonId, cached);
                backButton = cached;
            }
        } else {
            backButton = cached;
        }
        ((Button) backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ComponentActivity activity = FakesExampleFragment.this.p0();
                // When no activity is returned, the click does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu == null) {
            Intrinsics.checkParameterIsNotNull(menu, "menu");
            throw null;
        }
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
        // Adds the items of the scanner menu resource each time the options menu is built.
        inflater.inflate(R.menu.scanner_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            // Returns true, marking the selection handled, only for the menu_scanner item, without
            // starting any action of its own; every other item returns false so the selection goes
            // on to other handlers.
            return item.getItemId() == R.id.menu_scanner;
        }
        Intrinsics.checkParameterIsNotNull(item, "item");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is destroyed stops references to the old views from
        // being returned for a later view.
        initViews();
    }

    @Override
    public void initViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Factory held in the static Companion; its marker argument is unused, and newInstance builds
     * a fragment that takes no arguments.
     */
    public static final class FakesExampleFragmentFactory {
        public FakesExampleFragmentFactory(DefaultConstructorMarker marker) {
        }

        public final FakesExampleFragment newInstance() {
            return new FakesExampleFragment();
        }
    }

    public static final FakesExampleFragmentFactory Companion = new FakesExampleFragmentFactory(null);
    /**
     * Maps view ids to views found in the current layout; null until the first lookup.
     */
    public HashMap viewCache;
}
