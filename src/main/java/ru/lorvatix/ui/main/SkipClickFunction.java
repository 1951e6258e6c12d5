/*
 * Adapts ReviewBasePresenter.onSkipClick to a Kotlin no-argument function, used both for the rate
 * dialog's skip button and for cancelling that dialog; the overrides describe the bound method to
 * Kotlin reflection.
 */
package ru.lorvatix.ui.main;

import app.review.ReviewBasePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class SkipClickFunction extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        ((ReviewBasePresenter) this.receiver).onSkipClick();
        return Unit.INSTANCE;
    }

    /**
     * The presenter becomes the bound receiver that invoke casts back.
     */
    public SkipClickFunction(ReviewBasePresenter presenter) {
        super(0, presenter);
    }

    @Override
    public final String getName() {
        return "onSkipClick";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ReviewBasePresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onSkipClick()V";
    }
}
