/*
 * Callback the activity invokes on each attached fragment implementing it, before back navigation
 * shows newFragment.
 */
package app.base.ui;

import androidx.fragment.app.Fragment;

public interface FragmentListener {
    void onFragmentReplaced(Fragment newFragment);
}
