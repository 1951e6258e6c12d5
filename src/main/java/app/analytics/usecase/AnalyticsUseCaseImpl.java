package app.analytics.usecase;

import app.tracking.AnalyticsEvent;
import app.tracking.AnalyticsLogger;
import app.tracking.FacebookLogger;
import app.tracking.NoOpAnalyticsLogger;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.session.SessionStorage;

import java.util.List;
import java.util.Map;

import v.g.a.a.d.n.s.c;

/**
 * Sends analytics events to a list of loggers, adding the session's user id to the parameter maps
 * built by the helper methods.
 */
public final class AnalyticsUseCaseImpl implements AnalyticsUseCase {

    public final List<AnalyticsLogger> trackers;
    public final AnalyticsLogger userTracker;
    public final FacebookLogger firebaseTracker;
    public final SessionStorage sessionStorage;
    public final boolean enabled;

    /**
     * The analytics list is kept as given, not copied, so later changes to it change which loggers
     * receive events.
     */
    public AnalyticsUseCaseImpl(List<? extends AnalyticsLogger> analytics, FacebookLogger firebaseTracker, SessionStorage sessionStorage) {
        if (analytics == null) j.a("analytics");
        if (sessionStorage == null) Intrinsics.checkParameterIsNotNull(sessionStorage, "sessionStorage");
        // Unchecked cast; it holds because the list is only ever read here, never written.
        this.trackers = (List<AnalyticsLogger>) analytics;
        this.firebaseTracker = firebaseTracker;
        this.sessionStorage = sessionStorage;
        // The first NoOpAnalyticsLogger in the list becomes the user-only tracker; if none is
        // present, user-only events are dropped.
        AnalyticsLogger userTracker = null;
        for (AnalyticsLogger tracker : this.trackers) {
            if (tracker instanceof NoOpAnalyticsLogger) {
                userTracker = tracker;
                break;
            }
        }
        this.userTracker = userTracker;
        // Always true, so the enabled checks below never return early in this class as written.
        this.enabled = true;
    }

    /**
     * User-only events go to the single user tracker; all other events go to every logger in list
     * order, including that same tracker.
     */
    public void trackEvent(AnalyticsEvent event, Map<String, ?> params) {
        if (event == null) j.a("event");
        if (!enabled) return;
        if (event.userOnly) {
            if (userTracker != null) userTracker.logEvent(event.name, params);
        } else {
            for (AnalyticsLogger tracker : trackers) {
                tracker.logEvent(event.name, params);
            }
        }
    }

    public void trackFacebookEvent(String fbEvent) {
        if (fbEvent == null) j.a("fbEvent");
        if (!enabled) return;
        // A null firebaseTracker is allowed and makes this call a no-op.
        if (firebaseTracker != null) firebaseTracker.eventsLogger.a.a(fbEvent, null);
    }

    public void trackShare(String screenName) {
        if (screenName == null) j.a("screenName");
        trackEvent(
                AnalyticsEvent.SHARE,
                c.a(new Pair<>("screen_button", screenName), getUserIdParam()));
    }

    public void trackScreenEvent(AnalyticsEvent event, String screenName) {
        if (event == null) j.a("event");
        if (screenName == null) Intrinsics.checkParameterIsNotNull(screenName, "screenName");
        trackEvent(event, c.a(new Pair<>("screen", screenName), getUserIdParam()));
    }

    public void trackSimpleEvent(AnalyticsEvent event) {
        if (event == null) j.a("event");
        trackEvent(event, c.a(getUserIdParam()));
    }

    /**
     * The id is read from session storage on every call, so each event carries the user current at
     * that moment.
     */
    public Pair<String, Long> getUserIdParam() {
        return new Pair<>("user_id", sessionStorage.getUserId());
    }
}
