package app.review;

/**
 * Supplies a new ReviewPostViewState for the review post view.
 */
public class ReviewEditorViewStateProvider extends v.b.a.m {
    @Override // v.b.a.m
    public v.b.a.o.a_2<? extends v.b.a.i> a() {
        return new ReviewPostViewState();
    }
}
