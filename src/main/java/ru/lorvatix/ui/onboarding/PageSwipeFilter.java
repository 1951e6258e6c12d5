/*
 * Lets the intro go back from any page after the first and forward only from page 0, allowing 0 to
 * 1 and 1 to 0.
 */
package ru.lorvatix.ui.onboarding;

import com.heinrichreimersoftware.materialintro.app.NavigationPolicy;

public final class PageSwipeFilter implements NavigationPolicy {
    @Override
    public boolean canGoBackward(int i) {
        return i > 0;
    }

    @Override
    public boolean canGoForward(int i) {
        return i < 1;
    }
}
