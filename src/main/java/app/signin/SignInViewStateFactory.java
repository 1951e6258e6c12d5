package app.signin;

/** Provides the view state of the sign-in screen. */
public class SignInViewStateFactory extends v.b.a.m {

    @Override
    public v.b.a.o.a_2<? extends v.b.a.i> a() {
        return new SignInViewState();
    }
}
