/*
 * Connects StoriesFragment's presenter field to the MVP library as one field named presenter of
 * type StoriesPresenterBase, with no tag. The library gets the presenter from providePresenter,
 * which returns the one the fragment got in onPreCreate. The library then writes it back through
 * bind.
 */
package app.stories;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class StoriesPresenterBindings extends com.arellomobile.mvp.PresenterBinder<StoriesFragment> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<StoriesFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<StoriesFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {

        public PresenterBinding() {
            super("presenter", null, StoriesPresenterBase.class);
        }

        @Override
        public void bind(Object obj, com.arellomobile.mvp.MvpPresenter presenter) {
            ((StoriesFragment) obj).presenter = (StoriesPresenterBase) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter providePresenter(Object obj) {
            StoriesPresenterBase presenter = ((StoriesFragment) obj).presenter;
            // onPreCreate must have set the field first; otherwise this throws
            // UninitializedPropertyAccessException.
            if (presenter != null) {
                return presenter;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }
}
