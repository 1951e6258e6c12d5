/*
 * Stand-in for the StoriesProgressView library (no registry here serves it): a row of bars, one per story,
 * that fill one after another over the story duration; pause, resume, skip and reverse move through them and
 * the listener hears of each step.
 */
package com.teresaholfeld.stories;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        default void onNext() {
        }

        default void onPrev() {
        }

        default void onComplete() {
        }
    }

    private static final int MAX = 1000;
    private final List<ProgressBar> bars = new ArrayList<>();
    private long storyDuration = 2000L;
    private StoriesListener listener;
    private ValueAnimator animator;
    private int current = -1;

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        removeAllViews();
        bars.clear();
        for (int index = 0; index < count; index++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            bar.setBackgroundColor(Color.argb(80, 255, 255, 255));
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(2, 0, 2, 0);
            addView(bar, params);
            bars.add(bar);
        }
        current = -1;
    }

    public void setStoryDuration(long duration) {
        this.storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.listener = storiesListener;
    }

    public int getCurrent() {
        return current;
    }

    public void startStories() {
        if (!bars.isEmpty()) {
            play(0);
        }
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    /** Ends the current story and goes on to the next, or completes after the last. */
    public void skip() {
        if (current < 0) {
            return;
        }
        bars.get(current).setProgress(MAX);
        if (current + 1 < bars.size()) {
            play(current + 1);
            if (listener != null) {
                listener.onNext();
            }
        } else {
            stop();
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    /** Restarts the previous story (or the first one). */
    public void reverse() {
        if (current < 0) {
            return;
        }
        int previous = Math.max(0, current - 1);
        for (int index = previous; index < bars.size(); index++) {
            bars.get(index).setProgress(0);
        }
        play(previous);
        if (listener != null) {
            listener.onPrev();
        }
    }

    private void play(int index) {
        stop();
        current = index;
        for (int before = 0; before < index; before++) {
            bars.get(before).setProgress(MAX);
        }
        final ProgressBar bar = bars.get(index);
        animator = ValueAnimator.ofInt(0, MAX);
        animator.setDuration(storyDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            bar.setProgress(value);
            if (value >= MAX && animation == animator) {
                post(this::skip);
            }
        });
        animator.start();
    }

    private void stop() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
