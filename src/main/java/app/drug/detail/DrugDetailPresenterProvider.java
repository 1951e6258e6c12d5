/*
 * Dagger factory that builds a new DrugDetailPresenter on every get, taking the drug and analytics
 * use cases from their providers at that moment.
 */
package app.drug.detail;
import dagger.internal.Factory;
import javax.inject.Provider;

import app.analytics.usecase.AnalyticsUseCase;
import app.usecase.DrugUseCase;

public final class DrugDetailPresenterProvider implements Factory {

	public final Provider<DrugUseCase> drugUseCaseProvider;
	public final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

	public DrugDetailPresenterProvider(Provider<DrugUseCase> drugUseCaseProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
		this.drugUseCaseProvider = drugUseCaseProvider;
		this.analyticsUseCaseProvider = analyticsUseCaseProvider;
	}
	
	@Override
	public Object get() {
		DrugUseCase drugUseCase = drugUseCaseProvider.get();
		AnalyticsUseCase analyticsUseCase = analyticsUseCaseProvider.get();
		// The presenter constructor throws if either provider returns null.
		return new DrugDetailPresenter(drugUseCase, analyticsUseCase);
	}

}
