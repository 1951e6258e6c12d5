package ru.lorvatix.ui.onboarding;

import v.h.a.j.f;

/**
 * For two pages, a is true only for page 1 and b only for page 0.
 */
public final class PageSwipeFilter implements f {
    @Override
    public boolean a(int i) {
        return i > 0;
    }

    @Override
    public boolean b(int i) {
        return i < 1;
    }
}
