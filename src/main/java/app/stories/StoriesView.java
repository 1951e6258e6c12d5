package app.stories;

import java.util.List;

import app.base.ui.BaseMvpView;

import ru.lorvatix.data.model.StoriesModel;

public interface StoriesView extends BaseMvpView {
   /**
    * Hands the view the full list of stories to display.
    */
   void setStories(List<StoriesModel> stories);
}
