package app.stories;

import java.util.List;

import app.base.ui.BaseMvpView;

import ru.lorvatix.data.model.StoriesModel;

public interface StoriesView extends BaseMvpView {
   /**
    * Hands the view the full list of stories to display.
    */
   void setStories(List<StoriesModel> stories);

   /**
    * The request failed for an unknown reason; shown as the common request error.
    */
   default void showErrorUndefined() {
      showRequestError();
   }

   /**
    * The request failed for lack of a connection; shown as the common no-connection error.
    */
   default void showErrorNoInternetConnection() {
      showNoConnectionError();
   }
}
