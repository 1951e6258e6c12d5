/*
 * Stand-in for material-intro (no registry here serves it): the base class of a slide's fragment.
 */
package com.heinrichreimersoftware.materialintro.app;

import androidx.fragment.app.Fragment;

public class SlideFragment extends Fragment {

    public IntroActivity getIntroActivity() {
        return (IntroActivity) requireActivity();
    }
}
