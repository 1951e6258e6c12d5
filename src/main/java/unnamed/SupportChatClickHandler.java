/*
 * Opens a support chat in a messenger from SupportActivity clicks: id 0 opens Telegram and id 1
 * opens WhatsApp. Both branches take the same steps. They get the activity's SupportPresenter,
 * record ADD_MESSENGER_PROFILE with a screen_button naming the messenger plus the user id
 * parameter, format that messenger's chat URL string resource with no arguments, and pass the
 * result to the view state's openChatByUrl. A null view throws through the Kotlin parameter check,
 * and any other id throws a NullPointerException.
 */
package unnamed;

import kotlin.collections.MapsKt;

import app.resources.ResourceStringProvider;
import app.resources.StringProvider;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.usecase.holder.AnalyticsUseCaseHolder;
import app.analytics.AnalyticsEvent;
import app.support.view.SupportPresenter;

import android.view.View;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.pills2.app.R;

import ru.lorvatix.ui.support.SupportActivity;

public final class SupportChatClickHandler extends Lambda implements Function1 {
    // Selects which messenger chat this handler opens.
    public final int id;
    public final Object target;

    public SupportChatClickHandler(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches share str, and each assigns it just before using it.
        String str;
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                View view2 = (View) obj;
                if (view2 != null) {
                    SupportPresenter supportPresenter = (SupportPresenter) ((SupportActivity) this.target).getPresenter();
                    // The analytics use case is reached through the presenter's analyticsFacade
                    // holder, and the same holder also supplies the user id parameter.
                    AnalyticsUseCaseHolder analyticsUseCaseHolder = supportPresenter.analyticsFacade;
                    AnalyticsUseCase analyticsUseCase = analyticsUseCaseHolder.analyticsUseCase;
                    AnalyticsEvent analyticsEvent = AnalyticsEvent.ADD_MESSENGER_PROFILE;
                    // Both buttons send the same event, and only the screen_button value tells
                    // them apart; here it is "whatsapp".
                    Map map = MapsKt.mapOf(new Pair[]{new Pair("screen_button", "whatsapp"), ((AnalyticsUseCaseImpl) analyticsUseCaseHolder.analyticsUseCase).getUserIdParam()});
                    ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(analyticsEvent, map);
                    StringProvider stringProvider = supportPresenter.resourceWrapper;
                    Object[] array = new Object[0];
                    // Formatting with an empty argument array returns the resource text unchanged
                    // as the URL, so the chat link is defined in resources and not in this code.
                    str = ((ResourceStringProvider) stringProvider).formatString(R.string.whatsapp_chat_url, array);
                    // Analytics is recorded before the chat opens, so a failure in trackEvent
                    // would keep the chat from opening.
                    supportPresenter.getViewState().openChatByUrl(str);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(view2, "it");
                throw null;
            }
            throw null;
        }
        View view3 = (View) obj;
        if (view3 != null) {
            SupportPresenter supportPresenter2 = (SupportPresenter) ((SupportActivity) this.target).getPresenter();
            AnalyticsUseCaseHolder analyticsUseCaseHolder2 = supportPresenter2.analyticsFacade;
            AnalyticsUseCase analyticsUseCase2 = analyticsUseCaseHolder2.analyticsUseCase;
            AnalyticsEvent analyticsEvent2 = AnalyticsEvent.ADD_MESSENGER_PROFILE;
            // This branch mirrors the WhatsApp one, but it tags the event "telegram" and reads
            // R.string.telegram_chat_url.
            Map map2 = MapsKt.mapOf(new Pair[]{new Pair("screen_button", "telegram"), ((AnalyticsUseCaseImpl) analyticsUseCaseHolder2.analyticsUseCase).getUserIdParam()});
            ((AnalyticsUseCaseImpl) analyticsUseCase2).trackEvent(analyticsEvent2, map2);
            StringProvider stringProvider2 = supportPresenter2.resourceWrapper;
            Object[] array2 = new Object[0];
            str = ((ResourceStringProvider) stringProvider2).formatString(R.string.telegram_chat_url, array2);
            supportPresenter2.getViewState().openChatByUrl(str);
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(view3, "it");
        throw null;
    }
}
