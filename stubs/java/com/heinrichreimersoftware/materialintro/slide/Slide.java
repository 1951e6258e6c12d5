/*
 * Stand-in for material-intro (no registry here serves it): one page of the intro.
 */
package com.heinrichreimersoftware.materialintro.slide;

import androidx.fragment.app.Fragment;

public interface Slide {
    Fragment getFragment();

    int getBackground();

    int getBackgroundDark();
}
