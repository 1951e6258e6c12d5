/*
 * Sends analytics events either to every logger in a list or, for user-only events, to one logger
 * picked from that list, and sends plain Facebook event names to a separate logger that may be
 * absent. trackShare, trackScreenEvent and trackSimpleEvent each build a parameter map that ends
 * with the "user_id" pair and pass it to trackEvent. The renamed methods for the calendar and
 * profile screens only delegate to those same paths. The logger list, the picked user logger and
 * the enabled flag are fixed in the constructor. The user id is read from SessionStorage on every
 * call.
 */
package app.analytics.usecase;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;
import app.analytics.FacebookLogger;
import app.analytics.NoOpAnalyticsLogger;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.session.SessionStorage;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class AnalyticsUseCaseImpl implements AnalyticsUseCase {

    /**
     * The list object passed to the constructor, kept by reference after an unchecked cast. For
     * events that are not user-only, its order is the order in which the loggers receive the
     * event.
     */
    public final List<AnalyticsLogger> trackers;
    /**
     * The first NoOpAnalyticsLogger found in trackers, or null if there is none. It is the only
     * receiver of user-only events.
     */
    public final AnalyticsLogger userTracker;
    /**
     * May be null, in which case trackFacebookEvent logs nothing.
     */
    public final FacebookLogger firebaseTracker;
    public final SessionStorage sessionStorage;
    /**
     * Checked at the start of trackEvent and trackFacebookEvent. The constructor sets it to true.
     */
    public final boolean enabled;

    /**
     * A null analytics list or a null sessionStorage makes the Kotlin null check throw. A null
     * firebaseTracker is accepted.
     */
    public AnalyticsUseCaseImpl(List<? extends AnalyticsLogger> analytics, FacebookLogger firebaseTracker, SessionStorage sessionStorage) {
        if (analytics == null) Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        if (sessionStorage == null) Intrinsics.checkParameterIsNotNull(sessionStorage, "sessionStorage");
        this.trackers = (List<AnalyticsLogger>) analytics;
        this.firebaseTracker = firebaseTracker;
        this.sessionStorage = sessionStorage;
        AnalyticsLogger userTracker = null;
        // Stops at the first match. For example, with [A, NoOp1, NoOp2] userTracker becomes NoOp1.
        // With no NoOp logger it stays null and user-only events are dropped.
        for (AnalyticsLogger tracker : this.trackers) {
            if (tracker instanceof NoOpAnalyticsLogger) {
                userTracker = tracker;
                break;
            }
        }
        this.userTracker = userTracker;
        this.enabled = true;
    }

    /**
     * params is passed to the loggers as given, with no null check and no added user id.
     */
    public void trackEvent(AnalyticsEvent event, Map<String, ?> params) {
        if (event == null) Intrinsics.checkParameterIsNotNull(event, "event");
        if (!enabled) return;
        // A user-only event reaches only userTracker. Any other event reaches every logger in the
        // list, which includes userTracker itself when there is one.
        if (event.userOnly) {
            if (userTracker != null) userTracker.logEvent(event.eventName, params);
        } else {
            for (AnalyticsLogger tracker : trackers) {
                tracker.logEvent(event.eventName, params);
            }
        }
    }

    /**
     * Only the event name is sent, with no parameters, through the logger held by firebaseTracker.
     */
    public void trackFacebookEvent(String fbEvent) {
        if (fbEvent == null) Intrinsics.checkParameterIsNotNull(fbEvent, "fbEvent");
        if (!enabled) return;
        if (firebaseTracker != null) firebaseTracker.logger.logEvent(fbEvent);
    }

    public void trackShare(String screenName) {
        if (screenName == null) Intrinsics.checkParameterIsNotNull(screenName, "screenName");
        // For example, trackShare("menu") sends SHARE with {"screen_button"="menu",
        // "user_id"=<current id>}.
        trackEvent(
                AnalyticsEvent.SHARE,
                MapsKt.mapOf(new Pair<>("screen_button", screenName), getUserIdParam()));
    }

    public void trackScreenEvent(AnalyticsEvent event, String screenName) {
        if (event == null) Intrinsics.checkParameterIsNotNull(event, "event");
        if (screenName == null) Intrinsics.checkParameterIsNotNull(screenName, "screenName");
        // Same shape as trackShare, but under the key "screen" and for any event.
        trackEvent(event, MapsKt.mapOf(new Pair<>("screen", screenName), getUserIdParam()));
    }

    public void trackSimpleEvent(AnalyticsEvent event) {
        if (event == null) Intrinsics.checkParameterIsNotNull(event, "event");
        // The map holds only the user id pair.
        trackEvent(event, MapsKt.mapOf(getUserIdParam()));
    }

    public Pair<String, Long> getUserIdParam() {
        // Read at call time, so each event carries the id stored in the session when it is sent,
        // not the id stored at construction.
        return new Pair<>("user_id", sessionStorage.getUserId());
    }

    /**
     * The parameter every event of the content screens carries: the user id.
     */
    public Pair<String, Long> getCommonParam() {
        return getUserIdParam();
    }

    /**
     * The calendar screen's names: commonParam()/getCommonParams() are the user id parameter,
     * logEvent(...) tracks an event.
     */
    public Pair<String, Long> commonParam() {
        return getUserIdParam();
    }

    public Pair<String, Long> getCommonParams() {
        return getUserIdParam();
    }

    /**
     * Passes params on unchanged, so the caller must add the user id itself.
     */
    public void logEvent(AnalyticsEvent event, Map<String, ?> params) {
        trackEvent(event, params);
    }

    /**
     * Unlike the two-argument form, this adds the user id through trackSimpleEvent.
     */
    public void logEvent(AnalyticsEvent event) {
        trackSimpleEvent(event);
    }

    /**
     * The profile screen's names: defaultParam() is the user id parameter, track(...) tracks an
     * event.
     */
    public Pair<String, Long> defaultParam() {
        return getUserIdParam();
    }

    /**
     * Passes params on unchanged; the caller supplies any user id.
     */
    public void track(AnalyticsEvent event, Map<String, ?> params) {
        trackEvent(event, params);
    }

    /**
     * Adds the user id through trackSimpleEvent.
     */
    public void track(AnalyticsEvent event) {
        trackSimpleEvent(event);
    }
}
