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

/**
 * Like UserRegisterMapper, except a 204 with no error body returns null at once.
 */
public final class UserRegisterMapperAlt<T, R> implements Function<T, R> {

    public static final UserRegisterMapperAlt INSTANCE = new UserRegisterMapperAlt();

    @Override
    public Object apply(Object o) throws Exception {
        Response response = (Response) o;
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        } else {
            UserModel model = null;

            // A failed basic check with a body present skips error handling and maps the body.
            if (!AppExtensionsKt.checkBasicResponse(response) && response.body() == null) {
                ResponseBody answer = response.errorBody();
                if (answer == null) {
                    // 204 No Content is the only code accepted without either body.
                    if (response.code() == 204) {
                        return null;
                    } else {
                        throw new RuntimeException("Response body and error are null");
                    }
                } else {

                    int code = response.code();

                    // Known codes throw; others fall through and return null since the body is
                    // null.
                    switch (code) {
                        case 401:
                            throw new DataException();
                        case 404:

                            String errorMsg = AppExtensionsKt.parseErrorMessage(answer);
                            if (errorMsg == null) {
                                Intrinsics.checkParameterIsNotNull(errorMsg, "errorMessage");
                                throw null;
                            }

                            // Inside the 404 branch only the 404 case can match.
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

                            String errorField = answer.string();
                            if (errorField == null) {
                                // A null error text is parsed as an empty string.
                                errorField = "";
                            }

                            FieldValidationDto[] fields = (FieldValidationDto[]) new Gson().fromJson(new StringReader(errorField), FieldValidationDto[].class);
                            List errors = ArraysKt.toList(fields);
                            int errorCode = response.code();
                            // Uses the first validation error only; an empty array fails here.
                            String message = ((FieldValidationDto) CollectionsKt.first(errors)).getMessage();
                            if (message == null) {
                                Intrinsics.checkParameterIsNotNull(message, "errorMessage");
                                throw null;
                            }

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

            RegisteredUserDto data = (RegisteredUserDto) response.body();

            if (data != null) {
                model = AppExtensionsKt.toModel(data);

            }

            return model;
        }
    }
}
