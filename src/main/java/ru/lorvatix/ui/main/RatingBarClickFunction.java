/*
 * Adapts ReviewBasePresenter.onRatingBarClick to a one-argument Kotlin function, so the rate
 * dialog's rating listener can pass the chosen rating on; the name, owner and signature overrides
 * describe that bound int method to Kotlin reflection.
 */
package ru.lorvatix.ui.main;

import app.review.ReviewBasePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class RatingBarClickFunction extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object value) {
        // The rating arrives boxed as a Number; intValue drops any fraction, so a Float of 3.5
        // would reach the presenter as 3.
        int rating = ((Number) value).intValue();
        ((ReviewBasePresenter) this.receiver).onRatingBarClick(rating);
        return Unit.INSTANCE;
    }

    public RatingBarClickFunction(ReviewBasePresenter presenter) {
        super(1, presenter);
    }

    @Override
    public final String getName() {
        return "onRatingBarClick";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ReviewBasePresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onRatingBarClick(I)V";
    }
}
