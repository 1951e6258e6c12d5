package app.favorites.drug;

/**
 * Gives each delegate a fresh FavoritesDrugViewState.
 */
public class FavoritesDrugMvpDelegate extends v.b.a.m {

  @Override
  public v.b.a.o.a_2<? extends v.b.a.i> a() {
    return new FavoritesDrugViewState();
  }
}
