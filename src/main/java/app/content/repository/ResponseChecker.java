/*
 * Checks a Retrofit response for streams that only need to know a call succeeded, and emits true
 * if nothing is thrown. The error body is inspected only when checkBasicResponse rejects the
 * response and the body is null. In that case 404 throws MessageException with the parsed message,
 * 422 throws FieldException with the first validation message, 401 throws DataException and 413
 * throws InvalidStateException.
 */
package app.content.repository;

import java.io.Reader;
import java.io.StringReader;
import java.util.List;

import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;
import com.shared.json.util.JsonParser;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Response;
import ru.lorvatix.data.remote.dto.FieldValidationDto;

// Turns error responses into exceptions; emits true otherwise.
public final class ResponseChecker<T, R> implements Function<T, R> {

    /**
     * Stateless, so a single shared instance is reused.
     */
    public final static ResponseChecker instance = new ResponseChecker<>();

    @Override
    public final Object apply(Object o) throws Exception {
        Response response = (Response) o;
        if (response == null) {
            Intrinsics.throwParameterIsNullException("response");
            throw null;
        }

        // A rejected response that still has a body skips every check and yields true.
        if (!AppExtensionsKt.checkBasicResponse(response) && response.body() == null) {
            final ResponseBody errorBody = response.errorBody();
            if (errorBody == null) {
                // A bodiless 204 with no error body counts as success, while any other code in
                // that state raises a RuntimeException.
                if (response.raw().code() != 204) {
                    throw new RuntimeException("Response body and error are null");
                }
            } else {
                // Codes outside the four listed fall through without throwing, so for example a
                // 500 with an error body still yields true.
                switch (response.raw().code()) {
                    case 404: {
                        String errorMessage = AppExtensionsKt.parseErrorMessage(errorBody);
                        if (errorMessage == null) {
                            Intrinsics.throwParameterIsNullException("errorMessage");
                            throw null;
                        }
                        int statusCode = response.raw().code();
                        if (statusCode == 404) {
                            throw new MessageException(errorMessage);
                        }
                        if (statusCode == 422) {
                            throw new FieldException(errorMessage);
                        }
                        break;
                    }
                    case 422: {
                        // The whole error body is read as text, and null becomes an empty string
                        // before it is parsed as an array of field validation entries.
                        String stringResponse = errorBody.string();
                        if (stringResponse == null) {
                            stringResponse = "";
                        }
                        Reader reader = new StringReader(stringResponse);
                        Object fromJson = JsonParser.fromJson(reader, FieldValidationDto[].class,
                                "Gson().fromJson(stringRe…lidationDto>::class.java)");
                        List errorDtos = v.g.a.a.d.n.s.c.b((Object[]) fromJson);
                        FieldValidationDto first = (FieldValidationDto) v.g.a.a.d.n.s.c.a(errorDtos);
                        int statusCode1 = response.raw().code();
                        // Only the first entry's message reaches the thrown FieldException.
                        String errorMessage1 = first.getMessage();
                        if (errorMessage1 == null) {
                            Intrinsics.throwParameterIsNullException("errorMessage");
                            throw null;
                        }
                        if (statusCode1 == 404) {
                            throw new MessageException(errorMessage1);
                        }
                        if (statusCode1 == 422) {
                            throw new FieldException(errorMessage1);
                        }
                        break;
                    }
                    case 401:
                        throw new DataException();
                    case 413:
                        throw new InvalidStateException();
                }
            }
        }
        // The value is a boxed Boolean that is always true, because every failure path throws
        // instead of returning.
        return true;
    }
}
