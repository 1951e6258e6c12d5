/*
 * Maps presenter class names to view-state provider class names, and view class names to lists of
 * presenter-binder class names; the static initializer fills both maps. getViewState walks up a
 * presenter's superclass chain to the first registered name and builds that provider by
 * reflection. getPresenterBinders builds every binder registered for the exact view class and
 * skips names whose classes cannot be loaded. getStrategy caches one instance per strategy class
 * under a lock. After class initialization the two name maps are only read.
 */
package com.arellomobile.mvp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The table Moxy reads to join presenters, views and their generated helpers, written by hand in
 * place of the annotation processor's output: each presenter class names the ViewStateProvider
 * that builds its view state, and each view class (activity / fragment) names the
 * PresenterBinder(s) that inject its presenters.
 *
 * Classes are named, not referenced, and loaded when first asked for, so a screen whose classes
 * are not in the build only loses its own entry.
 */
public final class MoxyReflector {

    /**
     * Keyed by Class.getName(), so a key must match the runtime fully qualified name exactly;
     * putViewState overwrites, so a repeated presenter key keeps only its last provider.
     */
    private static final Map<String, String> sViewStateProviders = new HashMap<>();
    /**
     * Binder names per view, in registration order; a repeated view key appends to the list rather
     * than replacing it.
     */
    private static final Map<String, List<String>> sPresenterBinders = new HashMap<>();
    /**
     * Filled lazily at runtime, unlike the two name maps, so every access goes through
     * getStrategy's lock on this map.
     */
    private static final Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        // presenter class -> ViewStateProvider
        putViewState("app.alert.presenter.AlarmPresenterImpl", "app.alert.presenter.AlarmPresenterProvider");
        putViewState("app.analogs.AnalogsPresenterImpl", "app.analogs.AnalogsPresenterProvider");
        putViewState("app.article.ArticlePresenterImpl", "app.article.ArticleModule");
        putViewState("app.calendar.RemindersPresenterImpl", "app.calendar.RemindersViewBinder");
        putViewState("app.drug.detail.DrugDetailPresenter", "app.drug.detail.DrugDetailPresenterFactory");
        putViewState("app.drug.search.barcode.BarcodeSearchPresenter", "app.drug.search.barcode.DrugSearchViewStateFactory");
        putViewState("app.fakes.result.FakeResultPresenter", "app.fakes.result.FakeResultViewStateProvider");
        putViewState("app.fakes.search.FakesSearchPresenter", "app.fakes.search.FakesViewStateProvider");
        putViewState("app.favorites.drug.FavoritesDrugPresenterImpl", "app.favorites.drug.FavoritesDrugMvpDelegate");
        putViewState("app.home.HomePresenter", "app.home.ScreenNavigator");
        putViewState("app.intake.reminder.ReminderPresenter", "app.intake.reminder.ReminderPresenterProvider");
        putViewState("app.main.MainPresenter", "app.main.HomeFragmentProvider");
        putViewState("app.medkit.MedkitPresenterImpl", "app.medkit.MedkitViewStateProvider");
        putViewState("app.onboarding.OnboardingAnalyticsPresenter", "app.onboarding.OnboardingPresenterProvider");
        putViewState("app.reminder.editor.ReminderEditorPresenter2", "app.reminder.editor.EditorPresenterProvider");
        putViewState("app.reminder.editor.ReminderFormPresenter", "app.reminder.editor.ReminderFormActivityBase");
        putViewState("app.reminder.editor2.ReminderPresenter", "app.reminder.editor2.ReminderViewStateProvider");
        putViewState("app.reminder.presenter.WaterReminderPresenter", "app.reminder.presenter.ReminderPresenterFactory");
        putViewState("app.review.ReviewPresenter", "app.review.ReviewViewStateProvider");
        // Each class has its own key; when a presenter and one of its superclasses are both
        // registered, getViewState stops at the one nearest the presenter.
        putViewState("app.review.ReviewPresenterImpl", "app.review.ReviewEditorViewStateProvider");
        putViewState("app.search.SearchPresenterImpl", "app.search.SearchModule");
        putViewState("app.settings.notification.NotificationSettingsPresenterImpl", "app.settings.notification.NotificationSettingsViewStateProvider");
        putViewState("app.sharing.SharingPresenterImpl", "app.sharing.SharingViewStateProvider");
        putViewState("app.signin.GoogleSignInPresenter", "app.signin.SignInViewStateFactory");
        putViewState("app.stories.StoriesPresenter", "app.stories.StoriesPresenterProvider");
        putViewState("app.support.view.SupportPresenter", "app.support.view.SupportDelegate");
        putViewState("app.ui.selectdrug.DefaultSelectDrugPresenter", "app.ui.selectdrug.SelectDrugViewStateProvider");
        putViewState("app.update.view.UpdatePresenter", "app.update.view.UpdateDelegate");
        putViewState("ui.connectus.ConnectUsPresenterImpl", "ui.connectus.ConnectUsViewStateProvider");

        // view class -> PresenterBinder
        putPresenterBinder("app.analogs.AnalogsFragment", "app.analogs.AnalogsPresenterBinders");
        putPresenterBinder("app.article.ArticleFragment", "app.article.ArticlePresenterProvider");
        putPresenterBinder("app.calendar.CalendarFragment", "app.calendar.ReminderEditorBinder");
        putPresenterBinder("app.drug.detail.DrugFragment", "app.drug.detail.DrugDetailPresenterBinder");
        putPresenterBinder("app.fakes.result.FakeResultFragment", "app.fakes.result.FakeResultPresenterBinder");
        putPresenterBinder("app.fakes.search.FakesSearchFragment", "app.fakes.search.FakesPresenterBinders");
        putPresenterBinder("app.favorites.drug.FavoritesDrugFragment", "app.favorites.drug.FavoritesDrugBinder");
        putPresenterBinder("app.home.ProfileFragment", "app.home.HomePresenterBinder");
        putPresenterBinder("app.intake.reminder.ReminderDialogFragment", "app.intake.reminder.ViewPresenterBinder");
        putPresenterBinder("app.main.HomeFragment", "app.main.HomeFragmentBindings");
        putPresenterBinder("app.medkit.MedkitFragment", "app.medkit.MedkitPresenterProvider");
        putPresenterBinder("app.reminder.editor.ReminderEditorStep1Fragment", "app.reminder.editor.EditorPresenterBinder");
        putPresenterBinder("app.reminder.editor.ReminderEditorStep2Fragment", "app.reminder.editor.EditorPresenterProvider2");
        putPresenterBinder("app.review.ReviewStep2Fragment", "app.review.ReviewStep2PresenterBinder");
        putPresenterBinder("app.search.SearchFragment", "app.search.PresenterProvider");
        putPresenterBinder("app.settings.notification.NotificationSettingsFragment", "app.settings.notification.NotificationSettingsPresenterProvider");
        putPresenterBinder("app.sharing.SharingFragment", "app.sharing.SharingPresenterBinder");
        putPresenterBinder("app.stories.StoriesFragment", "app.stories.StoriesPresenterBindings");
        putPresenterBinder("app.ui.selectdrug.SelectDrugFragment", "app.ui.selectdrug.SelectDrugStateProvider");
        // Keys here sit under a different package root than their binders; only the view's own
        // runtime name matters for lookup.
        putPresenterBinder("ru.lorvatix.ui.alarm.AlarmActivity", "app.alert.presenter.AlarmActivityPresenterBinder");
        putPresenterBinder("ru.lorvatix.ui.barcode.BarcodeScannerActivity", "app.drug.search.barcode.BarcodeScannerPresenterBinder");
        putPresenterBinder("ru.lorvatix.ui.main.MainActivity", "app.reminder.presenter.MainPresenterProvider");
        putPresenterBinder("ru.lorvatix.ui.onboarding.OnboardingActivity", "app.onboarding.OnboardingPresenterBinder");
        putPresenterBinder("ru.lorvatix.ui.support.SupportActivity", "app.support.view.SupportPresenterBinder");
        putPresenterBinder("ru.lorvatix.ui.update.CheckUpdateActivity", "app.update.view.UpdatePresenterBinder");
        putPresenterBinder("ui.connectus.ConnectUsFragment", "ui.connectus.ConnectUsPresenterBinder");
    }

    /**
     * All state and methods are static, so an instance carries nothing.
     */
    public MoxyReflector() {
    }

    private static void putViewState(String presenterClass, String viewStateProvider) {
        sViewStateProviders.put(presenterClass, viewStateProvider);
    }

    /**
     * The list is created on a view key's first registration, so every stored list holds at least
     * one name.
     */
    private static void putPresenterBinder(String viewClass, String presenterBinder) {
        List<String> binders = sPresenterBinders.get(viewClass);
        if (binders == null) {
            binders = new ArrayList<>();
            sPresenterBinders.put(viewClass, binders);
        }
        binders.add(presenterBinder);
    }

    /**
     * Uses the public no-arg constructor through Class.newInstance. A missing class yields null so
     * callers can skip it; a class that exists but cannot be built becomes IllegalStateException.
     * Exceptions thrown by the constructor itself propagate unwrapped.
     */
    private static Object newInstance(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Unable to create " + className, e);
        }
    }

    /**
     * A new view state for the presenter (or for the nearest superclass that has one); null if
     * none is known.
     */
    public static Object getViewState(Class<?> presenterClass) {
        // For C extends B extends A with only A registered, this checks C, then B, then A, and
        // returns A's result. The loop ends at Object, or at null for interfaces.
        for (Class<?> c = presenterClass; c != null && c != Object.class; c = c.getSuperclass()) {
            String providerName = sViewStateProviders.get(c.getName());
            if (providerName != null) {
                // The named class must implement ViewStateProvider or this cast throws
                // ClassCastException; a new provider and view state are made on each call, nothing
                // is cached.
                ViewStateProvider provider = (ViewStateProvider) newInstance(providerName);
                // A missing provider class returns null at once; the remaining superclasses are
                // not tried.
                return provider != null ? provider.getViewState() : null;
            }
        }
        return null;
    }

    /**
     * The presenter binders of the view class itself; null if it has none.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        // Exact-name lookup with no superclass walk, so a subclass of a registered view gets null.
        List<String> names = sPresenterBinders.get(delegated.getName());
        if (names == null) {
            return null;
        }
        // Sized to the registered names, though missing classes can make the result shorter.
        List<Object> binders = new ArrayList<>(names.size());
        for (String name : names) {
            Object binder = newInstance(name);
            // Skipping unloadable binders can leave an empty list, which differs from the null
            // returned for an unregistered view.
            if (binder != null) {
                binders.add(binder);
            }
        }
        // Wraps a list built on this call, so callers cannot change it and each call gets new
        // binder instances.
        return Collections.unmodifiableList(binders);
    }

    /**
     * One shared instance per state strategy class.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        // Holding the lock across get, create and put makes concurrent callers for one class
        // receive the same instance.
        synchronized (sStrategies) {
            Object strategy = sStrategies.get(strategyClass);
            if (strategy == null) {
                try {
                    // Needs an accessible no-arg constructor; failure is reported as
                    // IllegalArgumentException naming the class.
                    strategy = strategyClass.newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new IllegalArgumentException("Unable to create state strategy: " + strategyClass, e);
                }
                // Stored only after creation succeeds, so a class that failed is tried again on
                // the next call.
                sStrategies.put(strategyClass, strategy);
            }
            return strategy;
        }
    }
}
