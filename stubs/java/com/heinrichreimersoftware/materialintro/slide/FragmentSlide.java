/*
 * Stand-in for material-intro (no registry here serves it): a slide that shows a fragment on a background colour.
 */
package com.heinrichreimersoftware.materialintro.slide;

import androidx.fragment.app.Fragment;

public class FragmentSlide implements Slide {
    private final Fragment fragment;
    private final int background;
    private final int backgroundDark;

    protected FragmentSlide(Builder builder) {
        this.fragment = builder.fragment;
        this.background = builder.background;
        this.backgroundDark = builder.backgroundDark;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public int getBackground() {
        return background;
    }

    @Override
    public int getBackgroundDark() {
        return backgroundDark;
    }

    public static class Builder {
        private Fragment fragment;
        private int background;
        private int backgroundDark;

        public Builder fragment(Fragment slideFragment) {
            this.fragment = slideFragment;
            return this;
        }

        /** A colour resource. */
        public Builder background(int colorRes) {
            this.background = colorRes;
            return this;
        }

        /** A colour resource. */
        public Builder backgroundDark(int colorRes) {
            this.backgroundDark = colorRes;
            return this;
        }

        public FragmentSlide build() {
            if (background == 0 || fragment == null) {
                throw new IllegalArgumentException("You must set at least a fragment and background.");
            }
            return new FragmentSlide(this);
        }
    }
}
