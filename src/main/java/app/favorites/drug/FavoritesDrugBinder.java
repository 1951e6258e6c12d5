package app.favorites.drug;

import java.util.ArrayList;
import java.util.List;

// Клас, котрий відповідає над створення і присвоєння об'єкта презентера
public class FavoritesDrugBinder extends v.b.a.j<FavoritesDrugFragment> {

  /**
   * Supplies the single binding that injects the presenter into the fragment's presenter field.
   */
  @Override
  public List<v.b.a.n.a_2<FavoritesDrugFragment>> a() {
    List<v.b.a.n.a_2<FavoritesDrugFragment>> bindings = new ArrayList<>(1);
    bindings.add(new PresenterBinding());
    return bindings;
  }

  /**
   * Binds under the tag "presenter"; the setter and getter cast the target to
   * FavoritesDrugFragment, so only that fragment may be passed.
   */
  public class PresenterBinding extends v.b.a.n.a_2 {

    public PresenterBinding() {
      super("presenter", null, FavoritesDrugPresenter.class);
    }

    @Override
    public void a(Object target, v.b.a.g presenter)
    {
      ((FavoritesDrugFragment)target).presenter = (FavoritesDrugPresenter)presenter;
    }

    @Override
    public v.b.a.g a(Object target)
    {
      FavoritesDrugPresenter presenter = ((FavoritesDrugFragment)target).presenter;
      return presenter;
    }
  }
}
