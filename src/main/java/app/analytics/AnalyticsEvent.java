/*
 * Lists the app's analytics events, pairing each constant with the name string a logger receives
 * and two flags: enabled, and userOnly, which is always its negation. Constants built with two
 * arguments keep the flag they pass. Constants built with three run the flag through a mask, so
 * the six that pass mask 2 all end up disabled and userOnly.
 */
package app.analytics;

public enum AnalyticsEvent
{
	/**
	 * Every two-argument constant here passes true, so it has enabled true and userOnly false.
	 */
	OPEN_REMINDERS_TAB("open_reminders_tab", true),
	ADD_REMINDER("add_reminder", true),
	ADD_REMINDER_ONE_SCREEN("add_reminder_1_screen", true),
	ADD_BUY_REMINDER_ONE_SCREEN("add_buy_reminder_1_screen", true),
	/**
	 * Three-argument constants pass false with mask 2; since 2 & 2 is 2, the resolved flag is
	 * false whatever is passed, giving enabled false and userOnly true.
	 */
	ADD_REMINDER_SAVE("add_reminder_save", false, 2),
	EDIT_REMINDER("edit_reminder", true),
	EDIT_REMINDER_SAVE("edit_reminder_save", true),
	DELETE_REMINDER("delete_reminder", true),
	FINAL_DELETE_REMINDER("final_delete_reminder", true),
	VIEW_POP_UP_INTAKE("view_pop_up_intake", true),
	SNOOZE_INTAKE("snooze_intake", true),
	ACTION_INTAKE("action_intake", true),
	CLOSE_INTAKE("close_intake", true),
	ACCEPT_INTAKE("accept_intake", true),
	CANCEL_INTAKE("cancel_intake", true),
	CHANGE_DATE_POPUP("change_date_popup", true),
	CHANGE_DATE_ACTION("change_date_action", true),
	OPEN_FAKE_TAB("open_fake_tab", true),
	CHECK_FAKE("check_fake", false, 2),
	EXAMPLE_SERIAL("example_serial", true),
	OPEN_SEARCH_TAB("open_search_tab", true),
	INTERACTION_SEARCH_VIEW("interaction_search_view", true),
	ENTER_SEARCH_TEXT("enter_search_text", false, 2),
	SELECT_DRUG_SEARCH("select_drug_search", false, 2),
	SELECT_DRUG_ANALOG("select_drug_analog", false, 2),
	OPEN_DRUG("open_drug", true),
	OPEN_DRUG_SPOILER("open_drug_spoiler", true),
	OPEN_BARCODE_SCAN("open_barcode_scan", true),
	SEARCH_BARCODE("search_barcode", true),
	BARCODE_ENTER_MANUALLY("barcode_enter_manually", true),
	OPEN_PROFILE_TAB("open_profile_tab", true),
	CLICK_AUTHORIZATION("click_authorization", true),
	OPEN_POP_UP_AUTHORIZATION("open_pop_up_authorization", true),
	AUTHORIZATION_SUCCESS("authorization_success", false, 2),
	VIEW_PROFILE("view_profile", true),
	EDIT_PROFILE("edit_profile", true),
	PROFILE_LOGOUT("profile_logout", true),
	ADD_FAVORITES_WITHOUT_FAVORITES_IN_ACCOUNT("add_favorites_without_favorites_in_account", true),
	OPEN_FAVORITE_DRUGS("open_favorite_drugs", true),
	ADD_FAVORITES("add_favorites", true),
	DELETE_FAVORITES("delete_favorites", true),
	OPEN_NOTIFICATION_SETTINGS("open_notification_settings", true),
	CHANGE_NOTIFICATION_SETTING("change_notification_setting", true),
	OPEN_ABOUT_APP("open_about_app", true),
	RATE_APP("rate_app", true),
	RATE_APP_COMMENT("rate_app_comment", true),
	ONBOARDING_ACTION_V4_NEXT("onboarding_action_v4_next", true),
	ONBOARDING_ACTION_V4_CLOSE("onboarding_action_v4_close", true),
	ONBOARDING_ACTION_V4_ADD_REMINDER("onboarding_action_v4_add_reminder", true),
	SEARCH_FOUND("search_found", true),
	STORIES_OPEN("stories_open", true),
	STORIES_COUNT("stories_count", true),
	STORIES_VIEW("stories_view", true),
	SHARE("share", true),
	FIRST_AID_KITS_OPEN("first_aid_kits_open", true),
	ARTICLE_OPEN("article_open", true),
	/**
	 * The constant name and its string differ: this event is reported as banner_water_close, so
	 * any code matching on eventName must use that value.
	 */
	BANNER_WATER("banner_water_close", true),
	CONTACT_ADD_DRUG("contact_add_drug", true),
	ADD_MESSENGER_DRUG("add_messenger_drug", true),
	CONTACT_WITH_US("contact_with_us", true),
	ADD_MESSENGER_PROFILE("add_messenger_profile", true);
	
	/**
	 * Set once in each constructor, and each constructor derives userOnly from the same resolved
	 * value, so a change to how one flag is computed must be made in both constructors.
	 */
	public final boolean enabled;
	public final String eventName;
	/**
	 * Events whose flag is off are sent to the user tracker only (see AnalyticsUseCaseImpl).
	 */
	public final boolean userOnly;
	
	AnalyticsEvent(String eventName, boolean enabled)
	{
		this.eventName = eventName;
		this.enabled = enabled;
		this.userOnly = !enabled;
	}
	
	// Bit 2 of the mask marks the flag as defaulted, which resolves to false.
	AnalyticsEvent(String eventName, boolean enabled, int defaultsMask)
	{
		// Any mask with the 2 bit set (2, 3, 6 and so on) forces false; a mask without it, such as
		// 1 or 4, keeps the flag that was passed.
		boolean resolvedEnabled = (defaultsMask & 2) != 0 ? false : enabled;
		this.eventName = eventName;
		this.enabled = resolvedEnabled;
		this.userOnly = !resolvedEnabled;
	}
}
