/*
 * Holds the state shared by the favorites screen's Rx handlers: the drug use case, the
 * CompositeDisposable that collects the fragment's subscriptions, and a PublishSubject of retry
 * clicks. The load chain waits on that subject after an error.
 */
package app.favorites.drug;

import app.usecase.DrugUseCase;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public final class FavoritesDrugPresenterImpl extends FavoritesDrugPresenter {

    public FavoritesDrugPresenterImpl(DrugUseCase drugUseCase) {
        this.drugUseCase = drugUseCase;
        this.disposables = new CompositeDisposable();
        PublishSubject subject = PublishSubject.create();
        this.retryClicks = subject;
    }

    public final DrugUseCase drugUseCase;
    public final CompositeDisposable disposables;
    public final PublishSubject<Integer> retryClicks;

}
