/*
 * Handles the four buttons of the barcode scanner screen as a one-argument Kotlin function that
 * receives the clicked View. Each instance stores a branch index and the activity it acts on.
 * invoke casts the target to BarcodeScannerActivity and then, by index, goes back, restarts
 * scanning with the retry group hidden, closes the scanner as cancelled, or opens the contact
 * dialog. Every branch except going back also records an analytics event through the activity's
 * presenter.
 */
package ru.lorvatix.ui.barcode;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.ids.ResourceIds;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.AnalyticsEvent;
import app.drug.search.barcode.BarcodeSearchPresenter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import app.util.AppExtensionsKt;

import kotlin.collections.MapsKt;

public final class ButtonClickAction extends Lambda implements Function1 {

    // 0 = close, 1 = rescan, 2 = enter manually, 3 = contact us
    public final int which;

    /**
     * Kept as Object and cast on each use, so a target that is not a BarcodeScannerActivity makes
     * every branch throw ClassCastException.
     */
    public final Object target;

    public ButtonClickAction(int which, Object target) {
        // Arity 1 matches the single View argument.
        super(1);
        this.which = which;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        int i = this.which;
        if (i == 0) {
            // Every branch rejects a null view through Kotlin's parameter check before acting.
            if (view != null) {
                ((BarcodeScannerActivity) this.target).onBackPressed();
                return Unit.INSTANCE;
            }
            Intrinsics.checkParameterIsNotNull(view, "it");
            throw null;
        } else if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    if (view == null) {
                        Intrinsics.checkParameterIsNotNull(view, "it");
                        throw null;
                    }
                    // Records the contact request tagged with the barcode_not_found button and the
                    // user id pair, then asks the presenter's view state to open the contact
                    // dialog.
                    BarcodeSearchPresenter presenter = (BarcodeSearchPresenter) ((BarcodeScannerActivity) this.target).getPresenter();
                    AnalyticsUseCase analyticsUseCase = presenter.analyticsUseCase;
                    AnalyticsEvent event = AnalyticsEvent.CONTACT_ADD_DRUG;
                    Map params = MapsKt.mapOf(new Pair[]{new Pair("screen_button", "barcode_not_found"), ((AnalyticsUseCaseImpl) presenter.analyticsUseCase).getUserIdParam()});
                    ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(event, params);
                    presenter.getViewState().openConnectUs();
                    return Unit.INSTANCE;
                } else {
                    // Any index outside 0 to 3 ends here in a NullPointerException.
                    throw null;
                }
            } else if (view != null) {
                // finish only schedules the close, so the analytics call below still runs.
                BarcodeScannerActivity.closeScanner((BarcodeScannerActivity) this.target);
                AnalyticsUseCase analyticsUseCase = ((BarcodeSearchPresenter) ((BarcodeScannerActivity) this.target).getPresenter()).analyticsUseCase;
                AnalyticsEvent event = AnalyticsEvent.BARCODE_ENTER_MANUALLY;
                ((AnalyticsUseCaseImpl) analyticsUseCase).trackSimpleEvent(event);
                return Unit.INSTANCE;
            } else {
                Intrinsics.checkParameterIsNotNull(view, "it");
                throw null;
            }
        } else if (view != null) {
            // Hides the retry options, and resumeCameraPreview registers the activity again as
            // result handler so the next decoded code reaches handleResult.
            Group group = (Group) ((BarcodeScannerActivity) this.target).findCachedView(ResourceIds.barcode_retry_group);
            Intrinsics.checkExpressionValueIsNotNull(group, "barcode_retry_group");
            AppExtensionsKt.hide(group);
            ((ZXingScannerView) ((BarcodeScannerActivity) this.target).findCachedView(ResourceIds.zxing_scanner_view))
                    .resumeCameraPreview((ZXingScannerView.ResultHandler) (BarcodeScannerActivity) this.target);
            BarcodeSearchPresenter presenter = (BarcodeSearchPresenter) ((BarcodeScannerActivity) this.target).getPresenter();
            AnalyticsUseCase analyticsUseCase = presenter.analyticsUseCase;
            AnalyticsEvent event = AnalyticsEvent.OPEN_BARCODE_SCAN;
            // The event is tagged with Rescan_button and the user id parameter.
            Map params = MapsKt.mapOf(new Pair[]{new Pair("screen_button", "Rescan_button"), ((AnalyticsUseCaseImpl) presenter.analyticsUseCase).getUserIdParam()});
            ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(event, params);
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkParameterIsNotNull(view, "it");
            throw null;
        }
    }
}
