/*
 * RecyclerView adapter that shows one row per entry in stories. Each row has a title and an image
 * looked up by resource name, and a tap on the row is wired to the item click listener.
 */
package app.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppExtensionsKt;
import java.util.ArrayList;
import java.util.List;
import me.pills2.app.R;
import ru.lorvatix.data.model.StoriesModel;

public final class StoriesAdapter extends RecyclerView.Adapter {
  public StoryViewHolder.OnItemClickListener itemClickListener;
  /**
   * Starts empty, so the list shows nothing until stories is assigned; getItemCount reads its size
   * directly.
   */
  public List<StoriesModel> stories = new ArrayList<>();

  @Override
  public int getItemCount() {
    return stories.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    StoryViewHolder storyViewHolder = (StoryViewHolder) holder;
    StoriesModel story = stories.get(position);
    StoryViewHolder.OnItemClickListener onItemClickListener = itemClickListener;

    storyViewHolder.titleView.setText(story.getTitle());
    AppExtensionsKt.displayImageByResName(storyViewHolder.imageView, story.getImageResName());
    // A new listener is set on every bind, replacing the one a recycled row held for its previous
    // story. The listener it captures may be null.
    storyViewHolder.itemView.setOnClickListener(new StoryClickListener(onItemClickListener, story));
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.item_main_story, parent, false);
    return new StoryViewHolder(view);
  }

  public StoriesAdapter(StoryViewHolder.OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }
}
