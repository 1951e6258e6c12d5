/*
 * Moxy binder for ReviewStep2Fragment with one presenter field, "presenter". bind stores the
 * presenter Moxy hands over in the fragment. providePresenter returns the instance the fragment
 * already holds instead of creating one.
 */
package app.review;

import kotlin.jvm.internal.Intrinsics;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ReviewStep2PresenterBinder extends PresenterBinder<ReviewStep2Fragment> {

    public class PresenterFieldBinder extends PresenterField {
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((ReviewStep2Fragment) target).presenter = (ReviewPresenterBase) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object target) {
            ReviewPresenterBase presenter = ((ReviewStep2Fragment) target).presenter;
            // onPreCreate must therefore have set the field first; a null throws
            // UninitializedPropertyAccessException.
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            return presenter;
        }

        public PresenterFieldBinder() {
            super("presenter", null, ReviewPresenterBase.class);
        }
    }

    @Override // PresenterBinder
    public List<PresenterField<ReviewStep2Fragment>> getPresenterFields() {
        // A one-element list, with one entry per presenter field.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinder());
        return arrayList;
    }
}
