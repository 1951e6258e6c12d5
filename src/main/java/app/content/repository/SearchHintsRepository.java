/*
 * Fetches search-hint strings for some text, optionally limited to one content type.
 * getSearchHints turns the ContentType into a type list and fetchSearchHints sends it to
 * ApiRestService, then checks and unwraps the response with SearchHintsResponseMapper.
 */
package app.content.repository;

import kotlin.collections.CollectionsKt;
import java.util.List;

import app.network.ApiRestService;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class SearchHintsRepository {
    public final ApiRestService remoteApi;

    public SearchHintsRepository(ApiRestService remoteApi) {
        if (remoteApi != null) {
            this.remoteApi = remoteApi;
        } else {
            Intrinsics.checkParameterIsNotNull(remoteApi, "remoteApi");
            throw null;
        }
    }

    public final Single<List<String>> getSearchHints(String text, ContentType searchType) {
        if (text == null) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            throw null;
        } else if (searchType != null) {
            // ALL sends null for types. Any other ContentType sends a one-element list of its
            // value; for example, a type whose value is X gives [X].
            switch (searchType) {
                case ALL:
                    return fetchSearchHints(text, null);
                default:
                    return fetchSearchHints(text, CollectionsKt.listOf(searchType.value));
            }
        } else {
            Intrinsics.checkParameterIsNotNull(searchType, "searchType");
            throw null;
        }
    }

    public final Single<List<String>> fetchSearchHints(String text, List<String> types) {
        // Mapped error statuses become exceptions in the Single; otherwise the response body is
        // emitted as the list.
        Single map = this.remoteApi.getSearchHints(text, types).map(SearchHintsResponseMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(map, "remoteApi.getSearchHints…onse.body()\n            }");
        return map;
    }
}
