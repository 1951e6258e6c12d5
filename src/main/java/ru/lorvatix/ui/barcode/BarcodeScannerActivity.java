/*
 * Scans a barcode with the camera, looks the drug up over the network and returns it to the caller
 * as an activity result. onCreate injects the presenter, inflates the layout, builds the loading
 * state and wires four buttons to ButtonClickAction. onResume and onPause start and stop the
 * camera, and the camera calls handleResult for each decoded code. handleResult builds the lookup
 * chain on the presenter's use case and leaves the subscription with the presenter. The
 * DrugSearchView callbacks here end the screen with a result, show the retry group or open the
 * contact dialog, and every view lookup goes through one id-keyed cache.
 */
package ru.lorvatix.ui.barcode;
import kotlin.collections.CollectionsKt;
import io.reactivex.disposables.Disposable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.ids.ResourceIds;
import app.content.repository.DrugResponseMapper;
import app.di.component.AppComponent;
import app.usecase.DrugUseCaseImpl;
import app.drug.search.barcode.BarcodeSearchPresenter;
import app.drug.search.barcode.DrugFoundConsumer;
import app.drug.search.barcode.DrugSearchErrorConsumer;
import app.drug.search.barcode.DrugSearchPresenter;
import app.drug.search.barcode.DrugSearchView;
import app.drug.search.barcode.ErrorFilterFunction;
import app.drug.search.barcode.LoadingHideAction;
import app.drug.search.barcode.LoadingShowConsumer;
import app.drug.search.barcode.SearchErrorLogger;
import app.base.ui.LoadingState;
import app.base.ui.LoadingStateActivity;
import ui.connectus.ConnectUsFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import me.pills2.app.R;

import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.data.model.DrugModel;
import ru.lorvatix.util.view.ErrorView;
import ru.lorvatix.util.view.RoundTextView;

import app.util.AppExtensionsKt;

import com.google.zxing.Result;

import io.reactivex.Single;

public final class BarcodeScannerActivity extends LoadingStateActivity implements DrugSearchView, ZXingScannerView.ResultHandler {
    /**
     * Set in onCreate; reading it through any accessor before then throws Kotlin's
     * uninitialized-property exception.
     */
    public DrugSearchPresenter presenter;
    /**
     * Created on first use by findCachedView and maps a view id to the view found for it.
     */
    public HashMap viewCache;

    /**
     * Static route that ButtonClickAction's index 2 branch uses to end the screen as cancelled.
     */
    public static final void closeScanner(BarcodeScannerActivity barcodeScannerActivity) {
        barcodeScannerActivity.finishCancelled();
    }

    public final void finishCancelled() {
        // Result code 0 is Activity.RESULT_CANCELED; an empty Intent is still attached before
        // finish closes the screen.
        setResult(0, new Intent());
        finish();
    }

    public final DrugSearchPresenter getPresenter() {
        DrugSearchPresenter drugSearchPresenter = this.presenter;
        if (drugSearchPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return drugSearchPresenter;
    }

    public LoadingState createViewState() {
        // Both groups are the content that LoadingState toggles against the progress and error
        // views. Only the progress and error views are null-checked, so a group missing from the
        // layout goes into the list as null.
        List contentViews = CollectionsKt.listOf(new Group[]{(Group) findCachedView(ResourceIds.barcode_retry_group), (Group) findCachedView(ResourceIds.barcode_scanner_group)});
        View progressView = findCachedView(ResourceIds.progress_loading_content);
        Intrinsics.checkExpressionValueIsNotNull(progressView, "progress_loading_content");
        ErrorView errorView = (ErrorView) findCachedView(ResourceIds.error_view);
        Intrinsics.checkExpressionValueIsNotNull(errorView, "error_view");
        return new LoadingState(contentViews, progressView, errorView);
    }

    /**
     * Same check and return as getPresenter.
     */
    public final DrugSearchPresenter requirePresenter() {
        DrugSearchPresenter drugSearchPresenter = this.presenter;
        if (drugSearchPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return drugSearchPresenter;
    }

    @Override
    public void onDrugFound(DrugModel item) {
        // A null item fails the Kotlin null check and throws before any result is set.
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        Intent intent = new Intent();
        intent.putExtra("drug", item);
        // Result code -1 is Activity.RESULT_OK; the caller reads the drug from the "drug" extra.
        setResult(-1, intent);
        finish();
    }

    @Override
    public void openConnectUs() {
        // Shows the contact dialog fragment on the support fragment manager under the tag
        // CONNECT_US_FRAGMENT.
        ConnectUsFragment.Companion.newInstance$default(ConnectUsFragment.Companion, false, 1).show(getSupportFragmentManager(), "CONNECT_US_FRAGMENT");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Taken from the barcode subcomponent's provider before super.onCreate, so the field is
        // already set when the base class's creation runs.
        this.presenter = ((AppComponent.BarcodeSubcomponentImpl) ApptekaApplication.Companion.from(this).getAppComponent().barcodeSubcomponent()).presenterProvider.get();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scanner);
        // Must follow setContentView, because createViewState finds its views in the inflated
        // layout.
        setLoadingState(createViewState());
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle extras = intent.getExtras();
        String noticeText;
        // Missing extras and a missing notice_text key both give null, which leaves the layout's
        // own notice text in place.
        if (extras != null) {
            noticeText = extras.getString("notice_text");
        } else {
            noticeText = null;
        }
        if (noticeText != null) {
            TextView noticeView = (TextView) findCachedView(ResourceIds.barcode_notice);
            Intrinsics.checkExpressionValueIsNotNull(noticeView, "barcode_notice");
            noticeView.setText(noticeText);
        }
        // The trailing 1 keeps the default click delay.
        ImageView closeButton = (ImageView) findCachedView(ResourceIds.barcode_close_btn);
        Intrinsics.checkExpressionValueIsNotNull(closeButton, "barcode_close_btn");
        // Each index picks a branch in ButtonClickAction, and each action gets this activity as
        // its target.
        AppExtensionsKt.setSafeOnClickListener(closeButton, 0L, new ButtonClickAction(0, this), 1);
        RoundTextView rescanButton = (RoundTextView) findCachedView(ResourceIds.barcode_rescan_btn);
        Intrinsics.checkExpressionValueIsNotNull(rescanButton, "barcode_rescan_btn");
        AppExtensionsKt.setSafeOnClickListener(rescanButton, 0L, new ButtonClickAction(1, this), 1);
        RoundTextView enterButton = (RoundTextView) findCachedView(ResourceIds.barcode_enter_btn);
        Intrinsics.checkExpressionValueIsNotNull(enterButton, "barcode_enter_btn");
        AppExtensionsKt.setSafeOnClickListener(enterButton, 0L, new ButtonClickAction(2, this), 1);
        RoundTextView connectUsButton = (RoundTextView) findCachedView(ResourceIds.barcode_connect_us_btn);
        Intrinsics.checkExpressionValueIsNotNull(connectUsButton, "barcode_connect_us_btn");
        AppExtensionsKt.setSafeOnClickListener(connectUsButton, 0L, new ButtonClickAction(3, this), 1);
    }

    @Override
    public void onPause() {
        // The camera is released whenever the screen leaves the foreground, and onResume starts it
        // again.
        super.onPause();
        ((ZXingScannerView) findCachedView(ResourceIds.zxing_scanner_view)).stopCamera();
    }

    @Override
    public void onResume() {
        // The handler is registered again on every resume, before the camera starts, so decoded
        // codes reach handleResult.
        super.onResume();
        ((ZXingScannerView) findCachedView(ResourceIds.zxing_scanner_view)).setResultHandler(this);
        ((ZXingScannerView) findCachedView(ResourceIds.zxing_scanner_view)).startCamera();
    }

    @Override
    public void displayDrugNotFound() {
        // Reveals the retry group; the rescan branch of ButtonClickAction hides it again.
        Group group = (Group) findCachedView(ResourceIds.barcode_retry_group);
        Intrinsics.checkExpressionValueIsNotNull(group, "barcode_retry_group");
        AppExtensionsKt.show(group);
    }

    @Override
    public void handleResult(Result rawResult) {
        if (rawResult == null) {
            Intrinsics.checkParameterIsNotNull(rawResult, "rawResult");
            throw null;
        }
        // A scan that arrives before onCreate has set the presenter fails here with the
        // uninitialized-property exception.
        DrugSearchPresenter drugSearchPresenter = this.presenter;
        if (drugSearchPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        String code = rawResult.getText();
        Intrinsics.checkExpressionValueIsNotNull(code, "rawResult.text");
        // The cast gives direct access to the use case and disposables; a presenter of any other
        // type throws ClassCastException.
        BarcodeSearchPresenter searchPresenter = (BarcodeSearchPresenter) drugSearchPresenter;
        // Fetches by the decoded text through use case, repository and remote API, then maps the
        // response with DrugResponseMapper.INSTANCE.
        Single drugRequest = ((DrugUseCaseImpl) searchPresenter.drugUseCase).drugRepository.remoteApi.getDrugByBarcode(code).map(DrugResponseMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(drugRequest, "remoteApi.getDrugByCode(\u2026?.toModel()\n            }");
        // The hooks before retryWhen see each attempt: a retry resubscribes, so the subscribe and
        // finally hooks run again, and each failed attempt passes doOnError before
        // ErrorFilterFunction decides. Success goes to DrugFoundConsumer and the final error to
        // DrugSearchErrorConsumer, and both get the decoded code.
        Disposable disposable = AppExtensionsKt.performOnIO(drugRequest).doOnSubscribe(new LoadingShowConsumer(searchPresenter)).doFinally(new LoadingHideAction(searchPresenter)).doOnError(new SearchErrorLogger(searchPresenter)).retryWhen(new ErrorFilterFunction<>(searchPresenter))
                .subscribe(new DrugFoundConsumer(searchPresenter, code), new DrugSearchErrorConsumer(searchPresenter, code));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "drugUseCase.getDrugByCod\u2026code\", it)\n            })");
        // Held in the presenter's disposables, so the request's lifetime is tied to the presenter
        // rather than to this activity.
        searchPresenter.disposables.add(disposable);
    }

    @Override
    public void showLoading(boolean show) {
        // Passes the flag straight to LoadingState.setContentShown.
        getLoadingState().setContentShown(show);
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // A HashMap stores nulls, so an id whose view was not found comes back null and is looked
        // up again on every call. For example, a call made before setContentView stores null, and
        // the first call after inflation still finds and caches the real view.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
