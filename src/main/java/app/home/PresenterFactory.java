/*
 * Dagger factory that builds a HomePresenter from eight injected providers. The constructor only
 * stores the providers, and nothing is resolved until get is called, so each dependency follows
 * its provider's own scoping.
 */
package app.home;

import app.usecase.ContentUseCase;
import app.usecase.DrugUseCase;
import app.usecase.FcmTokenContract;
import app.usecase.ReminderUseCase;
import app.usecase.SignInUseCase;
import app.usecase.TimezoneContract;
import app.analytics.usecase.favorites.FavoritesAnalytics;
import app.analytics.usecase.holder.AnalyticsUseCaseHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<HomePresenter> {
    /**
     * Each provider field matches one HomePresenter constructor argument, in the order get uses;
     * that order must stay aligned with the HomePresenter constructor.
     */
    public final Provider<SignInUseCase> signInUseCaseProvider;
    public final Provider<TimezoneContract> timezoneProvider;
    public final Provider<FcmTokenContract> fcmTokenProvider;
    public final Provider<DrugUseCase> drugUseCaseProvider;
    public final Provider<ReminderUseCase> reminderUseCaseProvider;
    public final Provider<ContentUseCase> contentUseCaseProvider;
    public final Provider<AnalyticsUseCaseHolder> analyticsHolderProvider;
    public final Provider<FavoritesAnalytics> favoritesAnalyticsProvider;

    public PresenterFactory(Provider<SignInUseCase> signInUseCaseProvider, Provider<TimezoneContract> timezoneProvider, Provider<FcmTokenContract> fcmTokenProvider, Provider<DrugUseCase> drugUseCaseProvider, Provider<ReminderUseCase> reminderUseCaseProvider, Provider<ContentUseCase> contentUseCaseProvider, Provider<AnalyticsUseCaseHolder> analyticsHolderProvider, Provider<FavoritesAnalytics> favoritesAnalyticsProvider) {
        this.signInUseCaseProvider = signInUseCaseProvider;
        this.timezoneProvider = timezoneProvider;
        this.fcmTokenProvider = fcmTokenProvider;
        this.drugUseCaseProvider = drugUseCaseProvider;
        this.reminderUseCaseProvider = reminderUseCaseProvider;
        this.contentUseCaseProvider = contentUseCaseProvider;
        this.analyticsHolderProvider = analyticsHolderProvider;
        this.favoritesAnalyticsProvider = favoritesAnalyticsProvider;
    }

    @Override
    public HomePresenter get() {
        // Each call resolves all eight providers and builds a new presenter, so two calls give two
        // presenters that share dependencies only when the providers return shared instances.
        // Providers are queried left to right, and a provider that throws stops construction.
        return new HomePresenter(this.signInUseCaseProvider.get(), this.timezoneProvider.get(), this.fcmTokenProvider.get(), this.drugUseCaseProvider.get(), this.reminderUseCaseProvider.get(), this.contentUseCaseProvider.get(), this.analyticsHolderProvider.get(), this.favoritesAnalyticsProvider.get());
    }
}
