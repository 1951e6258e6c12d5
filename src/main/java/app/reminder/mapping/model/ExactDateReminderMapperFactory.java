/*
 * Dagger factory that creates a new ExactDateReminderMapper on every get() call, passing it the
 * IntakeTimes the injected provider supplies at that moment.
 */
package app.reminder.mapping.model;

import app.intake.IntakeTimes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExactDateReminderMapperFactory implements Factory {
    public final Provider<IntakeTimes> intakeTimeConverterProvider;

    public ExactDateReminderMapperFactory(Provider<IntakeTimes> intakeTimeConverterProvider) {
        this.intakeTimeConverterProvider = intakeTimeConverterProvider;
    }

    @Override
    public Object get() {
        return new ExactDateReminderMapper(intakeTimeConverterProvider.get());
    }
}
