/*
 * Three route kinds, each carrying a fixed string value.
 */
package app.medkit;

public enum ScreenRoute {
    DEEP_LINK("deeplink"),
    SEARCH("find_screen"),
    PROFILE("profile");

    public final String value;

    ScreenRoute(String str) {
        this.value = str;
    }
}
