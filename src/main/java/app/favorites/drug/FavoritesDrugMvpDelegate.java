/*
 * Gives Moxy a new FavoritesDrugViewState on each request; that object queues the screen's view
 * commands.
 */
package app.favorites.drug;

public class FavoritesDrugMvpDelegate extends com.arellomobile.mvp.ViewStateProvider {

  @Override
  public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
    return new FavoritesDrugViewState();
  }
}
