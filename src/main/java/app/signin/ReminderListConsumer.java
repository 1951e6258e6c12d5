package app.signin;

import java.util.List;

public final class ReminderListConsumer<T> implements x.a.v.c {
    public final GoogleSignInPresenter presenter;

    public ReminderListConsumer(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final void a(Object obj) {
        List list2 = (List) obj;
        SignInView view = presenter.d_3;
        a0.r.c.j.a(list2, "it");
        // After updating the alarms, the pending sign-in callback is called with false, meaning
        // sign-in went through the dialog; when no callback is pending nothing more happens.
        view.updateAlarms(list2);
        a0.r.b.b callback = presenter.signInCallback;
        if (callback != null) {
            callback.a(Boolean.FALSE);
        }
    }
}
