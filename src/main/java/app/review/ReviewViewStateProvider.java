package app.review;

/**
 * Supplies a new ReviewOptionsViewState for the review options view.
 */
public class ReviewViewStateProvider extends v.b.a.m {
    @Override // v.b.a.m
    public v.b.a.o.a_2<? extends v.b.a.i> a() {
        return new ReviewOptionsViewState();
    }
}
