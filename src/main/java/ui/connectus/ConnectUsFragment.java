/*
 * Bottom sheet with a close icon plus Telegram and WhatsApp icons. Its method a wires each icon to
 * a ButtonClickListener whose index picks the action: 0 closes, 1 opens Telegram and 2 opens
 * WhatsApp. The listener calls into the presenter, which logs analytics, resolves the chat link
 * from string resources and sends close or openChatByUrl back to this fragment through its view
 * state. setupToolbarTheme fills the presenter field from the application's component, and the
 * Moxy binder reads that field, so it must be set before Moxy asks for it. Views are looked up
 * once and kept in viewCache until it is cleared.
 */
package ui.connectus;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.ids.ResourceIds;
import app.resources.ResourceStringProvider;
import app.resources.StringProvider;
import app.di.component.AppComponent;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.usecase.share.ShareAnalytics;
import app.analytics.AnalyticsEvent;
import app.base.ui.BaseMvpBottomSheet;



import app.util.AppExtensionsKt;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.lorvatix.ApptekaApplication;

public final class ConnectUsFragment extends BaseMvpBottomSheet implements ConnectUsView {
   public static final ConnectUsFragment.Companion Companion = new ConnectUsFragment.Companion((DefaultConstructorMarker)null);
   /**
    * Assigned in setupToolbarTheme and again by Moxy's bind; getPresenter throws while it is null.
    */
   public ConnectUsPresenter presenter;
   /**
    * Maps a view id to the view found for it; the map is created on the first lookup and emptied
    * by _$_clearFindViewByIdCache.
    */
   public HashMap viewCache;

   public final ConnectUsPresenter getPresenter() {
      ConnectUsPresenter current = this.presenter;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      } else {
         return current;
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      if(inflater != null) {
         // attachToRoot is false: the container only supplies layout params, and the caller adds
         // the view.
         return inflater.inflate(me.pills2.app.R.layout.fragment_connect_us, container, false);
      } else {
         Intrinsics.checkParameterIsNotNull(inflater, "inflater");
         throw null;
      }
   }

   @Override
   public void a(Bundle savedInstanceState) {
      super.a(savedInstanceState);
      // findViewCached returns null when getView() is null, so the null check throws if this runs
      // before the layout exists.
      ImageView closeView = (ImageView)this.findViewCached(ResourceIds.connect_us_popup_close_view);
      Intrinsics.checkExpressionValueIsNotNull(closeView, "connect_us_popup_close_view");
      AppExtensionsKt.setSafeClickListener$default(closeView, 0L, new ConnectUsFragment.ButtonClickListener(0, this), 1);
      View messengersRoot = this.findViewCached(ResourceIds.connect_us_messengers_root);
      Intrinsics.checkExpressionValueIsNotNull(messengersRoot, "connect_us_messengers_root");
      ImageView telegramImage = (ImageView)messengersRoot.findViewById(ResourceIds.telegram_image);
      Intrinsics.checkExpressionValueIsNotNull(telegramImage, "connect_us_messengers_root.telegram_image");
      AppExtensionsKt.setSafeClickListener$default(telegramImage, 0L, new ConnectUsFragment.ButtonClickListener(1, this), 1);
      // This second lookup of the same id is served from viewCache.
      View whatsappRoot = this.findViewCached(ResourceIds.connect_us_messengers_root);
      Intrinsics.checkExpressionValueIsNotNull(whatsappRoot, "connect_us_messengers_root");
      ImageView whatsappImage = (ImageView)whatsappRoot.findViewById(ResourceIds.whatsapp_image);
      Intrinsics.checkExpressionValueIsNotNull(whatsappImage, "connect_us_messengers_root.whatsapp_image");
      AppExtensionsKt.setSafeClickListener$default(whatsappImage, 0L, new ConnectUsFragment.ButtonClickListener(2, this), 1);
   }

   @Override
   public void openChatByUrl(String url) {
      if(url != null) {
         // requireActivity throws IllegalStateException when the fragment is not attached, so the
         // URL is opened only with a live activity.
         FragmentActivity activity = this.requireActivity();
         Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
         AppExtensionsKt.openWebPage(activity, url);
      } else {
         Intrinsics.checkParameterIsNotNull(url, "url");
         throw null;
      }
   }

   @Override
   public void setupToolbarTheme() {
      FragmentActivity activity = p0();
      // If p0() returns null, presenter stays unset and later getPresenter calls throw. The casts
      // assume the concrete AppComponent and ConnectUsComponentImpl types and throw
      // ClassCastException otherwise.
      if(activity != null) {
         // Takes the presenter from the application's component
         this.presenter = ((AppComponent.ConnectUsComponentImpl)((AppComponent)ApptekaApplication.Companion.fromContext(activity).getAppComponent()).connectUsComponent()).presenterProvider.get();
      }
   }

   @Override
   public void close() {
      // dismissAllowingStateLoss dismisses the sheet even after state has been saved, where plain
      // dismiss would throw.
      dismissAllowingStateLoss();
   }

   @Override
   public void L0() {
      // The cache is emptied after the parent's L0, so later lookups search the current root
      // instead of returning old views.
      super.L0();
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }
   }

   public View findViewCached(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A miss, including a previously stored null, falls through to findViewById on the root;
      // with no root the method returns null without caching anything.
      View view = (View)this.viewCache.get(id);
      if(view == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(id);
         // The int id is boxed as the key; a null result is stored but is treated as a miss next
         // time.
         this.viewCache.put(id, view);
      }

      return view;
   }

   public static final class Companion {
      public final ConnectUsFragment newInstance(boolean cancelable) {
         ConnectUsFragment fragment = new ConnectUsFragment();
         fragment.setCancelable(cancelable);
         // A freshly created DialogFragment has no dialog yet, so here this branch does nothing
         // and fragment.setCancelable carries the setting.
         Dialog dialog = fragment.getDialog();
         if(dialog != null) {
            dialog.setCancelable(cancelable);
         }

         return fragment;
      }

      /**
       * Bit 0 of mask means the caller omitted cancelable, which then defaults to false; for
       * example, mask 1 gives false and mask 0 keeps the passed value.
       */
      public static ConnectUsFragment newInstance$default(ConnectUsFragment.Companion companion, boolean cancelable, int mask) {
         if((mask & 1) != 0) {
            cancelable = false;
         }

         return companion.newInstance(cancelable);
      }

      public Companion(DefaultConstructorMarker marker) {
      }
   }

   /**
    * One-argument function, set up by super(1), used as the click callback; buttonIndex selects
    * the action and target is the fragment.
    */
   public static final class ButtonClickListener extends Lambda implements Function1 {
      public final int buttonIndex;
      public final Object target;

      @Override
      public final Object invoke(Object clicked) {
         switch(this.buttonIndex) {
         // Close goes through the presenter's view state, which calls close on this fragment and
         // dismisses it.
         case 0: {
            // Each branch rejects a null clicked view through Kotlin's parameter check.
            if((View)clicked == null) {
               Intrinsics.checkParameterIsNotNull((View)clicked, "it");
               throw null;
            }

            ((ConnectUsPresenterImpl)((ConnectUsFragment)this.target).getPresenter()).view.close();
            return Unit.INSTANCE;
         }
         case 1: {
            if((View)clicked == null) {
               Intrinsics.checkParameterIsNotNull((View)clicked, "it");
               throw null;
            }

            ConnectUsPresenterImpl presenter = (ConnectUsPresenterImpl)((ConnectUsFragment)this.target).getPresenter();
            ShareAnalytics analyticsFacade = presenter.analyticsFacade;
            AnalyticsUseCase analyticsUseCase = analyticsFacade.analyticsUseCase;
            AnalyticsEvent event = AnalyticsEvent.ADD_MESSENGER_DRUG;
            // The event parameters are the pressed messenger under screen_button plus the user id
            // pair.
            Map params = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("screen_button", "telegram"), ((AnalyticsUseCaseImpl)analyticsFacade.analyticsUseCase).getUserIdParam()});
            ((AnalyticsUseCaseImpl)analyticsUseCase).trackEvent(event, params);
            StringProvider resourceWrapper = presenter.resourceWrapper;
            Object[] formatArgs = new Object[0];
            // The chat link comes from a string resource formatted with no arguments and is opened
            // through the view state.
            String url = ((ResourceStringProvider)resourceWrapper).formatString(me.pills2.app.R.string.telegram_chat_url, formatArgs);
            presenter.view.openChatByUrl(url);
            return Unit.INSTANCE;
         }
         case 2: {
            if((View)clicked == null) {
               Intrinsics.checkParameterIsNotNull((View)clicked, "it");
               throw null;
            }

            ConnectUsPresenterImpl presenter = (ConnectUsPresenterImpl)((ConnectUsFragment)this.target).getPresenter();
            ShareAnalytics analyticsFacade = presenter.analyticsFacade;
            AnalyticsUseCase analyticsUseCase = analyticsFacade.analyticsUseCase;
            AnalyticsEvent event = AnalyticsEvent.ADD_MESSENGER_DRUG;
            // Same flow as case 1, with "whatsapp" and the WhatsApp link resource.
            Map params = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("screen_button", "whatsapp"), ((AnalyticsUseCaseImpl)analyticsFacade.analyticsUseCase).getUserIdParam()});
            ((AnalyticsUseCaseImpl)analyticsUseCase).trackEvent(event, params);
            StringProvider resourceWrapper = presenter.resourceWrapper;
            Object[] formatArgs = new Object[0];
            String url = ((ResourceStringProvider)resourceWrapper).formatString(me.pills2.app.R.string.whatsapp_chat_url, formatArgs);
            presenter.view.openChatByUrl(url);
            return Unit.INSTANCE;
         }
         default:
            // Any index other than 0, 1 or 2 throws a NullPointerException.
            throw null;
         }
      }

      public ButtonClickListener(int buttonIndex, Object target) {
         super(1);
         this.buttonIndex = buttonIndex;
         this.target = target;
      }
   }

   /**
    * Clears the cached views (see _$_clearFindViewByIdCache).
    */
   @Override
   public void initViews() {
      this._$_clearFindViewByIdCache();
   }
}
