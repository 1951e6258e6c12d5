/*
 * Clickable link inside article text that opens a drug. On click it resolves the drug name from
 * the annotated span and sends an OPEN_DRUG analytics event through the fragment's presenter. It
 * then calls MainActivity.openEditReminder with the parsed drug id and that name.
 */
package app.article;

import android.text.Annotation;
import android.text.SpannedString;
import android.text.style.ClickableSpan;
import android.view.View;
import app.analytics.AnalyticsEvent;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.util.AppExtensionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.ui.main.MainActivity;

public final class ArticleLinkSpan extends ClickableSpan {

    public final SpannedString text;

    public final Annotation annotation;

    public final ArticleFragment articleView;

    public final String drugId;

    @Override
    public void onClick(View widget) {
        if (widget == null) {
            Intrinsics.checkParameterIsNotNull(widget, "widget");
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(annotation, "annotation");
        // The fragment resolves the visible name from text and annotation; a null name throws
        // before anything is tracked.
        String drugName = ArticleFragment.resolveAnnotationText(articleView, text, annotation);

        ArticlePresenter presenter = articleView.presenter;
        // The fragment's presenter must already be set, and the cast below also requires it to be
        // an ArticlePresenterImpl.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        ArticlePresenterImpl presenterImpl = (ArticlePresenterImpl) presenter;
        if (drugName == null) {
            Intrinsics.checkParameterIsNotNull(drugName, "drugName");
            throw null;
        }

        AnalyticsUseCase analyticsUseCase = presenterImpl.analyticsUseCase;
        AnalyticsEvent event = AnalyticsEvent.OPEN_DRUG;
        Pair[] pairArr = new Pair[2];
        // The event data nests as screen_button, then articles, then drug_name: for a link named
        // Aspirin the map is {screen_button={articles={drug_name=Aspirin}}}, plus the user id
        // pair.
        pairArr[0] = new Pair("screen_button", kotlin.collections.MapsKt.mapOf(new Pair("articles", kotlin.collections.MapsKt.mapOf(new Pair("drug_name", drugName)))));
        pairArr[1] = ((AnalyticsUseCaseImpl) presenterImpl.analyticsUseCase).getUserIdParam();
        ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(event, kotlin.collections.MapsKt.mapOf(pairArr));

        MainActivity mainActivity = AppExtensionsKt.getMainActivity(articleView);

        Intrinsics.checkExpressionValueIsNotNull(drugId, "drugId");
        // drugId is parsed only after the event is sent: "42" opens id 42, while an id that is not
        // a number throws NumberFormatException after the event has been tracked.
        mainActivity.openEditReminder(Long.parseLong(drugId), drugName);
    }

    public ArticleLinkSpan(ArticleFragment articleView, SpannedString text, Annotation annotation, String drugId) {

        this.articleView = articleView;
        this.text = text;
        this.annotation = annotation;
        this.drugId = drugId;
    }
}
