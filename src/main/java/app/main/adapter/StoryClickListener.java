/*
 * Click handler for a story row that opens the story in the main activity, reached through the
 * listener's fragment.
 */
package app.main.adapter;

import android.view.View;
import app.main.StoriesCallback;
import app.util.AppExtensionsKt;
import ru.lorvatix.data.model.StoriesModel;

public final class StoryClickListener implements View.OnClickListener {
  public final StoryViewHolder.OnItemClickListener listener;
  public final StoriesModel story;

  @Override
  public final void onClick(View it) {
    StoryViewHolder.OnItemClickListener onItemClickListener = listener;

    // A null listener makes the tap do nothing. Otherwise the listener must be a StoriesCallback,
    // because its fragment is read through that cast.
    if (onItemClickListener != null) {
      StoriesModel item = story;
      StoriesCallback callback = (StoriesCallback) onItemClickListener;
      AppExtensionsKt.getMainActivity(callback.fragment).openStory(item);
    }

  }
  public StoryClickListener(StoryViewHolder.OnItemClickListener listener, StoriesModel story) {
    this.listener = listener;
    this.story = story;
  }
}
