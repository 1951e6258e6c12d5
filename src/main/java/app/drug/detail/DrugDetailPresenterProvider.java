package app.drug.detail;

import app.analytics.usecase.AnalyticsUseCase;
import app.usecase.DrugUseCase;

public final class DrugDetailPresenterProvider implements w.c.b {

	public final z.a.a_2<DrugUseCase> drugUseCaseProvider;
	public final z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider;

	public DrugDetailPresenterProvider(z.a.a_2<DrugUseCase> drugUseCaseProvider, z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider) {
		this.drugUseCaseProvider = drugUseCaseProvider;
		this.analyticsUseCaseProvider = analyticsUseCaseProvider;
	}
	
	/**
	 * Builds a fresh presenter on each call, pulling both dependencies from their providers at
	 * that moment.
	 */
	@Override
	public Object get() {
		DrugUseCase drugUseCase = drugUseCaseProvider.get();
		AnalyticsUseCase analyticsUseCase = analyticsUseCaseProvider.get();
		return new DrugDetailPresenter(drugUseCase, analyticsUseCase);
	}

}
