/*
 * Search presenter that turns widget events into analytics events and fetches suggestion hints
 * from the search use case. Hints are loaded by blocking on the use case's result for drug
 * content. selectedIndex and selectedSubject hold a selection that the fragment's retry action
 * re-emits. The fragment's J0 clears disposables.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import app.content.repository.ContentType;
import app.usecase.SearchUseCase;
import app.usecase.SearchUseCaseImpl;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.AnalyticsEvent;
import app.content.resource.ContentResources;

import kotlin.Pair;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;

public final class SearchPresenterImpl extends SearchPresenter {
        public final AnalyticsUseCase analyticsUseCase;
        public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
        /**
         * -1 means no item is selected; no method in this class changes it after construction.
         */
        public int selectedIndex = -1;
        public final PublishSubject<Integer> selectedSubject;
        public final SearchUseCase searchUseCase;

        public SearchPresenterImpl(SearchUseCase searchUseCase, AnalyticsUseCase analyticsUseCase, ContentResources contentResources) {
            // Dependencies are checked in parameter order, and the first null one throws with its
            // parameter name.
            if (searchUseCase != null) {
                if (analyticsUseCase != null) {
                    if (contentResources != null) {

                        this.searchUseCase = searchUseCase;
                        this.analyticsUseCase = analyticsUseCase;
                        PublishSubject<Integer> subject = PublishSubject.create();
                        Intrinsics.checkExpressionValueIsNotNull((Object) subject, "PublishSubject.create<Int>()");
                        this.selectedSubject = subject;
                        this.selectedIndex = -1;

                        return;
                    }
                    Intrinsics.checkParameterIsNotNull(contentResources, "itemsFactory");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(searchUseCase, "searchUseCase");
            throw null;
        }

        @Override
        public List<String> fetchHints(String str) {

            if (str != null) {
                // blockingGet holds the calling thread until the use case's result arrives and
                // rethrows its error; a null input throws with the name input.
                return (List) ((SearchUseCaseImpl) searchUseCase).searchByText(str, ContentType.DRUG).blockingGet();
            }
            Intrinsics.checkParameterIsNotNull(str, "input");
            throw null;
        }

        @Override
        public void onSearchViewInteraction(String str) {
            if (str != null) {
                // Sends INTERACTION_SEARCH_VIEW with the button name under screen_button, plus the
                // user-id pair. For example, the voice button sends screen_button =
                // Search_screen_voice_button.
                Map params = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("screen_button", str), ((AnalyticsUseCaseImpl) analyticsUseCase).getUserIdParam()});
                ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(AnalyticsEvent.INTERACTION_SEARCH_VIEW, params);

                return;
            }
            Intrinsics.checkParameterIsNotNull(str, "valueParamsAnalytics");
            throw null;
        }

        @Override
        public void onSearchTextEntered(final String str, final String str2) {
            if (str == null) {
                Intrinsics.checkParameterIsNotNull(str, "selectItem");
                throw null;
            } else if (str2 != null) {
                // Builds a nested map: source maps to {str maps to {search_text maps to str2}},
                // plus the user-id pair. For example, ("hint", "abc") sends source = {hint =
                // {search_text = abc}}. A second, name-only fb_mobile_search event follows each
                // time. Null arguments throw with the names selectItem and searchText.
                Pair[] pairs = new Pair[2];
                Map searchTextParams = kotlin.collections.MapsKt.mapOf(new Pair("search_text", str2));
                Map selectItemParams = kotlin.collections.MapsKt.mapOf(new Pair(str, searchTextParams));
                pairs[0] = new Pair<>("source", selectItemParams);
                pairs[1] = ((AnalyticsUseCaseImpl) analyticsUseCase).getUserIdParam();
                Map params = kotlin.collections.MapsKt.mapOf(pairs);
                ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(AnalyticsEvent.ENTER_SEARCH_TEXT, params);
                ((AnalyticsUseCaseImpl) analyticsUseCase).trackFacebookEvent("fb_mobile_search");
            } else {
                Intrinsics.checkParameterIsNotNull(str2, "searchText");
                throw null;
            }
        }
    }
