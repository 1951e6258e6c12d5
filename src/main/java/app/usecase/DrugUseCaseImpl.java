/*
 * Drug use case that wraps DrugAnalogsRepository and its remoteApi in RxJava Singles: paged analog
 * lookup, fetching a single drug, and adding, removing and listing favorites. Analog paging shares
 * a PagingState owned by the caller. getAnalogs reads its pageCount to refuse pages past the end,
 * and PageCountUpdater raises that count from each response, so the check on later pages depends
 * on earlier responses having been mapped. Methods that take an object reject null with an
 * Intrinsics exception before any repository call.
 */
package app.usecase;

import java.util.List;

import app.errors.NotFoundException;
import app.content.repository.DrugDtoListMapper;
import app.content.repository.DrugAnalogsRepository;
import app.content.repository.DrugResponseMapper;
import app.content.repository.ResponseCheckMapper;
import app.ui.paging.PagingState;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.DrugModel;
import ru.lorvatix.data.model.DrugShortModel;
import ru.lorvatix.data.model.DrugWithAnalogs;
import ru.lorvatix.data.model.PagingDrugListModel;

public final class DrugUseCaseImpl implements DrugUseCase {
    public final DrugAnalogsRepository drugRepository;

    /**
     * Pass-through map step that records in the shared PagingState the largest page count seen so
     * far, then returns the model unchanged.
     */
    public static final class PageCountUpdater<T, R> implements Function<T, R> {
        public final PagingState pageState;

        public PageCountUpdater(PagingState pagingState) {
            this.pageState = pagingState;
        }

        @Override
        public Object apply(Object obj) {
            PagingDrugListModel pagingDrugListModel = (PagingDrugListModel) obj;
            if (pagingDrugListModel != null) {
                // The count only rises, never falls: a stored 3 with a reported 5 becomes 5, while
                // a reported 2 leaves 3.
                if (this.pageState.pageCount < pagingDrugListModel.getPageCount()) {
                    this.pageState.pageCount = pagingDrugListModel.getPageCount();
                }
                return pagingDrugListModel;
            }
            Intrinsics.checkParameterIsNotNull(pagingDrugListModel, "it");
            throw null;
        }
    }

    public DrugUseCaseImpl(DrugAnalogsRepository drugRepository) {
        if (drugRepository != null) {
            this.drugRepository = drugRepository;
        } else {
            Intrinsics.checkParameterIsNotNull(drugRepository, "drugRepository");
            throw null;
        }
    }

    /**
     * Returns one page of analogs for the drug id, and fails without any network call when the
     * page is known to lie out of range.
     */
    public Single<PagingDrugListModel> getAnalogs(long id, int page, PagingState pagingState) {
        Single overflow;
        if (pagingState != null) {
            int pageCount = pagingState.pageCount;
            // When pageCount is 1 the range check is skipped, so any page reaches the repository.
            // With pageCount 4, page 5 errors and page 4 is fetched.
            if (pageCount != 1) {
                // requested page lies past the known last page
                if (page > pageCount) {
                    // The error travels through the Single instead of being thrown, so subscribers
                    // receive it in onError.
                    overflow = Single.error(new NotFoundException());
                    Intrinsics.checkExpressionValueIsNotNull(overflow, "Single.error(PagesOverflowException())");
                    return overflow;
                }
            }
            // PageCountUpdater runs only when the Single is subscribed and succeeds, so
            // pagingState changes after this method has returned.
            Single single = this.drugRepository.getAnalogs(id, page).map(new PageCountUpdater(pagingState));
            Intrinsics.checkExpressionValueIsNotNull(single, "drugRepository.getAnalog…turn@map it\n            }");
            return single;
        }
        Intrinsics.checkParameterIsNotNull(pagingState, "pageState");
        throw null;
    }

    /**
     * Removes the drug from favorites by its id; ResponseCheckMapper turns the response into the
     * Boolean that is emitted.
     */
    public Single<Boolean> removeFromFavorites(DrugModel drugModel) {
        if (drugModel != null) {
            DrugAnalogsRepository repository = this.drugRepository;
            long id = drugModel.getId();
            Single single = repository.remoteApi.deleteFromFavorites(id).map(ResponseCheckMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(single, "remoteApi.deleteFromFavo…rn@map true\n            }");
            return single;
        }
        Intrinsics.checkParameterIsNotNull(drugModel, "drugModel");
        throw null;
    }

    public Single<DrugModel> getDrug(long id) {
        // The second getDrug argument is passed as null, and DrugResponseMapper converts the
        // response into a DrugModel.
        Single single = this.drugRepository.remoteApi.getDrug(id, (String) null).map(DrugResponseMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "remoteApi.getDrug(id)\n  …Model()\n                }");
        return single;
    }

    /**
     * Splits a drug list into its first element and the rest. Requires a non-empty list, since
     * get(0) throws IndexOutOfBoundsException on an empty one. The analogs are a subList view
     * backed by the input list.
     */
    public final DrugWithAnalogs toDrugWithAnalogs(List<DrugShortModel> list) {
        List analogs = EmptyList.INSTANCE;
        // A one-element list keeps the empty analog list. Three drugs give the first drug plus an
        // analog list of two.
        if (list.size() > 1) {
            analogs = list.subList(1, list.size());
        }
        return new DrugWithAnalogs(list.get(0), analogs);
    }

    /**
     * Works like removeFromFavorites but calls addToFavorites; both emit through the same
     * ResponseCheckMapper.
     */
    public Single<Boolean> addToFavorites(DrugModel drugModel) {
        if (drugModel != null) {
            DrugAnalogsRepository repository = this.drugRepository;
            long id = drugModel.getId();
            Single single = repository.remoteApi.addToFavorites(id).map(ResponseCheckMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(single, "remoteApi.addToFavorites…rn@map true\n            }");
            return single;
        }
        Intrinsics.checkParameterIsNotNull(drugModel, "drugModel");
        throw null;
    }

    public Single<List<DrugModel>> getFavorites() {
        // Requests favorites with a fixed argument of 100 and converts the response into a
        // DrugModel list with DrugDtoListMapper.
        Single single = this.drugRepository.remoteApi.getFavorites(100).map(DrugDtoListMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "remoteApi.getFavorites(P…toModel() }\n            }");
        return single;
    }
}
