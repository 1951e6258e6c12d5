/*
 * Tells Moxy how to reach the fragment's presenter field. getPresenterFields returns a single
 * binding. That binding writes a presenter Moxy supplies into FavoritesDrugFragment.presenter, and
 * through providePresenter it hands back whatever the fragment already holds.
 */
package app.favorites.drug;

import java.util.ArrayList;
import java.util.List;

// Клас, котрий відповідає над створення і присвоєння об'єкта презентера
public class FavoritesDrugBinder extends com.arellomobile.mvp.PresenterBinder<FavoritesDrugFragment> {

  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<FavoritesDrugFragment>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<FavoritesDrugFragment>> bindings = new ArrayList<>(1);
    bindings.add(new PresenterBinding());
    return bindings;
  }

  public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {

    public PresenterBinding() {
      // Describes the single field: its name, a null tag and the presenter class Moxy binds to it.
      super("presenter", null, FavoritesDrugPresenter.class);
    }

    @Override
    public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter)
    {
      ((FavoritesDrugFragment)target).presenter = (FavoritesDrugPresenter)presenter;
    }

    @Override
    public com.arellomobile.mvp.MvpPresenter providePresenter(Object target)
    {
      // Returns the instance set in onPreCreate, which is still null if the fragment had no
      // activity at that point.
      FavoritesDrugPresenter presenter = ((FavoritesDrugFragment)target).presenter;
      return presenter;
    }
  }
}
