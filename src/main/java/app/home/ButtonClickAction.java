/*
 * Click callback in the profile fragment that asks the presenter to reload by pushing its stored
 * auth state onto the reload subject.
 */
package app.home;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final ProfileFragment owner;

    public ButtonClickAction(ProfileFragment profileFragment) {
        super(1);
        this.owner = profileFragment;
    }

    @Override
    public Unit invoke(View view) {
        if (view != null) {
            HomePresenter presenter = (HomePresenter) this.owner.getPresenter();
            // Any stream that combines reloadSubject, such as the retry stream in
            // RetryOnErrorFunction, receives this value.
            presenter.reloadSubject.onNext(Integer.valueOf(presenter.authState));
            return Unit.INSTANCE;
        }
        // A null view fails the Kotlin parameter check here, which throws, so the following throw
        // null is not reached.
        Intrinsics.checkParameterIsNotNull(view, "it");
        throw null;
    }
}
