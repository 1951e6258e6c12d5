/*
 * Checks a completed reply and yields true when it passes, or throws an app exception when the
 * reply describes a failure. The error part, response.c, is inspected only when
 * AppExtensionsKt.checkBasicResponse fails and response.b is null. No path returns false, so
 * callers learn of a failure only through the error.
 */
package app.content.repository;

import java.io.StringReader;
import java.util.List;

import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import app.util.AppExtensionsKt;

/**
 * Check the response and fail on a server error.
 */
public final class ConnectionCheckMapper<T, R> implements x.a.v.d<T, R> {
    public final static ConnectionCheckMapper INSTANCE = new ConnectionCheckMapper<>();

    @Override
    public Object apply(Object o) {
        try {
            g0.n response = (g0.n) o;
            if (response == null) {
                a0.r.c.j.a("response");
                throw null;
            }

            boolean isOk = AppExtensionsKt.checkBasicResponse(response);
            // A failed basic check with response.b present is still treated as success.
            if (!isOk && response.b == null) {
                d0.g0_2 errEntity = response.c;
                if (errEntity == null) {
                    // Without response.b or response.c, only code 204 is accepted; e.g. 500
                    // becomes a RuntimeException.
                    if (response.a.c != 204) {
                        throw new RuntimeException("Response body and error are null");
                    }
                } else {
                    int code = response.a.c;
                    if (code != 404) {
                        if (code != 422) {
                            // 401 and 413 carry no text; each maps to its own exception type
                            // without reading the error part.
                            if (code == 401) throw new DataException();
                            if (code == 413) throw new InvalidStateException();
                        } else {
                            // The error part is read into a string once, and null text is replaced
                            // by an empty string before parsing.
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
                        // Here code is 404, so the text from AppExtensionsKt.parseErrorMessage
                        // surfaces as MessageException.
                        String errorMessage = AppExtensionsKt.parseErrorMessage(errEntity);
                        if (errorMessage == null) {
                            a0.r.c.j.a("errorMessage");
                            throw null;
                        }
                        if (code == 404) throw new MessageException(errorMessage);
                        if (code == 422) throw new FieldException(errorMessage);
                    }
                }
            }

            // A code not handled above, e.g. 500 with an error part present, also reaches this
            // line and returns true.
            return true;
        } catch (Throwable e) {
            // Rethrows the caught throwable unchanged, checked ones included.
            throw sneakyThrow(e);
        }
    }

    /**
     * Relies on generic erasure, so the cast never fails and any throwable escapes undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
