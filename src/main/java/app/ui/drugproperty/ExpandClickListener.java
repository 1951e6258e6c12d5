/*
 * Toggles one drug property row between collapsed and expanded on click. It starts a 200 ms arrow
 * rotation, then picks the direction from the toggle's rotation. At 0 the description is measured
 * and grown from height 0, and an OPEN_DRUG_SPOILER analytics event is sent through the adapter's
 * callback. Otherwise the description is shrunk and hidden. Holder, adapter and model come from
 * the bind that created the listener.
 */
package app.ui.drugproperty;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;

import app.analytics.AnalyticsEvent;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.drug.detail.BaseDrugPresenter;
import app.drug.detail.DialogCallback;
import app.drug.detail.DrugDetailPresenter;
import app.snooze.HeightCollapseAnimation;
import app.snooze.EmptyAnimationListener;
import app.snooze.HeightExpandAnimation;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ru.lorvatix.data.model.DrugInstructionModel;

public final class ExpandClickListener implements View.OnClickListener {

    public final DrugPropertyAdapter.ViewHolder holder;

    public final DrugPropertyAdapter adapter;

    public final DrugInstructionModel model;

    @Override
    public final void onClick(View view) {
        // Only a rotation of exactly 0 counts as collapsed and turns the arrow to 180. Any other
        // value, including a mid-animation angle after a quick second click, turns it back to 0.
        if (holder.getToggleView().getRotation() == 0.0F) {
            holder.getToggleView().animate().setDuration(200L).rotation(180.0F);
        } else {
            holder.getToggleView().animate().setDuration(200L).rotation(0.0F);
        }

        // ViewPropertyAnimator changes rotation on later frames, so this still reads the value
        // from before the click: 0 means the row was collapsed and now expands.
        if (holder.getToggleView().getRotation() == 0.0F) {
            View description = holder.descriptionView;
            if (description == null) {
                Intrinsics.checkParameterIsNotNull(description, "$this$expand");
                throw null;
            }
            // The natural height is measured before layoutParams.height is forced to 0, because
            // the expand animation needs the target height while the view starts empty.
            description.measure(-1, -2);
            int measuredHeight = description.getMeasuredHeight();
            description.getLayoutParams().height = 0;
            description.setVisibility(View.VISIBLE);
            Animation animation = new HeightExpandAnimation(description, measuredHeight);
            Context context = description.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "v.context");
            Resources resources = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "v.context.resources");
            // The duration in ms equals the height in dp. For example, 300 px at density 2.0 gives
            // (int) 150.0 = 150 ms, so taller text opens more slowly.
            animation.setDuration((int) (measuredHeight / resources.getDisplayMetrics().density));
            description.startAnimation(animation);
            animation.setAnimationListener(new EmptyAnimationListener());
            description.startAnimation(animation);

            holder.descriptionView.setVisibility(View.VISIBLE);
            DrugPropertyAdapter.Callback callback = adapter.callback;
            if (callback != null) {
                DrugInstructionModel item = model;
                // The callback must be a DialogCallback and its fragment's presenter a
                // DrugDetailPresenter; otherwise these casts throw ClassCastException.
                DialogCallback dialogCallback = (DialogCallback) callback;
                if (item == null) {
                    Intrinsics.checkParameterIsNotNull(item, "item");
                    throw null;
                }
                BaseDrugPresenter presenter = dialogCallback.drugFragment.getPresenter();
                String name = item.getName();
                DrugDetailPresenter detailPresenter = (DrugDetailPresenter) presenter;
                if (name == null) {
                    Intrinsics.checkParameterIsNotNull(name, "nameSpoiler");
                    throw null;
                }
                AnalyticsUseCase analyticsUseCase = detailPresenter.analyticsUseCase;
                AnalyticsEvent event = AnalyticsEvent.OPEN_DRUG_SPOILER;
                Pair[] params = new Pair[2];
                AnalyticsUseCaseImpl analyticsUseCaseImpl = (AnalyticsUseCaseImpl) analyticsUseCase;
                params[0] = analyticsUseCaseImpl.getUserIdParam();
                // The event map holds the user id pair from getUserIdParam and the property name
                // under the key name.
                params[1] = new Pair<>("name", name);
                analyticsUseCaseImpl.trackEvent(event, kotlin.collections.MapsKt.mapOf(params));
            }
        } else {
            View description = holder.descriptionView;
            if (description == null) {
                Intrinsics.checkParameterIsNotNull(description, "$this$collapse");
                throw null;
            }
            // Collapse starts from the last measured height and does not measure again.
            int measuredHeight = description.getMeasuredHeight();
            Animation animation = new HeightCollapseAnimation(description, measuredHeight);
            Context context = description.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            Resources resources = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
            // Uses the same dp-based duration as expanding: 300 px at density 2.0 gives 150 ms.
            animation.setDuration((int) (measuredHeight / resources.getDisplayMetrics().density));
            description.startAnimation(animation);

            holder.descriptionView.setVisibility(View.GONE);
        }
    }

    public ExpandClickListener(DrugPropertyAdapter.ViewHolder holder, DrugPropertyAdapter adapter, DrugInstructionModel model) {
        this.holder = holder;
        this.adapter = adapter;
        this.model = model;
    }

}
