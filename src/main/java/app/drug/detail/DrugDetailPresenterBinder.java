/*
 * Binds the fragment's presenter field for Moxy: getPresenterFields returns one
 * PresenterFieldBinding, registered with the string "presenter" and BaseDrugPresenter.class.
 * providePresenter hands Moxy the presenter the fragment already holds, and bind writes the
 * presenter Moxy delivers back into that field.
 */
package app.drug.detail;

import java.util.ArrayList;
import java.util.List;

public class DrugDetailPresenterBinder extends com.arellomobile.mvp.PresenterBinder<DrugFragment> {

	@Override
	public List<com.arellomobile.mvp.presenter.PresenterField<DrugFragment>> getPresenterFields() {
		List<com.arellomobile.mvp.presenter.PresenterField<DrugFragment>> presenterBindings = new ArrayList<com.arellomobile.mvp.presenter.PresenterField<DrugFragment>>(1);
		presenterBindings.add(new PresenterFieldBinding());
		return presenterBindings;
	}

	public class PresenterFieldBinding extends com.arellomobile.mvp.presenter.PresenterField {
		
		public PresenterFieldBinding() {
			super("presenter", null, BaseDrugPresenter.class);
		}

		@Override
		public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter) {
			((DrugFragment) target).presenter = (BaseDrugPresenter) presenter;
		}
		
		@Override
		public com.arellomobile.mvp.MvpPresenter providePresenter(Object target) {
			BaseDrugPresenter presenter = ((DrugFragment) target).presenter;
			// A fragment that has not set presenter yet makes this throw
			// UninitializedPropertyAccessException.
			if (presenter == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
				throw null;
			}
			return presenter;
		}
	}

}
