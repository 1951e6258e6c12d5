/*
 * Stand-in for material-intro (no registry here serves it): which moves between slides are allowed.
 */
package com.heinrichreimersoftware.materialintro.app;

public interface NavigationPolicy {
    boolean canGoForward(int position);

    boolean canGoBackward(int position);
}
