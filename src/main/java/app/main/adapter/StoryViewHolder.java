/*
 * Row holder for a story that finds its image and title views once at construction, so binding
 * only has to set their content.
 */
package app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import me.pills2.app.R;

public final class StoryViewHolder extends RecyclerView.ViewHolder {
  public final View view;

  public final ImageView imageView;
  public final TextView titleView;

  /**
   * Declares no methods; StoryClickListener casts it to StoriesCallback to act on a tap.
   */
  public interface OnItemClickListener {
  }

  public StoryViewHolder(View view) {
    super(view);
    this.view = view;
    View findViewById = this.view.findViewById(R.id.story_image);
    imageView = (ImageView) findViewById;
    View findViewById2 = this.view.findViewById(R.id.story_text);
    titleView = (TextView) findViewById2;
  }
}
