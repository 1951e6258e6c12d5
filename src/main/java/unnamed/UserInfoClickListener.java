package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

import app.ids.ResourceIds;
import app.analytics.AnalyticsEvent;
import app.network.ApiRestService;
import app.content.repository.ResponseCheckMapper;
import app.usecase.UserAccount;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.usecase.favorites.FavoritesAnalytics;
import app.home.Gender;
import app.home.HomePresenter;
import app.home.SignInSuccessConsumer;
import app.home.ProfileFragment;
import app.home.UserUpdateErrorConsumer;
import app.util.AppExtensionsKt;

import android.view.View;
import android.widget.EditText;

import java.util.Map;

import ru.lorvatix.data.model.UserModel;

/**
 * Handles the profile screen buttons, chosen by kind. Kind 0 logs an authorization click and
 * starts Google sign-in. Kind 1 logs the favorites event and opens favorite drugs. Kind 2 toggles
 * edit mode. Kinds 3 and 4 open the birthday picker and the logout dialog. Kind 5 saves the
 * profile: it reads the four text fields and the presenter's gender and writes every changed value
 * into the local account. It then sends name, surname, birthday and gender to the remote API,
 * handing the result to success and error consumers owned by the presenter. Any other kind throws
 * a NullPointerException.
 */
public final class UserInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public UserInfoClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomePresenter authPresenter = (HomePresenter) ((ProfileFragment) this.owner).getPresenter();
                FavoritesAnalytics favoritesAnalytics = authPresenter.profileAnalyticsFacade;
                AnalyticsUseCase analyticsUseCase = favoritesAnalytics.analyticsUseCase;
                AnalyticsEvent authEvent = AnalyticsEvent.CLICK_AUTHORIZATION;
                // Two-entry event map: the button source "account_screen_google" and the user id
                // parameter.
                Map map = MapsKt.mapOf(new Pair[]{new Pair("screen_button", "account_screen_google"),
                        ((AnalyticsUseCaseImpl) favoritesAnalytics.analyticsUseCase).getUserIdParam()});
                ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(authEvent, map);
                // The event is tracked before sign-in starts, so it is recorded even if sign-in
                // then fails.
                authPresenter.viewState.startGoogleSignIn();
                return;
            case 1:
                HomePresenter favoritesPresenter = (HomePresenter) ((ProfileFragment) this.owner).getPresenter();
                AnalyticsUseCase favoritesUseCase = favoritesPresenter.profileAnalyticsFacade.analyticsUseCase;
                AnalyticsEvent favoritesEvent = AnalyticsEvent.OPEN_FAVORITE_DRUGS;
                ((AnalyticsUseCaseImpl) favoritesUseCase).trackSimpleEvent(favoritesEvent);
                favoritesPresenter.viewState.openFavoriteDrugs();
                return;
            case 2:
                ProfileFragment profileFragment = (ProfileFragment) this.owner;
                // setEditMode gets the negated flag before the flag flips, so the view switches to
                // the new state. Flipping the flag first would pass the old state.
                profileFragment.setEditMode(!profileFragment.isEditing);
                ((ProfileFragment) this.owner).isEditing ^= true;
                return;
            case 3:
                ProfileFragment.invokeShowBirthdayPicker((ProfileFragment) this.owner);
                return;
            case 4:
                ProfileFragment.invokeShowLogoutDialog((ProfileFragment) this.owner);
                return;
            case 5:
                HomePresenter presenter = (HomePresenter) ((ProfileFragment) this.owner).getPresenter();
                EditText firstNameText = (EditText) ((ProfileFragment) this.owner).findCachedView(ResourceIds.user_info_first_name_edit_text);
                Intrinsics.checkExpressionValueIsNotNull(firstNameText, "user_info_first_name_edit_text");
                String firstName = firstNameText.getText().toString();
                EditText surnameText = (EditText) ((ProfileFragment) this.owner).findCachedView(ResourceIds.user_info_surname_edit_text);
                Intrinsics.checkExpressionValueIsNotNull(surnameText, "user_info_surname_edit_text");
                String lastName = surnameText.getText().toString();
                EditText emailText = (EditText) ((ProfileFragment) this.owner).findCachedView(ResourceIds.user_info_email_edit_text);
                Intrinsics.checkExpressionValueIsNotNull(emailText, "user_info_email_edit_text");
                String email = emailText.getText().toString();
                EditText birthdayText = (EditText) ((ProfileFragment) this.owner).findCachedView(ResourceIds.user_info_birthday_edit_text);
                Intrinsics.checkExpressionValueIsNotNull(birthdayText, "user_info_birthday_edit_text");
                String birthday = birthdayText.getText().toString();
                // A gender never set on the presenter raises Kotlin's uninitialized-property
                // exception, so nothing is stored or sent.
                Gender selectedGender = ((HomePresenter) ((ProfileFragment) this.owner).getPresenter()).gender;
                if (selectedGender == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedGender");
                    throw null;
                }
                // Only name, surname, email, birthday and gender come from the form; the other
                // constructor arguments are fixed constants.
                UserModel model = new UserModel(0L, "", 0, firstName, lastName, "", email, birthday, selectedGender);
                HomePresenter presenterImpl = (HomePresenter) presenter;
                UserAccount account = (UserAccount) presenterImpl.signInUseCase;
                // Store locally only the values that changed.
                if (!Intrinsics.areEqual((Object) account.getFirstName(), (Object) model.getName())) {
                    String newName = model.getName();
                    // A null value from the model is stored as an empty string.
                    account.setFirstName(newName == null ? "" : newName);
                }
                if (!Intrinsics.areEqual((Object) account.getSurname(), (Object) model.getSurname())) {
                    String newSurname = model.getSurname();
                    account.setSurname(newSurname == null ? "" : newSurname);
                }
                if (!Intrinsics.areEqual((Object) account.getEmail(), (Object) model.getEmail())) {
                    String newEmail = model.getEmail();
                    account.setEmail(newEmail == null ? "" : newEmail);
                }
                if (!Intrinsics.areEqual((Object) account.getBirthday(), (Object) model.getBirthday())) {
                    String newBirthday = model.getBirthday();
                    account.setBirthday(newBirthday == null ? "" : newBirthday);
                }
                // Enum values are compared by identity, which is enough because each constant
                // exists once.
                if (account.getGender() != model.getGender()) {
                    account.setGender(model.getGender());
                }
                ApiRestService remoteApi = account.userRepository.remoteApi;
                // UNDEFINED sends an empty gender. Any other value sends its numeric code as text,
                // so a code of 2 becomes "2".
                String genderParam = model.getGender() == Gender.UNDEFINED ? ""
                        : String.valueOf(model.getGender().code);
                Pair[] params = new Pair[4];
                String nameValue = model.getName();
                String nameParam = nameValue == null ? "" : nameValue;
                params[0] = new Pair<>("name", nameParam);
                String surnameValue = model.getSurname();
                String surnameParam = surnameValue == null ? "" : surnameValue;
                params[1] = new Pair<>("surname", surnameParam);
                String birthdayValue = model.getBirthday();
                // Dots become dashes, so "01.02.1990" is sent as "01-02-1990"; a null birthday is
                // sent as "".
                String birthdayParam = (birthdayValue == null ? "" : birthdayValue).replace('.', '-');
                Intrinsics.checkExpressionValueIsNotNull(birthdayParam, "(this as java.lang.Strin\u2026replace(oldChar, newChar)");
                params[2] = new Pair<>("birthday", birthdayParam);
                // Email is written locally above but is not among the four fields sent here.
                params[3] = new Pair<>("gender", genderParam);
                Single request = remoteApi.updateUser(MapsKt.mapOf(params)).map(ResponseCheckMapper.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(request, "remoteApi.updateUser(cre\u2026rn@map true\n            }");
                // The local account was already updated above, before this request is even sent.
                Disposable disposable = AppExtensionsKt.applySchedulers(request)
                        .subscribe(new SignInSuccessConsumer(presenterImpl), new UserUpdateErrorConsumer(presenterImpl));
                // Adding the subscription lets the presenter dispose of a pending update together
                // with its other work.
                presenterImpl.disposables.add(disposable);
                return;
            default:
                throw null;
        }
    }
}
