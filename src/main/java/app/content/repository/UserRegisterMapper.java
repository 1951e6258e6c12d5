/*
 * Turns a Retrofit Response whose body is a RegisteredUserDto into a UserModel through
 * AppExtensionsKt.toModel, or into a typed exception on failure. Error handling runs only when
 * checkBasicResponse fails and body() is null. 401 throws DataException and 413
 * InvalidStateException. 404 throws MessageException with the parsed message, and 422 throws
 * FieldException with the first validation message from the JSON error array. A null errorBody()
 * throws RuntimeException unless the code is 204. Every other path ends in the body mapping, which
 * yields null when there is no body.
 */
package app.content.repository;

import kotlin.collections.ArraysKt;
import java.io.StringReader;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;
import app.util.AppExtensionsKt;
import okhttp3.ResponseBody;
import retrofit2.Response;
import ru.lorvatix.data.model.UserModel;
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import ru.lorvatix.data.remote.dto.RegisteredUserDto;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;

public final class UserRegisterMapper<T, R> implements Function<T, R> {

    public static final UserRegisterMapper INSTANCE = new UserRegisterMapper();

    @Override
    public Object apply(Object o) throws Exception {
        Response response = (Response) o;
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        } else {
            // Stays null when the body is absent, e.g. for 204 without an error body or an
            // unhandled code such as 500.
            UserModel model = null;

            // A response that passes checkBasicResponse, or has a body, skips straight to the
            // mapping.
            if (!AppExtensionsKt.checkBasicResponse(response) && response.body() == null) {
                ResponseBody answer = response.errorBody();
                if (answer == null) {
                    // a missing error body is only accepted for 204 No Content
                    if (response.code() != 204) {
                        throw new RuntimeException("Response body and error are null");
                    }
                } else {

                    int code = response.code();

                    switch (code) {
                        case 401:
                            throw new DataException();
                        case 404:

                            // code is 404 here, so the inner switch always resolves to
                            // MessageException for a non-null message.
                            String errorMsg = AppExtensionsKt.parseErrorMessage(answer);
                            if (errorMsg == null) {
                                Intrinsics.checkParameterIsNotNull(errorMsg, "errorMessage");
                                throw null;
                            }

                            switch (code) {
                                case 404:
                                    throw new MessageException(errorMsg);
                                case 422:
                                    throw new FieldException(errorMsg);
                            }
                            break;
                        case 413:
                            throw new InvalidStateException();
                        case 422:

                            // OkHttp's string() consumes the error body. A null text is replaced
                            // with empty text so Gson reads from a non-null reader.
                            String errorField = answer.string();
                            if (errorField == null) {
                                errorField = "";
                            }

                            FieldValidationDto[] fields = (FieldValidationDto[]) new Gson().fromJson(new StringReader(errorField), FieldValidationDto[].class);
                            // Only the first entry's message is used, and CollectionsKt.first
                            // throws NoSuchElementException on an empty array.
                            List errors = ArraysKt.toList(fields);
                            int errorCode = response.code();
                            String message = ((FieldValidationDto) CollectionsKt.first(errors)).getMessage();
                            if (message == null) {
                                Intrinsics.checkParameterIsNotNull(message, "errorMessage");
                                throw null;
                            }

                            // errorCode is 422 on this path, so a non-null message throws
                            // FieldException.
                            switch (errorCode) {
                                case 404:
                                    throw new MessageException(message);
                                case 422:
                                    throw new FieldException(message);
                            }
                            break;
                    }
                }
            }

            // The body is read only after all error branches have had a chance to throw.
            RegisteredUserDto data = (RegisteredUserDto) response.body();

            if (data != null) {
                model = AppExtensionsKt.toModel(data);

            }

            return model;
        }
    }
}
