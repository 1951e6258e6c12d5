/*
 * Story click listener given to the stories adapter; it holds the home fragment it was created
 * for.
 */
package app.main;

import app.main.adapter.StoryViewHolder;

public final class StoriesCallback implements StoryViewHolder.OnItemClickListener {
    public final HomeFragment fragment;

    public StoriesCallback(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
