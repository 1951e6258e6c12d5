/*
 * Handles the share button of a story page through the owning StoriesFragment. It records a share
 * event tagged "stories" on the presenter's analytics use case, then starts a plain share intent
 * built from the Context returned by the fragment's T0().
 */
package app.stories;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import app.analytics.usecase.AnalyticsUseCaseImpl;
import ru.lorvatix.data.model.StoriesModel;
import app.util.AppExtensionsKt;

public final class ShareClickListener implements View.OnClickListener {
    public final StoriesAdapter.StoriesViewHolder holder;

    public ShareClickListener(StoriesAdapter.StoriesViewHolder holder, StoriesModel storiesModel) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        StoriesFragment storiesFragment = (StoriesFragment) this.holder.outerAdapter().clickListener;
        StoriesPresenterBase presenterBase = storiesFragment.presenter;
        // The presenter is assigned in onPreCreate or by the presenter binding. If it is still
        // null, the click throws UninitializedPropertyAccessException and nothing is tracked or
        // shared.
        if (presenterBase != null) {
            ((AnalyticsUseCaseImpl) ((StoriesPresenter) presenterBase).analyticsUseCase).trackShare("stories");
            Context requireContext = storiesFragment.T0();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            storiesFragment.startActivity(AppExtensionsKt.createSimpleShareIntent(requireContext));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
}
