/*
 * Binds the fragment's presenter field for the MVP library: getPresenterFields returns one
 * PresenterBinding, through which the library reads the presenter from the fragment and writes one
 * back into it.
 */
package app.sharing;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.arellomobile.mvp.PresenterBinder;

public class SharingPresenterBinder extends PresenterBinder<SharingFragment> {
    @Override
    public List<PresenterField<SharingFragment>> getPresenterFields() {
        List<PresenterField<SharingFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends PresenterField {

        public PresenterBinding() {
            super("presenter",
                    null,
                    SharingPresenter.class);

        }

        @Override
        public void bind(Object delegateAnyTarget,
                      MvpPresenter presenter) {
            ((SharingFragment) delegateAnyTarget).presenter =
                    (SharingPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object delegateAnyTarget) {
            // The library receives the presenter the fragment already holds, so setupToolbarTheme
            // must have injected it before this call, or it throws for an uninitialized property.
            SharingPresenter presenter = ((SharingFragment) delegateAnyTarget).presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            return presenter;
        }

    }
}
