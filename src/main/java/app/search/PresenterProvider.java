/*
 * Lets the MVP library read and write the presenter field of a SearchFragment. getPresenterFields
 * returns one PresenterField. Its providePresenter hands back the presenter already stored on the
 * fragment, and its bind writes a given presenter into that field.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class PresenterProvider extends com.arellomobile.mvp.PresenterBinder<SearchFragment> {

    public class PresenterField extends com.arellomobile.mvp.presenter.PresenterField {
        @Override // v.b.a.n.a_2
        public com.arellomobile.mvp.MvpPresenter providePresenter(Object obj) {
            SearchFragment searchFragment = (SearchFragment) obj;
            SearchPresenter searchPresenter = searchFragment.presenter;
            // The fragment's presenter must already be set, as onPreCreate does; a null field
            // throws an uninitialized-property exception here instead of returning null.
            if (searchPresenter != null) {
                return searchPresenter;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        @Override // v.b.a.n.a_2
        public void bind(Object obj, com.arellomobile.mvp.MvpPresenter gVar) {
            SearchFragment searchFragment = (SearchFragment) obj;
            SearchPresenter searchPresenter = (SearchPresenter) gVar;
            // Overwrites whatever presenter the fragment held before.
            searchFragment.presenter = searchPresenter;
        }

        public PresenterField() {
            super("presenter", null, SearchPresenter.class);
        }
    }


    @Override // v.b.a.j
    public List<com.arellomobile.mvp.presenter.PresenterField<SearchFragment>> getPresenterFields() {
        // The list is sized for its single entry.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterField());
        return arrayList;
    }
}
