/*
 * Moxy presenter binder for ArticleFragment with one field named presenter: Moxy takes the
 * presenter the fragment already holds and writes the one it keeps back into that field.
 */
package app.article;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

public class ArticlePresenterProvider extends PresenterBinder<ArticleFragment> {
    
    @Override
    public List<PresenterField<ArticleFragment>> getPresenterFields() {
        List<PresenterField<ArticleFragment>> bindings = new ArrayList<PresenterField<ArticleFragment>>(1);
        bindings.add(new PresenterBinding());
        return bindings;
    }
    
    public class PresenterBinding extends PresenterField {
        
        public PresenterBinding() {
            // The tag "presenter" and ArticlePresenter.class identify this binding to Moxy.
            super("presenter", null, ArticlePresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((ArticleFragment) target).presenter = (ArticlePresenter) presenter;
        }
        
        @Override
        public MvpPresenter providePresenter(Object target) {
            // The fragment's presenter must be set before Moxy asks for it; otherwise this throws
            // the uninitialized-property exception.
            ArticlePresenter presenter = ((ArticleFragment) target).presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            return presenter;
        }
    }
}
