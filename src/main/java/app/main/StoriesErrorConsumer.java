/*
 * Error path of the stories load: it logs the failure against the presenter with a fixed message
 * and makes no view state call, so the screen shows no error for it.
 */
package app.main;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class StoriesErrorConsumer<T> implements Consumer {
	public final MainPresenter presenter;

	public StoriesErrorConsumer(MainPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void accept(Object it) {
		Throwable error = (Throwable) it;
		MainPresenter mainPresenter = this.presenter;
		// A null error fails this check and throws.
		Intrinsics.checkExpressionValueIsNotNull((Object) error, "it");
		AppExtensionsKt.logError(mainPresenter, "Error while getting list stories", error);
	}
}
