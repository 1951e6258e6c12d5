/*
 * Search use case that forwards a text query and a content type to SearchHintsRepository and
 * returns its hint list Single unchanged.
 */
package app.usecase;

import java.util.List;

import app.content.repository.ContentType;
import app.content.repository.SearchHintsRepository;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class SearchUseCaseImpl implements SearchUseCase {
    public final SearchHintsRepository searchRequestRepository;

    public SearchUseCaseImpl(SearchHintsRepository searchHintsRepository) {
        if (searchHintsRepository != null) {
            this.searchRequestRepository = searchHintsRepository;
        } else {
            Intrinsics.checkParameterIsNotNull(searchHintsRepository, "searchRequestRepository");
            throw null;
        }
    }

    /**
     * Text is checked before the content type, so with both null the exception names text. An
     * empty string is not rejected and reaches the repository as is.
     */
    public Single<List<String>> searchByText(String text, ContentType contentType) {
        if (text == null) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            throw null;
        } else if (contentType != null) {
            return this.searchRequestRepository.getSearchHints(text, contentType);
        } else {
            Intrinsics.checkParameterIsNotNull(contentType, "searchType");
            throw null;
        }
    }
}
