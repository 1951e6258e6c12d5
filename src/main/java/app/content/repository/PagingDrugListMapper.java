/*
 * Builds a PagingDrugListModel from a Retrofit Response holding a list of DrugDto. Total and page
 * counts come from the x-pagination headers through the repository's readHeaderInt, and each
 * DrugDto is converted with AppExtensionsKt.toShortModel. A null body becomes an empty list, so
 * the model's drug list is never null.
 */
package app.content.repository;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;
import retrofit2.Response;
import ru.lorvatix.data.model.PagingDrugListModel;
import ru.lorvatix.data.remote.dto.DrugDto;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;

public final class PagingDrugListMapper<T, R> implements Function<T, R> {

    /**
     * Repository that supplies readHeaderInt; the mapper holds no other state.
     */
    public final DrugAnalogsRepository mapper;

    @Override
    public Object apply(Object o) {
        Response response = (Response) o;
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        }
        int totalCount = mapper.readHeaderInt(response, "x-pagination-total-count");
        int pageCount = mapper.readHeaderInt(response, "x-pagination-page-count");
        List shortList;
        Iterable drugs = (List) response.body();
        if (drugs != null) {
            // The list is presized to the body's size, or to 10 when the body is not a Collection.
            List collectionDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(drugs, 10));

            for (DrugDto it : (Iterable<DrugDto>) drugs) {
                collectionDestination.add(AppExtensionsKt.toShortModel(it));
            }
            shortList = collectionDestination;
        } else {
            shortList = null;
        }

        // Covers the null-body case, so callers get an empty list instead of null.
        if (shortList == null) {
            shortList = CollectionsKt.emptyList();
        }

        // The model is built with placeholder arguments, and the three setters then overwrite both
        // counts and the list.
        PagingDrugListModel result = new PagingDrugListModel(0, 0, null, 7, null);
        result.setTotalCount(totalCount);
        result.setPageCount(pageCount);
        result.setDrugs(shortList);

        return result;
    }

    public PagingDrugListMapper(DrugAnalogsRepository mapper) {
        this.mapper = mapper;
    }
}
