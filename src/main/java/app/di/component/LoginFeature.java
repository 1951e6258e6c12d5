/*
 * Holds a DrugDetailPresenter provider that the caller passes in, exposed unchanged as a public
 * field.
 */
package app.di.component;

import app.drug.detail.DrugDetailPresenter;

import javax.inject.Provider;

/**
 * The drug details screen (DrugFragment).
 */
public final class LoginFeature {
    public final Provider<DrugDetailPresenter> drugDetailsFactory;

    public LoginFeature(Provider<DrugDetailPresenter> drugDetailsFactory) {
        this.drugDetailsFactory = drugDetailsFactory;
    }
}
