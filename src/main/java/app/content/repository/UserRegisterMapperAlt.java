/*
 * Turns a Response whose field b holds a RegisteredUserDto into a UserModel through
 * AppExtensionsKt.toModel, or into a typed exception on failure. Checks run only when
 * checkBasicResponse fails and b is null, and then the object in field c and the number in a.c
 * decide. 401 throws DataException and 413 InvalidStateException, 404 throws MessageException, and
 * 422 throws FieldException with a validation message. A null c returns null at once for 204 and
 * throws RuntimeException otherwise.
 */
package app.content.repository;

import java.io.StringReader;
import java.util.List;

import a0.r.c.Intrinsics;
import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;
import app.util.AppExtensionsKt;
import d0.ResponseBody;
import g0.Response;
import ru.lorvatix.data.model.UserModel;
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import ru.lorvatix.data.remote.dto.RegisteredUserDto;
import v.a.a.a.a_2;
import v.g.a.a.d.n.s.c;
import x.a.v.Function;

public final class UserRegisterMapperAlt<T, R> implements Function<T, R> {

    public static final UserRegisterMapperAlt INSTANCE = new UserRegisterMapperAlt();

    @Override
    public Object apply(Object o) throws Exception {
        Response response = (Response) o;
        if (response == null) {
            Intrinsics.a("response");
            throw null;
        } else {
            UserModel model = null;

            // If either condition fails, the error handling is skipped and b is mapped directly.
            if (!AppExtensionsKt.checkBasicResponse(response) && response.b == null) {
                ResponseBody answer = response.c;
                if (answer == null) {
                    // Unlike the other paths, 204 with a null c returns null here straight away,
                    // without reaching the mapping below.
                    if (response.a.c == 204) {
                        return null;
                    } else {
                        throw new RuntimeException("Response body and error are null");
                    }
                } else {

                    int code = response.a.c;

                    switch (code) {
                        case 401:
                            throw new DataException();
                        case 404:

                            // code is 404 in this case, so a non-null message always throws
                            // MessageException.
                            String errorMsg = AppExtensionsKt.parseErrorMessage(answer);
                            if (errorMsg == null) {
                                Intrinsics.a("errorMessage");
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

                            // Null text becomes empty text before it is wrapped in a StringReader.
                            String errorField = answer.string();
                            if (errorField == null) {
                                errorField = "";
                            }

                            // c.b wraps the parsed FieldValidationDto[], and only the message of
                            // the element c.a returns is reported.
                            FieldValidationDto[] fields = (FieldValidationDto[]) a_2.a(new StringReader(errorField), FieldValidationDto[].class, "Gson().fromJson(stringRe\u2026lidationDto>::class.java)");
                            List errors = c.b(fields);
                            int errorCode = response.a.c;
                            String message = ((FieldValidationDto) c.a(errors)).getMessage();
                            if (message == null) {
                                Intrinsics.a("errorMessage");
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

            // Reached only when no branch threw or returned. A null b leaves model null, e.g. for
            // an unhandled number such as 500.
            RegisteredUserDto data = (RegisteredUserDto) response.b;

            if (data != null) {
                model = AppExtensionsKt.toModel(data);

            }

            return model;
        }
    }
}
