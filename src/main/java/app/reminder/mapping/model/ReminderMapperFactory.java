/*
 * Dagger factory that creates a new ReminderMapper on each get() call, passing it the IntakeTimes
 * the injected provider supplies at that moment.
 */
package app.reminder.mapping.model;

import app.intake.IntakeTimes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderMapperFactory implements Factory {
    public final Provider<IntakeTimes> intakeTimeConverterProvider;

    public ReminderMapperFactory(Provider<IntakeTimes> intakeTimeConverterProvider) {
        this.intakeTimeConverterProvider = intakeTimeConverterProvider;
    }

    @Override
    public Object get() {
        return new ReminderMapper(intakeTimeConverterProvider.get());
    }
}
