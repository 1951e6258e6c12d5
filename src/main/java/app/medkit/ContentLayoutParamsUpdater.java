/*
 * Holds one CoordinatorLayout.LayoutParams and, when run, sets it on the MedkitFragment's
 * medkit_content NestedScrollView. This lets the layout change be handed off as a Runnable and
 * done later.
 */
package app.medkit;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.ids2.ViewIds;

public final class ContentLayoutParamsUpdater implements Runnable {
    /**
     * The params object is applied as given, so changes made to it after construction also take
     * effect.
     */
    public final CoordinatorLayout.LayoutParams $_layoutParams;
    public final MedkitFragment this$0;

    public ContentLayoutParamsUpdater(MedkitFragment medkitFragment, CoordinatorLayout.LayoutParams layoutParams) {
        this.this$0 = medkitFragment;
        this.$_layoutParams = layoutParams;
    }

    @Override
    public final void run() {
        NestedScrollView nestedScrollView = (NestedScrollView) this.this$0.findViewCached(ViewIds.medkit_content);
        nestedScrollView.setLayoutParams(this.$_layoutParams);
    }
}
