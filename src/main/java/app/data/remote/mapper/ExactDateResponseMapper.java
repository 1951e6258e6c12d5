/*
 * Turns one HTTP response holding a single exact-date reminder into a ReminderModel for an RxJava
 * chain. Responses that fail the basic code check and carry no body are turned into the app's
 * exceptions by code. A default branch means every code that reaches the switch throws. A present
 * body goes through the repository's exact-date DTO mapper, and a missing body yields null.
 */
package app.data.remote.mapper;

import app.util.AppExtensionsKt;
import retrofit2.Response;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import com.google.gson.Gson;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import java.io.StringReader;
import java.util.List;

import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;

import ru.lorvatix.data.model.ReminderModel;
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import ru.lorvatix.data.remote.dto.ReminderForExactDateDto;

public final class ExactDateResponseMapper<T, R> implements Function<T, R> {
    /**
     * Read only to reach reminderExactDateDtoMapper when a body is present.
     */
    public final ReminderRepository repository;

    @Override
    public final Object apply(Object obj) throws Exception {
        ReminderModel reminderModel = null;

        Response response = (Response) obj;
        // A null input makes the Kotlin null check throw before any status is read.
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        }
        if (!AppExtensionsKt.checkBasicResponseHttpCode(response)
                && response.body() == null) {
            ResponseBody responseBody = response.errorBody();
            if (responseBody != null) {
                String message;
                int n = response.code();
                List errorList;
                switch (n) {

                case 401:
                    throw new DataException();
                // For 404, a null extracted message makes the Kotlin check throw. The default
                // branch instead turns a null message into a RuntimeException naming the code.
                case 404:
                    message = AppExtensionsKt.getErrorMessage(responseBody);
                    if (message == null) {
                        Intrinsics.checkParameterIsNotNull(message, "errorMessage");
                        throw null;
                    }

                    throw new MessageException(message);
                case 413:
                    throw new InvalidStateException();
                case 422:
                    message = responseBody.string();
                    if (message == null) {
                        message = "";
                    }
                    // A null body string becomes empty before Gson parses it as an array of
                    // validation entries. Only the first entry's message is kept, and an empty
                    // array makes first() throw.
                    errorList = ArraysKt.toList((Object[]) new Gson().fromJson(new StringReader(message), FieldValidationDto[].class));
                    n = response.code();
                    message = ((FieldValidationDto) CollectionsKt.first((List) errorList)).getMessage();
                    if (message == null) {
                        Intrinsics.checkParameterIsNotNull(message, "errorMessage");
                        throw null;
                    }

                    // The code re-read here is 422, so this branch throws FieldException with the
                    // first entry's message.
                    if (n != 404) {
                        if (n != 422) {
                        } else {
                            throw new FieldException(message);
                        }
                    } else {
                        throw new MessageException(message);
                    }
                default:
                    // Any other code, for example 500, gives a MessageException with the extracted
                    // error message. If there is none, it gives a RuntimeException reading
                    // "Unexpected response code 500".
                    message = AppExtensionsKt.getErrorMessage(responseBody);
                    if (message == null) {
                        throw new RuntimeException("Unexpected response code " + n);
                    }
                    throw new MessageException(message);
                }
            } else if (response.code() != 204) {
                // Without an error body only 204 passes; it reaches the body step with no body and
                // returns null.
                throw new RuntimeException("Response body and error are null");
            }
        }

        // The body is cast straight to the single DTO type; a null body leaves reminderModel null.
        ReminderForExactDateDto response2 = (ReminderForExactDateDto) response.body();
        if (response2 != null) {
            reminderModel = repository.reminderExactDateDtoMapper.toModel(response2);
        }

        return reminderModel;
    }

    public ExactDateResponseMapper(ReminderRepository repository) {
        this.repository = repository;
    }
}
