package ru.lorvatix.ui.support;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.base.ui.BaseMvpActivity;
import app.di.component.AppComponent;
import app.ids.ResourceIds;
import app.support.view.BackButtonClickListener;
import app.support.view.SupportBasePresenter;
import app.support.view.SupportView;
import app.util.AppExtensionsKt;

import me.pills2.app.R;

import ru.lorvatix.ApptekaApplication;

import unnamed.SupportChatClickHandler;

/**
 * Support screen: the Telegram and WhatsApp chat buttons, each opening its chat link.
 */
public final class SupportActivity extends BaseMvpActivity implements SupportView {
    public SupportBasePresenter presenter;

    public final SupportBasePresenter getPresenter() {
        return this.presenter;
    }

    /**
     * The presenter SupportPresenterBinder hands to the view library: the one taken from the
     * component in onCreate.
     */
    public final SupportBasePresenter getPresenterChecked() {
        return this.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast reaches presenterProvider on the implementation; it must succeed before
        // super.onCreate, which the presenter binder relies on.
        this.presenter = ((AppComponent.SupportComponentImpl) ApptekaApplication.Companion.fromContext(this).getAppComponent().supportComponent()).presenterProvider.get();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        Toolbar toolbar = (Toolbar) findViewById(ResourceIds.support_toolbar);
        toolbar.setNavigationOnClickListener(new BackButtonClickListener(this));
        // Handler 0 opens the Telegram chat, 1 the WhatsApp chat.
        AppExtensionsKt.setSafeClickListener(findViewById(ResourceIds.telegram_image), 1500L, new SupportChatClickHandler(0, this));
        AppExtensionsKt.setSafeClickListener(findViewById(ResourceIds.whatsapp_image), 1500L, new SupportChatClickHandler(1, this));
    }

    @Override
    public void openChatByUrl(String url) {
        // The link comes from the presenter after a chat button's handler runs; this screen only
        // hands it on to be opened.
        AppExtensionsKt.openWebPage(this, url);
    }
}
