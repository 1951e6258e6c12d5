/*
 * Lists the review prompt states, each with a fixed integer code that ReviewUseCase stores in
 * preferences, plus a companion lookup that maps a stored code back to its constant.
 */
package app.usecase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ReviewStatus {
    NOT_RATED(0),
    POSTPONED(1),
    SKIPPED(2),
    RATED(3);

    public static final Companion Companion = new Companion(null);

    /** The same object as Companion. */
    public static final Companion companion = Companion;
    /**
     * Saved value in preferences; changing a code would misread statuses stored earlier.
     */
    public final int code;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // null when no status has this code
        public final ReviewStatus fromCode(int code) {
            // Scans in declaration order. The codes are unique, so the first match is the only
            // one; for example, 1 gives POSTPONED.
            for (ReviewStatus reviewStatus : ReviewStatus.values()) {
                if (reviewStatus.code == code) {
                    return reviewStatus;
                }
            }
            return null;
        }
    }

    ReviewStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
