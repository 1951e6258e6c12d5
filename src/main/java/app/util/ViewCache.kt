package app.util

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Views of a fragment's layout, found by id in its view and kept until clear(), as the synthetic
 * view properties of the layout did. A fragment clears it when its view is destroyed (initViews),
 * so a recreated view is not served stale views.
 */
class ViewCache(private val fragment: Fragment) {

    private val views = HashMap<Int, View>()

    /**
     * Throws when the fragment has no view, or when the layout has no view with this id.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> find(id: Int): T {
        // A cached view is returned even after the fragment's view is gone; only clear() drops it.
        val view = views[id] ?: fragment.requireView().findViewById<View>(id)
            ?: throw IllegalStateException("No view " + fragment.resources.getResourceEntryName(id) + " in the layout of " + fragment)
        // Stored only after a successful lookup, because a missing id throws above; that id is
        // searched again on the next call.
        views[id] = view
        return view as T
    }

    fun clear() {
        views.clear()
    }
}
