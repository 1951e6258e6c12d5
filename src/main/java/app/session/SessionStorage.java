/*
 * Keeps per-user session values in one private SharedPreferences file: user id, API and FCM
 * tokens, reminder sync and count values, and review and water-notice states. Every accessor
 * reopens that file through getPreferences, and every setter writes one key and saves with apply.
 * The companion's static helpers open the same file from a bare context. One helper moves a legacy
 * full-name value into first-name and surname keys, and the other flags the reminders for a full
 * sync.
 */
package app.session;

import app.usecase.AccountState;
import app.usecase.ReviewStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SessionStorage {



    /**
     * Returns -1 when no user id has been stored, which marks the absence of an id.
     */
    public final long getUserId() {
        return getPreferences().getLong("user_id", -1);
    }


    /**
     * apply updates the in-memory value at once and writes to disk in the background, so a read
     * right after this sees the new flag.
     */
    public final void setShouldSyncReminders(boolean shouldSync) {
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putBoolean("should_sync_reminders", shouldSync);
        editor.apply();
    }

    /**
     * Stores the given flag under is_fcm_token_refreshed, using the same edit-and-apply pattern as
     * the other setters.
     */
    public final void setFcmTokenRefreshed(boolean isRequired) {
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putBoolean("is_fcm_token_refreshed", isRequired);
        editor.apply();
    }

    /**
     * Never returns null: a missing token becomes the empty string, and the null test maps any
     * null from getString to the empty string as well.
     */
    public final String getFcmToken() {

        String string = getPreferences().getString("fcm_token", "");
        return string != null ? string : "";
    }


    public final int getReminderCreatedCount() {
        return getPreferences().getInt("reminder_created_count", 0);
    }

    /**
     * Reads the key held in KEY_API_TOKEN and, like getFcmToken, returns the empty string rather
     * than null when it is absent.
     */
    public final String getApiToken() {

        String string = getPreferences().getString(KEY_API_TOKEN, "");
        return string != null ? string : "";
    }




    /**
     * The stored code defaults to 0. When fromCode returns null, the method falls back to
     * ReviewStatus.NOT_RATED, so it never returns null.
     */
    public final ReviewStatus getReviewStatus() {
        ReviewStatus fromCode = ReviewStatus.companion.fromCode(getPreferences().getInt(
                "review_status", 0));
        return fromCode != null ? fromCode : ReviewStatus.NOT_RATED;
    }


    /**
     * Stores the status by its numeric code; getWaterNoticeStatus turns that code back into a
     * status.
     */
    public final void setWaterNoticeStatus(AccountState status) {
        if (status == null) {
            Intrinsics.checkParameterIsNotNull(status, "status");
            throw null;
        }
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putInt("water_notice_status", status.code);
        editor.apply();
    }

    private final Context context;
    /**
     * Reopens the private appteka_prefs file on every call rather than caching it. Android returns
     * the same SharedPreferences object for the same name within a process, so every instance sees
     * the same values.
     */
    public final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("appteka_prefs",
                Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences,
                "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
    /**
     * Falls back to the code of AccountState.NOT_CREATED when the key is missing, and returns
     * fromCode's result as is, without the null fallback that getReviewStatus applies.
     */
    public final AccountState getWaterNoticeStatus() {
        return AccountState.Companion.fromCode(getPreferences().getInt("water_notice_status",
                AccountState.NOT_CREATED.code));
    }


    public SessionStorage(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        this.context = context;
    }

    /** The API token (getApiToken). */
    public final String getToken() {
        return getApiToken();
    }

    /** The water reminder notice state (getWaterNoticeStatus). */
    public final AccountState getWaterNoticeState() {
        return getWaterNoticeStatus();
    }

    public final void setWaterNoticeState(AccountState status) {
        setWaterNoticeStatus(status);
    }

    // <editor-fold desc="Companion">
    public static final Companion Companion = new Companion(null);

    /**
     * Used only by getApiToken; the other keys are written inline as literals.
     */
    private static final String KEY_API_TOKEN = "api_token";

    /**
     * Static helpers that take a context and open appteka_prefs directly, for use where no
     * SessionStorage instance is at hand.
     */
    public static final class Companion {

        /**
         * Runs only when the first-name key is blank or absent and the legacy user_name value is
         * not blank; otherwise nothing changes. Because a successful run removes user_name,
         * calling it again does nothing.
         */
        public final void migrateUserName(Context context) {
            if (context == null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }
            SharedPreferences preferences = context.getSharedPreferences("appteka_prefs",
                    Context.MODE_PRIVATE);
            String userName_surname = preferences.getString("user_name", null);
            String firstName = preferences.getString("user_first_name", null);
            boolean isFirstNameBlank = firstName == null || StringsKt.isBlank((CharSequence) firstName);
            if (isFirstNameBlank) {
                boolean isNameBlank = userName_surname == null || StringsKt.isBlank((CharSequence) userName_surname);

                if (!isNameBlank) {
                    // Split the stored full name on spaces
                    char[] delimiters = {' '};
                    List userNames;
                    if (delimiters.length == 1) {
                        String separator = String.valueOf(delimiters[0]);
                        int index = StringsKt.indexOf(userName_surname, separator, 0, false);
                        if (index != -1) {
                            ArrayList parts = new ArrayList<>(10);
                            userNames = parts;
                            int start = 0;
                            do {
                                parts.add(userName_surname.subSequence(start, index).toString());
                                // Moves the start past the space just found, so consecutive spaces
                                // produce empty parts: "A  B" splits into "A", "" and "B".
                                start = separator.length() + index;
                                index = StringsKt.indexOf(userName_surname, separator, start, false);
                            } while (index != -1);
                            parts.add(userName_surname.subSequence(start, userName_surname.length()).toString());
                        } else {
                            // With no space the list holds only the whole name, which makes the
                            // get(1) below throw.
                            userNames = CollectionsKt.listOf(userName_surname.toString());
                        }
                    } else {
                        List<String> parts = StringsKt.split(userName_surname, delimiters, false, 0);
                        Iterable iterable = parts;
                        userNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (String part : (Iterable<String>) iterable) {
                            userNames.add(part);
                        }
                    }
                    try {
                        Intrinsics.checkExpressionValueIsNotNull(preferences, "prefs");
                        SharedPreferences.Editor editor = preferences.edit();
                        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                        // Parts beyond the second are dropped: "A B C" stores first name "A" and
                        // surname "B".
                        editor.putString("user_first_name", (String) userNames.get(0));
                        // For a one-part name this throws before apply, so the first name put
                        // above is discarded as well and user_name stays in place.
                        editor.putString("user_surname", (String) userNames.get(1));
                        // The legacy key is removed in the same edit, so a later run finds it
                        // empty and returns without changes.
                        editor.remove("user_name");
                        editor.apply();
                    }
                    // A name without a second part is left unmigrated
                    catch (IndexOutOfBoundsException e) {
                    }
                }
            }
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Marks the reminders for a full reload, so the next load replaces the stored reminders and
         * their tasks with the server's and the intakes are scheduled from them again.
         */
        public final void scheduleTasks(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // Writes the same file and key as setShouldSyncReminders, so the effect matches
            // calling setShouldSyncReminders(true) on an instance.
            SharedPreferences.Editor editor = context.getSharedPreferences("appteka_prefs",
                    Context.MODE_PRIVATE).edit();
            editor.putBoolean("should_sync_reminders", true);
            editor.apply();
        }
    }
    // </editor-fold>
}
