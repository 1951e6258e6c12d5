/*
 * Creates a fresh QuestionsViewStateImpl on each call to a().
 */
package app.questions;

public class QuestionsPresenterFactory extends v.b.a.m {

    @Override
    public v.b.a.o.a_2<? extends v.b.a.i> a() {
        return new QuestionsViewStateImpl();
    }
}
