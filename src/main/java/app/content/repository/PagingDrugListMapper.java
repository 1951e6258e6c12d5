package app.content.repository;

import java.util.ArrayList;
import java.util.List;

import a0.p.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;
import retrofit2.Response;
import ru.lorvatix.data.model.PagingDrugListModel;
import ru.lorvatix.data.remote.dto.DrugDto;
import v.g.a.a.d.n.s.c;
import io.reactivex.functions.Function;

/**
 * Turns a paged drug list response into a PagingDrugListModel, with totals read from the
 * pagination headers.
 */
public final class PagingDrugListMapper<T, R> implements Function<T, R> {

    public final DrugAnalogsRepository mapper;

    @Override
    public Object apply(Object o) {
        Response response = (Response) o;
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        }
        // Both counts come from the response headers, not from the body.
        int totalCount = DrugAnalogsRepository.readHeaderInt(mapper, response, "x-pagination-total-count");
        int pageCount = DrugAnalogsRepository.readHeaderInt(mapper, response, "x-pagination-page-count");
        List shortList;
        Iterable drugs = (List) response.b;
        if (drugs != null) {
            // Sized from the list when it is a collection, otherwise a default of 10.
            List collectionDestination = new ArrayList<>(c.a(drugs, 10));

            for (DrugDto it : (Iterable<DrugDto>) drugs) {
                collectionDestination.add(AppExtensionsKt.toShortModel(it));
            }
            shortList = collectionDestination;
        } else {
            shortList = null;
        }

        // A missing body yields an empty list rather than null, so callers can always iterate
        // drugs.
        if (shortList == null) {
            shortList = EmptyList.a;
        }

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
