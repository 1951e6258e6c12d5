/*
 * Handles sign-up and Google sign-in and keeps the signed-in user's profile in shared preferences.
 * register and authViaGoogle map the server response to a UserModel. Inside the chain they pass it
 * to saveUser, which stores the id, token, avatar and profile fields. saveUser then uploads the
 * stored FCM token. The getters and setters read and write the same preference keys, and each
 * string getter falls back to an empty string.
 */
package app.usecase;

import android.content.SharedPreferences;

import app.home.Gender;
import app.content.repository.ArticleStore;
import app.content.repository.MedkitLocalDataSource;
import app.content.repository.StoriesInitializer;
import app.content.repository.TimeZoneInfo;
import app.content.repository.UserRegisterMapper;
import app.session.SessionStorage;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.UserModel;

public final class UserAccount implements SignInUseCase {
    public final ArticleStore articleRepository;
    public final FcmTokenContract firebaseUseCase;
    public final MedkitLocalDataSource medkitRepository;
    public final SessionStorage sessionStorage;
    public final StoriesInitializer storiesRepository;
    public final TimeZoneInfo userRepository;

    public UserAccount(SessionStorage sessionStorage2, TimeZoneInfo userRepository2, StoriesInitializer storiesRepository2, ArticleStore articleRepository2, MedkitLocalDataSource medkitRepository2, FcmTokenContract firebaseUseCase2) {
        Intrinsics.checkParameterIsNotNull(sessionStorage2, "sessionStorage");
        Intrinsics.checkParameterIsNotNull(userRepository2, "userRepository");
        Intrinsics.checkParameterIsNotNull(storiesRepository2, "storiesRepository");
        Intrinsics.checkParameterIsNotNull(articleRepository2, "articleRepository");
        Intrinsics.checkParameterIsNotNull(medkitRepository2, "medkitRepository");
        Intrinsics.checkParameterIsNotNull(firebaseUseCase2, "firebaseUseCase");
        this.sessionStorage = sessionStorage2;
        this.userRepository = userRepository2;
        this.storiesRepository = storiesRepository2;
        this.articleRepository = articleRepository2;
        this.medkitRepository = medkitRepository2;
        this.firebaseUseCase = firebaseUseCase2;
    }

    public String getEmail() {
        String string = sessionStorage.getPreferences().getString("user_email", "");
        // The null check turns a missing or null value into an empty string, so callers never
        // receive null.
        return string != null ? string : "";
    }

    public void setEmail(String str) {
        // A null argument is stored as an empty string rather than removing the key.
        sessionStorage.getPreferences().edit().putString("user_email", str != null ? str : "").apply();
    }

    public String getFirstName() {
        String string = sessionStorage.getPreferences().getString("user_first_name", "");
        return string != null ? string : "";
    }

    public String getSurname() {
        String string = sessionStorage.getPreferences().getString("user_surname", "");
        return string != null ? string : "";
    }

    /**
     * Sends the device's offset and zone id to the server. On success it clears the local stories,
     * articles and medkit data before saving the new user. If the request fails, nothing is
     * cleared or saved.
     */
    public Single<UserModel> register() {
        TimeZoneInfo timeZoneInfo = userRepository;
        int offsetSeconds = timeZoneInfo.getOffsetSeconds();
        String timeZoneId = timeZoneInfo.getTimeZoneId();
        Intrinsics.checkParameterIsNotNull(timeZoneId, "timezoneId");
        Single single = timeZoneInfo.remoteApi.register(offsetSeconds, timeZoneId).map(UserRegisterMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "remoteApi.register(timez…?.toModel()\n            }");
        Single<UserModel> result = single.flatMap(new Function<UserModel, SingleSource<UserModel>>() {
            @Override
            public SingleSource<UserModel> apply(UserModel model) {
                Intrinsics.checkParameterIsNotNull(model, "it");
                storiesRepository.clear();
                articleRepository.clear();
                medkitRepository.clear();
                saveUser(model);
                return Single.just(model);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "userRepository.register(…le.just(it)\n            }");
        return result;
    }

    public void setBirthday(String str) {
        sessionStorage.getPreferences().edit().putString("user_birthday", str != null ? str : "").apply();
    }

    public Gender getGender() {
        // A missing gender key yields -1, which is passed to Gender.FACTORY.fromCode.
        return Gender.FACTORY.fromCode(Integer.valueOf(sessionStorage.getPreferences().getInt("user_gender", -1)));
    }

    public void setFirstName(String str) {
        Intrinsics.checkParameterIsNotNull(str, "value");
        sessionStorage.getPreferences().edit().putString("user_first_name", str).apply();
    }

    public void setSurname(String str) {
        Intrinsics.checkParameterIsNotNull(str, "value");
        sessionStorage.getPreferences().edit().putString("user_surname", str).apply();
    }

    public Single<UserModel> authViaGoogle(String str) {
        Intrinsics.checkParameterIsNotNull(str, "googleToken");
        // Passes null as the second server argument. Unlike register, success saves the user
        // without clearing the local stories, articles or medkit data.
        Single single = userRepository.remoteApi.authViaGoogle(str, (Integer) null).map(UserRegisterMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "remoteApi.authViaGoogle(…?.toModel()\n            }");
        Single<UserModel> result = single.flatMap(new Function<UserModel, SingleSource<UserModel>>() {
            @Override
            public SingleSource<UserModel> apply(UserModel model) {
                Intrinsics.checkParameterIsNotNull(model, "it");
                saveUser(model);
                return Single.just(model);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "userRepository.authViaGo…le.just(it)\n            }");
        return result;
    }

    public String getBirthday() {
        String string = sessionStorage.getPreferences().getString("user_birthday", "");
        return string != null ? string : "";
    }

    /**
     * Stores the gender's integer code, the same key and form that getGender reads back.
     */
    public void setGender(Gender gender) {
        Intrinsics.checkParameterIsNotNull(gender, "value");
        SessionStorage sessionStorage2 = sessionStorage;
        int i = gender.code;
        SharedPreferences preferences = sessionStorage2.getPreferences();
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
        edit.putInt("user_gender", i);
        edit.apply();
    }

    /**
     * Writes each field with its own editor and apply(), in this order: id, API token, avatar,
     * names, email, birthday, gender. A null API token fails the check after the id is already
     * written. Inside register or authViaGoogle, that failure becomes the Single's error. In
     * register it comes after the local data was cleared.
     */
    public final void saveUser(UserModel userModel) {
        SessionStorage sessionStorage3 = sessionStorage;
        long id = userModel.getId();
        SharedPreferences preferences = sessionStorage3.getPreferences();
        String str = "user_id";
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
        edit.putLong(str, id);
        edit.apply();
        SessionStorage sessionStorage4 = sessionStorage;
        String apiToken = userModel.getApiToken();
        Intrinsics.checkParameterIsNotNull(apiToken, "value");
        SharedPreferences preferences2 = sessionStorage4.getPreferences();
        SharedPreferences.Editor edit2 = preferences2.edit();
        Intrinsics.checkExpressionValueIsNotNull(edit2, "editor");
        edit2.putString("api_token", apiToken);
        edit2.apply();
        String avatar = userModel.getAvatar();
        SharedPreferences preferences3 = sessionStorage.getPreferences();
        String str2 = "user_avatar";
        SharedPreferences.Editor edit3 = preferences3.edit();
        Intrinsics.checkExpressionValueIsNotNull(edit3, "editor");
        // A null avatar passed to putString removes the "user_avatar" key.
        edit3.putString(str2, avatar);
        edit3.apply();
        String name = userModel.getName();
        String str3 = "";
        // Null names become empty strings here, because setFirstName and setSurname reject null.
        if (name == null) {
            name = str3;
        }
        setFirstName(name);
        String surname = userModel.getSurname();
        if (surname == null) {
            surname = str3;
        }
        setSurname(surname);
        setEmail(userModel.getEmail());
        setBirthday(userModel.getBirthday());
        setGender(userModel.getGender());
        // Upload the stored FCM token for the saved user
        FcmTokenManager fcmTokenManager = (FcmTokenManager) firebaseUseCase;
        fcmTokenManager.uploadFcmToken(fcmTokenManager.sessionStorage.getFcmToken());
    }
}
