/*
 * Rx mapping step that turns one page of drugs into a DrugWithAnalogs by passing the page's drug
 * list to DrugUseCaseImpl.toDrugWithAnalogs.
 */
package app.usecase;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.PagingDrugListModel;

public final class DrugAnalogsMapper<T, R> implements Function<T, R> {
    public final DrugUseCaseImpl useCase;

    public DrugAnalogsMapper(DrugUseCaseImpl drugUseCase) {
        this.useCase = drugUseCase;
    }

    @Override
    public Object apply(Object obj) {
        PagingDrugListModel pagingDrugListModel = (PagingDrugListModel) obj;
        if (pagingDrugListModel != null) {
            // The first drug becomes the main one and the rest become its analogs; an empty drug
            // list throws inside toDrugWithAnalogs.
            return this.useCase.toDrugWithAnalogs(pagingDrugListModel.getDrugs());
        }
        Intrinsics.checkParameterIsNotNull(pagingDrugListModel, "it");
        throw null;
    }
}
