/*
 * Stand-in for material-intro (no registry here serves it): an activity that pages through slides, each a
 * fragment on its background colour, with back / next buttons and a skip label, under a navigation policy.
 */
package com.heinrichreimersoftware.materialintro.app;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.heinrichreimersoftware.materialintro.slide.Slide;
import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends AppCompatActivity {
    private final List<Slide> slides = new ArrayList<>();
    private final List<ViewPager.OnPageChangeListener> pendingListeners = new ArrayList<>();
    private NavigationPolicy navigationPolicy;
    private boolean fullscreen;
    private boolean buttonBackVisible = true;
    private boolean buttonNextVisible = true;
    private ViewPager pager;
    private FragmentPagerAdapter adapter;
    private FrameLayout root;
    private TextView skipView;
    private Button backButton;
    private Button nextButton;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (fullscreen) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        root = new FrameLayout(this);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int index) {
                return slides.get(index).getFragment();
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        };
        pager.setAdapter(adapter);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // The back and next controls here are text buttons with fixed English labels ("Back",
        // "Next", and "Skip" for the skip label), unlike material-intro, whose back and next
        // controls are image buttons showing arrow icons.
        backButton = new Button(this);
        backButton.setText("Back");
        backButton.setOnClickListener(v -> previousSlide());
        skipView = new TextView(this);
        skipView.setText("Skip");
        skipView.setOnClickListener(v -> pager.setCurrentItem(slides.size() - 1));
        nextButton = new Button(this);
        nextButton.setText("Next");
        nextButton.setOnClickListener(v -> nextSlide());
        bar.addView(backButton);
        bar.addView(skipView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(nextButton);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int selected) {
                int from = position;
                boolean allowed = navigationPolicy == null
                        || (selected > from ? navigationPolicy.canGoForward(from) : selected == from || navigationPolicy.canGoBackward(from));
                if (!allowed) {
                    pager.setCurrentItem(from);
                    return;
                }
                position = selected;
                updateScreen();
            }
        });
        for (ViewPager.OnPageChangeListener listener : pendingListeners) {
            pager.addOnPageChangeListener(listener);
        }
        pendingListeners.clear();
        updateScreen();
    }

    private void updateScreen() {
        backButton.setVisibility(buttonBackVisible && position > 0 ? View.VISIBLE : View.GONE);
        nextButton.setVisibility(buttonNextVisible ? View.VISIBLE : View.GONE);
        if (position < slides.size()) {
            root.setBackgroundColor(ContextCompat.getColor(this, slides.get(position).getBackground()));
        }
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public void setButtonBackVisible(boolean visible) {
        this.buttonBackVisible = visible;
        if (backButton != null) {
            updateScreen();
        }
    }

    public void setButtonNextVisible(boolean visible) {
        this.buttonNextVisible = visible;
        if (nextButton != null) {
            updateScreen();
        }
    }

    public TextView getSkipView() {
        return skipView;
    }

    public int getCurrentSlidePosition() {
        return position;
    }

    public boolean addSlide(Slide slide) {
        slides.add(slide);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            updateScreen();
        }
        return true;
    }

    public void setNavigationPolicy(NavigationPolicy policy) {
        this.navigationPolicy = policy;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pager != null) {
            pager.addOnPageChangeListener(listener);
        } else {
            pendingListeners.add(listener);
        }
    }

    /** Goes to the next slide when there is one and the policy allows it; after the last one, finishes. */
    public void nextSlide() {
        if (navigationPolicy != null && !navigationPolicy.canGoForward(position)) {
            return;
        }
        if (position + 1 < slides.size()) {
            pager.setCurrentItem(position + 1);
        } else {
            finish();
        }
    }

    public void previousSlide() {
        if (position > 0 && (navigationPolicy == null || navigationPolicy.canGoBackward(position))) {
            pager.setCurrentItem(position - 1);
        }
    }
}
