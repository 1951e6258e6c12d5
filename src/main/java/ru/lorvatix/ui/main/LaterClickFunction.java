/*
 * Adapts ReviewBasePresenter.onLaterClick to a Kotlin no-argument function, so the rate dialog's
 * later button can call it; the name, owner and signature overrides describe that bound method to
 * Kotlin reflection.
 */
package ru.lorvatix.ui.main;

import app.review.ReviewBasePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LaterClickFunction extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        ((ReviewBasePresenter) this.receiver).onLaterClick();
        return Unit.INSTANCE;
    }

    /**
     * The presenter becomes the bound receiver that invoke casts back; arity 0 matches Function0.
     */
    public LaterClickFunction(ReviewBasePresenter presenter) {
        super(0, presenter);
    }

    @Override
    public final String getName() {
        return "onLaterClick";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ReviewBasePresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onLaterClick()V";
    }
}
