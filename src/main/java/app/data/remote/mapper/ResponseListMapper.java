/*
 * Provides one shared RxJava mapper that checks a response object and either throws one of the
 * app's exceptions or returns the object's b field cast to a List. The branch depends on the
 * integer in response.a.c. Values 401, 404, 413 and 422 throw specific exceptions, and when c is
 * null only 204 is let through.
 */
package app.data.remote.mapper;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import java.io.StringReader;
import java.util.List;

import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;

import ru.lorvatix.data.remote.dto.FieldValidationDto;

public final class ResponseListMapper<T, R> implements Function<T, R> {
    /**
     * Holds no state, so the single INSTANCE can be shared by every chain.
     */
    public static final ResponseListMapper INSTANCE = new ResponseListMapper();

    @Override
    public final Object apply(Object obj) throws Exception {
        // A null input throws through the Kotlin check before any field is read.
        g0.n response = (g0.n) obj;
        if (response == null) {
            Intrinsics.throwParameterIsNullException("response");
            throw null;
        }
        // Exceptions are considered only when b0.a.a.a.c.a(response) is false and b is null.
        if (!b0.a.a.a.c.a(response)
                && response.b == null) {
            ResponseBody responseBodyResult = response.c;
            if (responseBodyResult != null) {
                int n = response.a.c;
                String jstring;
                List erlist;
                switch (n) {
                case 401:
                    throw new DataException();
                case 404:
                    jstring = b0.a.a.a.c.a(responseBodyResult);
                    if (jstring == null) {
                        Intrinsics.throwParameterIsNullException("errorMessage");
                        throw null;
                    }

                    throw new MessageException(jstring);
                case 413:
                    throw new InvalidStateException();
                // A null string from the ResponseBody is replaced with an empty one before parsing
                // into FieldValidationDto entries. Only the message of the element that
                // v.g.a.a.d.n.s.c.a picks from erlist is used, and since the re-read code is 422
                // it ends in FieldException.
                case 422:
                    jstring = responseBodyResult.string();
                    if (jstring == null) {
                        jstring = "";
                    }
                    erlist = v.g.a.a.d.n.s.c.b((Object[]) v.a.a.a.a_2.a(new StringReader(jstring), FieldValidationDto[].class, "Gson().fromJson(stringRe…lidationDto>::class.java)"));
                    n = response.a.c;
                    jstring = ((FieldValidationDto) v.g.a.a.d.n.s.c.a((List) erlist)).getMessage();
                    if (jstring == null) {
                        Intrinsics.throwParameterIsNullException("errorMessage");
                        throw null;
                    }

                    if (n != 404) {
                        if (n != 422) {
                        } else {
                            throw new FieldException(jstring);
                        }
                    } else {
                        throw new MessageException(jstring);
                    }
                }
            } else if (response.a.c != 204) {
                // With c null, any code but 204 fails here.
                throw new RuntimeException("Response body and error are null");
            }
        }

        // Codes outside the switch and the 204 case also reach this cast, returning whatever b
        // holds, which may be null.
        return (List) response.b;
    }
}
