package app.article;

/**
 * Places an article can be opened from, each with a fixed string value.
 */
public enum ArticleSource {
    DEEP_LINK("deeplink"), SEARCH("find_screen"), PROFILE("profile");

    public final String value;

    ArticleSource(String value) {

        this.value = value;
    }
}
