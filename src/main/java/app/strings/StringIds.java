/*
 * Re-exports a fixed set of string resource ids from the app's generated R.string as static final
 * ints, one field per resource with the same name. The values are ids, not text. Callers resolve
 * them through a Context or Resources, for example context.getString(StringIds.search_menu_title).
 * The numbers come from the build, so store the name rather than the value when persisting.
 */
package app.strings;

import me.pills2.app.R;

public final class StringIds {

    /**
     * The abc_ entries and the rest resolve through the same R.string. A resource missing from the
     * merged app resources fails compilation here rather than at runtime.
     */
    public final static int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    public final static int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public final static int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public final static int abc_action_mode_done = R.string.abc_action_mode_done;
    public final static int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public final static int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    public final static int abc_capital_off = R.string.abc_capital_off;
    public final static int abc_capital_on = R.string.abc_capital_on;
    public final static int abc_search_hint = R.string.abc_search_hint;
    public final static int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public final static int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public final static int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public final static int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public final static int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public final static int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public final static int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public final static int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    /**
     * me.pills2.app.R is the same class as the imported R. The full qualification does not change the id.
     */
    public final static int google_sign_in = me.pills2.app.R.string.google_sign_in;
    public final static int google_sign_up = me.pills2.app.R.string.google_sign_up;
    public final static int search_menu_title = R.string.search_menu_title;
    /**
     * Resolving this id yields whatever text the merged resources hold for that name; the field
     * carries no text itself.
     */
    public final static int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;

}
