/*
 * One-argument click callback for SharingFragment's two buttons, with the branch picked by index;
 * each branch rejects a null View and returns Unit.
 */
package app.sharing;

import android.view.View;

import app.analytics.usecase.AnalyticsUseCaseImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SharingButtonClickHandler extends Lambda implements Function1 {
    // 0: close the popup, 1: share
    public final int index;
    public final Object fragment;

    public SharingButtonClickHandler(int index, Object fragment) {
        // Arity 1 marks the lambda as taking one argument, the clicked View.
        super(1);

        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object v) {
        switch (this.index) {
            case 0:
                if ((View) v != null) {
                    ((SharingFragment) this.fragment).X0();
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.checkParameterIsNotNull((View) v, "it");
                    throw null;
                }
            case 1:
                if ((View) v != null) {
                    // Throws if the fragment's presenter was never set, for example when
                    // setupToolbarTheme ran with no attached activity.
                    SharingPresenter presenter = ((SharingFragment) this.fragment).presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    SharingPresenterImpl presenterImpl = (SharingPresenterImpl) presenter;
                    ((AnalyticsUseCaseImpl) presenterImpl.analyticsUseCase).trackShare("pop-share");
                    // The command goes through SharingViewState, which decides which attached
                    // views run openSharing.
                    presenterImpl.getViewState().openSharing();
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.checkParameterIsNotNull((View) v, "it");
                    throw null;
                }
            default:
                throw null;
        }
    }
}
