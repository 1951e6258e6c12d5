/*
 * Maps a Retrofit response to an FCM token model, or throws a typed exception when the call
 * failed. Error handling starts only when checkBasicResponse rejects the response and the body is
 * null. It then throws by status code: MessageException for 404, FieldException with the first
 * validation message for 422, DataException for 401 and InvalidStateException for 413. If nothing
 * is thrown, a present FcmTokenDto becomes a model holding its token, and a missing body yields
 * null.
 */
package app.content.repository;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import java.io.Reader;
import java.io.StringReader;
import java.util.List;

import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;
import com.google.gson.Gson;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Response;
import ru.lorvatix.data.model.FcmTokenModel;
import ru.lorvatix.data.remote.dto.FcmTokenDto;
import ru.lorvatix.data.remote.dto.FieldValidationDto;

// Turns error responses into exceptions; otherwise maps the body to a model (or null).
public final class FcmTokenMapper<T, R> implements Function<T, R> {

    /**
     * The function keeps no state, so one shared instance serves every stream.
     */
    public final static FcmTokenMapper instance = new FcmTokenMapper<>();

    @Override
    public final Object apply(Object o) throws Exception {
        Response response = (Response) o;
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        }

        // Both conditions must hold, so a rejected response that still has a body skips the error
        // checks and is mapped below.
        if (!AppExtensionsKt.checkBasicResponse(response) && response.body() == null) {
            final ResponseBody errorBody = response.errorBody();
            if (errorBody == null) {
                // A 204 with neither a body nor an error body is allowed through and ends as a
                // null result. Any other code in that state raises a RuntimeException.
                if (response.raw().code() != 204) {
                    throw new RuntimeException("Response body and error are null");
                }
            } else {
                // Codes other than 404, 422, 401 and 413 leave the switch without throwing, so for
                // example a 500 with an error body maps its null body to null.
                switch (response.raw().code()) {
                    case 404: {
                        String errorMessage = AppExtensionsKt.parseErrorMessage(errorBody);
                        if (errorMessage == null) {
                            Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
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
                        // The 422 error body is read whole as text, and a null string becomes an
                        // empty one before parsing. The text must be a JSON array of field
                        // validation entries.
                        String stringResponse = errorBody.string();
                        if (stringResponse == null) {
                            stringResponse = "";
                        }
                        Reader reader = new StringReader(stringResponse);
                        Object fromJson = new Gson().fromJson(reader, FieldValidationDto[].class
                                );
                        List errorDtos = ArraysKt.toList((Object[]) fromJson);
                        // Only the first validation entry is reported, and Kotlin's first throws
                        // NoSuchElementException if the array is empty.
                        FieldValidationDto first = (FieldValidationDto) CollectionsKt.first(errorDtos);
                        int statusCode1 = response.raw().code();
                        String errorMessage1 = first.getMessage();
                        if (errorMessage1 == null) {
                            Intrinsics.checkParameterIsNotNull(errorMessage1, "errorMessage");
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
        FcmTokenDto fcmTokenDto = (FcmTokenDto) response.body();
        // The token is copied into a new model. Callers must handle null, which comes from a 204
        // or from an unmatched status code.
        return fcmTokenDto != null ? new FcmTokenModel(fcmTokenDto.getToken()) : null;
    }
}
