/*
 * Maps a Response to true when it passes, or to a typed exception when it carries an error. Error
 * handling runs only when AppExtensionsKt.checkBasicResponse fails and field b is null. In that
 * case the object in field c and the number in a.c decide the outcome: 401, 404, 413 and 422 each
 * end in their own exception. A null c throws unless the number is 204, and any other number falls
 * through to true. The class has no fields, so the shared INSTANCE can serve every call.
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
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import v.a.a.a.a_2;
import v.g.a.a.d.n.s.c;
import x.a.v.Function;

public final class ActionResponseMapper<T, R> implements Function<T, R> {

    public static final ActionResponseMapper INSTANCE = new ActionResponseMapper();

    @Override
    public Object apply(Object o) throws Exception {
        Response response = (Response) o;
        // A null argument is passed to Intrinsics.a with the name "response", and throw null then
        // ends the call, so nothing below ever sees a null response.
        if (response == null) {
            Intrinsics.a("response");
            throw null;
        } else {

            // Both conditions must hold. A response that passes checkBasicResponse, or whose b is
            // non-null, skips every error branch and yields true.
            if (!AppExtensionsKt.checkBasicResponse(response) && response.b == null) {

                ResponseBody answer = response.c;
                if (answer == null) {
                    // a missing error body is only accepted for 204 No Content
                    if (response.a.c != 204) {
                        throw new RuntimeException("Response body and error are null");
                    }
                } else {

                    int code = response.a.c;

                    switch (code) {
                        case 401:
                            throw new DataException();
                        case 404:

                            // The message comes from parseErrorMessage on the error object. The
                            // inner switch reuses code, which is 404 here, so a non-null message
                            // always ends in MessageException.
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

                            // A null text is turned into empty text before being read through a
                            // StringReader, so the reader is never built on null.
                            String errorField = answer.string();
                            if (errorField == null) {
                                errorField = "";
                            }

                            // The text goes to a_2.a as FieldValidationDto[], and only the message
                            // of the element c.a picks from the list c.b builds is used.
                            FieldValidationDto[] fields = (FieldValidationDto[]) a_2.a(new StringReader(errorField), FieldValidationDto[].class, "Gson().fromJson(stringRe\u2026lidationDto>::class.java)");
                            List errors = c.b(fields);
                            int errorCode = response.a.c;
                            String message = ((FieldValidationDto) c.a(errors)).getMessage();
                            if (message == null) {
                                Intrinsics.a("errorMessage");
                                throw null;
                            }

                            // errorCode is read again from a.c and is 422 in this branch, so a
                            // non-null message ends in FieldException.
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

            // Reached when the checks are skipped, on 204 with a null c, or for any unhandled
            // number, e.g. 500 with an error object present.
            return true;
        }
    }
}
