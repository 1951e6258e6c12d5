/*
 * Turns one HTTP response into a list of reminder models for an RxJava chain: error codes become
 * the app's exception types, and a list body is mapped element by element through the repository's
 * exact-date DTO mapper. The repository passed to the constructor is only read, to reach that
 * mapper. Some paths end with a null result, such as a 204 response with no body.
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;

import ru.lorvatix.data.remote.dto.FieldValidationDto;
import ru.lorvatix.data.remote.dto.ReminderForExactDateDto;

public final class ExactDateListMapper<T, R> implements Function<T, R> {
    /**
     * Read only in apply, to reach reminderExactDateDtoMapper.
     */
    public final ReminderRepository repository;

    @Override
    public final Object apply(Object obj) throws Exception {
        Iterable response;
        Collection resp = null;

        // A null input makes the Kotlin null check throw, so the throw null after it is never
        // reached.
        Response response2 = (Response) obj;
        if (response2 == null) {
            Intrinsics.checkParameterIsNotNull(response2, "response");
            throw null;
        }
        // Error handling runs only when the basic code check fails and there is no body; otherwise
        // control goes straight to mapping the body.
        if (!AppExtensionsKt.checkBasicResponseHttpCode(response2)
                && response2.body() == null) {
            ResponseBody responseBodyResult = response2.errorBody();
            if (responseBodyResult != null) {
                int n = response2.code();
                String jstring;
                List erlist;
                // Codes 401, 404, 413 and 422 each end in an exception. Any other code leaves the
                // switch and reaches the body mapping below, which returns null because the body
                // is absent.
                switch (n) {

                case 401:
                    throw new DataException();
                case 404:
                    jstring = AppExtensionsKt.getErrorMessage(responseBodyResult);
                    if (jstring == null) {
                        Intrinsics.checkParameterIsNotNull(jstring, "errorMessage");
                        throw null;
                    }

                    throw new MessageException(jstring);
                case 413:
                    throw new InvalidStateException();
                case 422:
                    // A null body string is replaced with an empty string before Gson parses it as
                    // an array of field validation entries.
                    jstring = responseBodyResult.string();
                    if (jstring == null) {
                        jstring = "";
                    }
                    erlist = ArraysKt.toList((Object[]) new Gson().fromJson(new StringReader(jstring), FieldValidationDto[].class));
                    n = response2.code();
                    // Only the first validation entry's message is used, so with three entries the
                    // other two are dropped. An empty array makes Kotlin's first() throw
                    // NoSuchElementException.
                    jstring = ((FieldValidationDto) CollectionsKt.first((List) erlist)).getMessage();
                    if (jstring == null) {
                        Intrinsics.checkParameterIsNotNull(jstring, "errorMessage");
                        throw null;
                    }

                    // The code read again here is 422, so this ends in FieldException carrying
                    // that first message.
                    if (n != 404) {
                        if (n != 422) {
                        } else {
                            throw new FieldException(jstring);
                        }
                    } else {
                        throw new MessageException(jstring);
                    }
                }
            } else if (response2.code() != 204) {
                // With no error body, only a 204 passes on to the body mapping; every other code
                // fails here.
                throw new RuntimeException("Response body and error are null");
            }
        }

        response = (List) response2.body();
        if (response != null) {
            // Capacity is the body's size when it is a Collection, else 10. For example, a body of
            // 3 DTOs allocates room for 3 models, and each DTO is mapped in order.
            resp = new ArrayList(CollectionsKt.collectionSizeOrDefault(response, 10));
            for (ReminderForExactDateDto s : (Iterable<ReminderForExactDateDto>) response) {
                resp.add(this.repository.reminderExactDateDtoMapper.toModel(s));
            }
        }

        return resp;
    }

    public ExactDateListMapper(ReminderRepository repository) {
        this.repository = repository;
    }
}
