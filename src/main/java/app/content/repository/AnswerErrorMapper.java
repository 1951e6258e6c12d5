/*
 * Turns a completed answer-post reply into the server's message string, or throws an app exception
 * when the reply reports a failure. apply first calls AppExtensionsKt.checkBasicResponse. It reads
 * the error part, response.c, only when that check fails and response.b is null. Codes 401, 404,
 * 413 and 422 each end in their own exception type. The mapper keeps no state, so the single
 * INSTANCE can serve every call.
 */
package app.content.repository;

import java.io.StringReader;
import java.util.List;

import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import ru.lorvatix.data.remote.dto.ServerMessageDto;
import app.util.AppExtensionsKt;

/**
 * Transform answer response to the server message if any.
 */
public final class AnswerErrorMapper<T, R> implements x.a.v.d<T, R> {

    public static final AnswerErrorMapper INSTANCE = new AnswerErrorMapper<>();

    @Override
    public Object apply(Object o) {
        try {
            g0.n response = (g0.n) o;
            String message = null;
            if (response == null) {
                a0.r.c.j.a("response");
                throw null;
            }

            boolean ok = AppExtensionsKt.checkBasicResponse(response);
            // A failed basic check with response.b present skips the error branch and returns that
            // message.
            if (!ok && response.b == null) {
                d0.g0_2 errEntity = response.c;
                if (errEntity == null) {
                    // With neither response.b nor response.c, only code 204 is accepted, and it
                    // yields null below; any other code, e.g. 500, becomes a RuntimeException.
                    if (response.a.c != 204) throw new RuntimeException("Response body and error are null");
                } else {
                    int code = response.a.c;
                    if (code != 404) {
                        if (code != 422) {
                            if (code == 401) throw new DataException();
                            if (code == 413) throw new InvalidStateException();
                        } else {
                            String body = errEntity.string();
                            String json = body == null ? "" : body;
                            // The message of the first failed field is reported
                            List errors = v.g.a.a.d.n.s.c.b((Object[]) v.a.a.a.a_2.a(new StringReader(json),
                                    FieldValidationDto[].class,
                                    "Gson().fromJson(stringRe\u2026lidationDto>::class.java)"));
                            int errorCode = response.a.c;
                            String errorMessage = ((FieldValidationDto) v.g.a.a.d.n.s.c.a(errors)).getMessage();
                            if (errorMessage == null) {
                                a0.r.c.j.a("errorMessage");
                                throw null;
                            }
                            if (errorCode == 404) throw new MessageException(errorMessage);
                            if (errorCode == 422) throw new FieldException(errorMessage);
                        }
                    } else {
                        String errorMessage = AppExtensionsKt.parseErrorMessage(errEntity);
                        if (errorMessage == null) {
                            a0.r.c.j.a("errorMessage");
                            throw null;
                        }
                        // Here code is 404, so the text from AppExtensionsKt.parseErrorMessage
                        // surfaces as MessageException.
                        if (code == 404) throw new MessageException(errorMessage);
                        if (code == 422) throw new FieldException(errorMessage);
                    }
                }
            }

            ServerMessageDto data = (ServerMessageDto) response.b;
            // A code not handled above, e.g. 500 with an error part present, also reaches here;
            // with response.b null the result is null.
            return data != null ? data.getMessage() : message;
        } catch (Throwable e) {
            // Rethrows the caught throwable unchanged, checked ones included, since apply declares
            // no throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so it never fails and any throwable escapes undeclared;
     * the return type only allows the form throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
